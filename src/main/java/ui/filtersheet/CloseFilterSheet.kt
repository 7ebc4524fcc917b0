package ui.filtersheet

/** Filter navigation event without data: the sheet closes. */
object CloseFilterSheet : FilterNavigationEvent()
