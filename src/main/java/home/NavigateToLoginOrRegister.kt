/*
 * A data-free HomeEvent singleton; receivers can match it by identity or type alone.
 */
package home

object NavigateToLoginOrRegister : HomeEvent()
