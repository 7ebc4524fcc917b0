package event

import app.dialog.ToastMessage
import app.response.SearchStationResponse

// Events of the station search screen, SearchViewModel → SearchFragment.

/** Base of the search screen's events. */
abstract class SearchEvent : ToastMessage()

/** The search failed: the list is cleared. */
object SearchFailed : SearchEvent()

/** The stations that match the query. */
class SearchResult(@JvmField val items: List<SearchStationResponse>) : SearchEvent()

/** The clicked station is now a favourite; items are the results with it marked. */
class FavoriteAdded(@JvmField val items: List<SearchStationResponse>) : SearchEvent()

/** The clicked station is no longer a favourite; items are the results with it unmarked. */
class FavoriteDeleted(@JvmField val items: List<SearchStationResponse>) : SearchEvent()

/** The backend refused a favourite change: the row stays as it was. */
object FavoriteFailed : SearchEvent()

/** A favourite change failed: the row stays as it was. */
object ShowErrorMsg : SearchEvent()

/** Rows to show again as they are (no event of the view model sends them). */
class Updated(@JvmField val items: List<SearchStationResponse>) : SearchEvent()

/** Rows to show again after an error (no event of the view model sends them). */
class Error(@JvmField val items: List<SearchStationResponse>) : SearchEvent()
