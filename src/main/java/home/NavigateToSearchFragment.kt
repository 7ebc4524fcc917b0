/*
 * A stateless HomeEvent object; being an object, only one instance ever exists.
 */
package home

object NavigateToSearchFragment : HomeEvent()
