/*
 * A FilterAction that carries no data, as one shared singleton instance.
 */
package ui.filter

object ClearFilters : FilterAction()
