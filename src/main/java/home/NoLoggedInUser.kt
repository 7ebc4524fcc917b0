/*
 * Another field-less HomeEvent singleton, equal only to itself, with nothing to pass along.
 */
package home

object NoLoggedInUser : HomeEvent()
