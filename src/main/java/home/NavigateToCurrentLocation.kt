/*
 * A single shared HomeEvent instance with no fields, so every sender passes the same object.
 */
package home

object NavigateToCurrentLocation : HomeEvent()
