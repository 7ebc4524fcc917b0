package listeners

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore whenever a scroll leaves the list unable to scroll further in the direction
 * (1 = down), i.e. once its last row is shown.
 */
class LoadMoreListener(
    private val onLoadMore: () -> Unit,
    private val direction: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(direction)) {
            onLoadMore()
        }
    }
}
