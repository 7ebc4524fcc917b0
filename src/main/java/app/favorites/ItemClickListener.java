package app.favorites;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.response.FavoriteItem;

/** Click listener for a station list item. */
public final class ItemClickListener implements View.OnClickListener {

  public final int clickType;
  public final Function1 callback;
  public final FavoriteItem item;

  public ItemClickListener(Function1 callback, FavoriteItem item, int clickType) {
    this.clickType = clickType;
    this.callback = callback;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // 0 handles the favorite click, any other value the review click.
    switch (clickType) {
      case 0:
        callback.invoke(item);
        return;
      default:
        // The callback receives the review data here but the item itself in case 0. It must accept
        // both argument types.
        callback.invoke(item.getReviewData());
        return;
    }
  }
}
