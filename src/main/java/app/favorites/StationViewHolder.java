/*
 * Row holder for the station list, built from an ItemStationBinding inflated into the given
 * RecyclerView.
 */
package app.favorites;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.tellerix.plugzy.databinding.ItemStationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StationViewHolder extends BaseViewHolder<ItemStationBinding> {

  public StationViewHolder(RecyclerView parent, LayoutInflater inflater) {
    super(bind(parent, inflater));
  }

  /**
   * Static, because the binding must exist before the super constructor call.
   */
  private static ItemStationBinding bind(RecyclerView parent, LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Passing false leaves attaching the row view to the RecyclerView.
    ItemStationBinding binding = ItemStationBinding.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
    return binding;
  }
}
