/*
 * Binds one station row from two optional sources, a favorite item and a search result, preferring
 * favorite fields and falling back to the search result field by field. Bits 0x1, 0x2 and 0x4 mark
 * a new favorite, a new search result and a full invalidation. executeBindings takes and clears
 * them under the lock, then sets higher bits as it tests which values are null, and those bits
 * decide which search fields are read. Name, address, logo, distance and status update when any of
 * the three low bits is set. The heart icon and progress indicator update only for 0x2 or 0x4.
 */
package com.tellerix.plugzy.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerix.plugzy.util.AppUtils;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.data.model.response.BrandResponse;

import bindings.ButtonBindings;

import app.response.FavoriteItem;
import app.response.SearchStationResponse;

import extensions.ContextExtensionsKt;

public class ItemStationBindingImpl extends ItemStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 8);
        // frameLayout and btReview carry no binding tag, so they are found by id in slots 8 and 9
        // and keep their tags.
        sViewsWithIds.put(R.id.btReview, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final CircularProgressIndicator mboundView6;

    public ItemStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3, 5, 7, 8 and 9 go to the base class fields. Slots 0, 4 and 6 stay here as
        // the root, the distance text and the progress indicator.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.ivFavorite.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6];
        this.mboundView6.setTag(null);
        this.textView.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 drops pending 0x1 and 0x2. This is harmless, because 0x4 falls in both
            // the 0x7 and 0x6 masks and so rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.favoriteItem == variableId) {
            setFavoriteItem((FavoriteItem) variable);
        }
        else if (BR.searchItem == variableId) {
            setSearchItem((SearchStationResponse) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids other than favoriteItem and searchItem. A value of the wrong
            // type for a known id makes the cast throw.
            return variableSet;
    }

    @Override
    public void setFavoriteItem(@Nullable FavoriteItem FavoriteItem) {
        this.mFavoriteItem = FavoriteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteItem);
        super.requestRebind();
    }
    @Override
    public void setSearchItem(@Nullable SearchStationResponse SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets a setter that runs mid-pass schedule
            // another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        FavoriteItem favoriteItem = mFavoriteItem;
        SearchStationResponse searchItem = mSearchItem;
        java.lang.String favoriteItemStationName = null;
        java.lang.String address = null;
        java.lang.String favoriteItemBrandLogo = null;
        boolean favoriteItemIsNull = false;
        boolean favoriteItemStationNameIsNull = false;
        boolean favoriteItemAddressIsNull = false;
        boolean favoriteItemBrandLogoIsNull = false;

        // favorite item values win; search item values fill in where they are missing
        if ((dirtyFlags & 0x7L) != 0) {
            BrandResponse favoriteItemBrand = null;
            if (favoriteItem != null) {
                // read favoriteItem.stationName
                favoriteItemStationName = favoriteItem.getStationName();
                // read favoriteItem.address
                address = favoriteItem.getAddress();
                // read favoriteItem.brand
                favoriteItemBrand = favoriteItem.getBrand();
            }
            favoriteItemIsNull = favoriteItem == null;
            if ((dirtyFlags & 0x7L) != 0) {
                // A null favorite sets 0x100 and 0x40000, so status and distance come from the
                // search item. Otherwise 0x80 and 0x20000 read them from the favorite.
                if (favoriteItemIsNull) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L;
                }
            }
            favoriteItemStationNameIsNull = favoriteItemStationName == null;
            favoriteItemAddressIsNull = address == null;
            if ((dirtyFlags & 0x7L) != 0) {
                // A null favorite name sets 0x400 to read the search name; 0x200 marks the
                // favorite name as used.
                if (favoriteItemStationNameIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x100000 asks for the search address when the favorite has none; 0x80000 keeps
                // the favorite's.
                if (favoriteItemAddressIsNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if (favoriteItemBrand != null) {
                // read favoriteItem.brand.logo
                favoriteItemBrandLogo = favoriteItemBrand.getLogo();
            }
            favoriteItemBrandLogoIsNull = favoriteItemBrandLogo == null;
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x1000 asks for the search brand logo when the favorite has none; 0x800 keeps
                // the favorite's.
                if (favoriteItemBrandLogoIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        boolean searchItemIsNull = false;
        if ((dirtyFlags & 0x6L) != 0) {
            searchItemIsNull = searchItem == null;
            if ((dirtyFlags & 0x6L) != 0) {
                // This runs only when the search input or an invalidation is pending. A null
                // search item sets 0x10, 0x40 and 0x10000. A non-null one sets 0x8, 0x20 and
                // 0x8000, which enable the heart drawable and loading reads below.
                if (searchItemIsNull) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x8000L;
                }
            }
        }
        // Read only when bit 0x80 shows a non-null favorite; a null favorite later takes the
        // search status instead.
        int status = (dirtyFlags & 0x80L) != 0 && favoriteItem != null ? favoriteItem.getStatus() : 0;
        double favoriteItemDistance = 0.0;
        java.lang.String searchItemStationName = null;
        Drawable favoriteDrawable = null;
        boolean searchItemLoading = false;
        boolean favoriteVisible = false;
        java.lang.String searchItemAddress = null;
        int searchItemStatus = 0;
        double distance = 0.0;
        java.lang.String brandLogo = null;

        // 0x149528 is the union of the search-read bits 0x8, 0x20, 0x100, 0x400, 0x1000, 0x8000,
        // 0x40000 and 0x100000. This block therefore runs only if at least one search field is
        // wanted.
        if ((dirtyFlags & 0x149528L) != 0) {
            // read searchItem.stationName
            searchItemStationName = (dirtyFlags & 0x400L) != 0 && searchItem != null ? searchItem.getStationName() : null;
            if ((dirtyFlags & 0x8000L) != 0) {
                boolean searchItemIsFavorite = false;
                if (searchItem != null) {
                    // read searchItem.isFavorite()
                    searchItemIsFavorite = searchItem.isFavorite();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= searchItemIsFavorite ? 0x4000L : 0x2000L;
                }
                Context context = this.ivFavorite.getContext();
                // A search result marked favorite shows ic_favorite_filled; any other shows
                // ic_favorite.
                if (searchItemIsFavorite) {
                    favoriteDrawable = ContextExtensionsKt.getDrawableCompat(context, R.drawable.ic_favorite_filled);
                } else {
                    favoriteDrawable = ContextExtensionsKt.getDrawableCompat(context, R.drawable.ic_favorite);
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (searchItem != null) {
                    // read searchItem.loading
                    searchItemLoading = searchItem.selected;
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    favoriteVisible = !searchItemLoading;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                BrandResponse searchItemBrand = null;
                if (searchItem != null) {
                    // read searchItem.brand
                    searchItemBrand = searchItem.getBrand();
                }
                if (searchItemBrand != null) {
                    // read searchItem.brand.logo
                    brandLogo = searchItemBrand.getLogo();
                }
            }
            // read searchItem.address
            searchItemAddress = (dirtyFlags & 0x100000L) != 0 && searchItem != null ? searchItem.getAddress() : null;
            // read searchItem.status
            searchItemStatus = (dirtyFlags & 0x100L) != 0 && searchItem != null ? searchItem.getStatus() : 0;
            // read searchItem.distance
            distance = (dirtyFlags & 0x40000L) != 0 && searchItem != null ? searchItem.getDistance() : 0.0;
        }
        if ((dirtyFlags & 0x20000L) != 0 && favoriteItem != null) {
            // read favoriteItem.distance
            favoriteItemDistance = favoriteItem.getDistance();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no search item, the progress indicator is hidden and the heart is shown filled.
            if (searchItemIsNull) {
                searchItemLoading = false;
                favoriteVisible = true;
                favoriteDrawable = ContextExtensionsKt.getDrawableCompat(this.ivFavorite.getContext(), R.drawable.ic_favorite_filled);
            }
        } else {
            searchItemLoading = false;
            favoriteVisible = false;
            favoriteDrawable = null;
        }

        java.lang.String stationName = null;
        java.lang.String distanceText = null;
        // Worked example: with the favorite null and a search item set, the pass sets 0x100,
        // 0x40000, 0x400, 0x100000 and 0x1000, so status, distance, name, address and logo all
        // come from the search item. With a favorite whose name is set but whose address is null,
        // the name comes from the favorite and the address from the search item.
        if ((dirtyFlags & 0x7L) != 0) {
            if (favoriteItemIsNull) {
                status = searchItemStatus;
            }
            stationName = favoriteItemStationNameIsNull ? searchItemStationName : favoriteItemStationName;
            if (!favoriteItemBrandLogoIsNull) {
                brandLogo = favoriteItemBrandLogo;
            }
            if (!favoriteItemIsNull) {
                distance = favoriteItemDistance;
            }
            if (favoriteItemAddressIsNull) {
                address = searchItemAddress;
            }
            // distance is a double formatted by the station_distance string; it stays 0.0 when
            // both inputs are null.
            distanceText = mboundView4.getResources().getString(R.string.station_distance, distance);
        } else {
            status = 0;
            address = null;
            brandLogo = null;
        }

        // A change to the favorite alone leaves the heart icon and progress indicator as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivFavorite.setImageDrawable(favoriteDrawable);
            ButtonBindings.setVisible(this.ivFavorite, favoriteVisible);
            ButtonBindings.setVisible(this.mboundView6, searchItemLoading);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written for any of the three low bits. Status goes to ButtonBindings.setStatusText
            // as a raw int, which is 0 when both inputs are null.
            AppUtils.loadImage(this.ivLogo, brandLogo);
            TextViewBindingAdapter.setText(this.mboundView4, distanceText);
            TextViewBindingAdapter.setText(this.textView, address);
            TextViewBindingAdapter.setText(this.tvName, stationName);
            ButtonBindings.setStatusText(this.tvStatus, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
