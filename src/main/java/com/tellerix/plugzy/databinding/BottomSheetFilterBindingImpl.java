/*
 * Binds a filter bottom-sheet layout of fifteen views to a FilterBottomSheetViewModel. Ten
 * ObservableField values in the view model's inputState drive text, visibility, checked state,
 * color and clickability, and six click callbacks route taps back into the view model. Pending
 * work is kept in the mDirtyFlags bit set: setViewModel, invalidateAll and the per-field change
 * handlers set bits, and executeBindings takes and clears them under the object lock, then
 * recomputes only the values whose bits are set. Bits 0 to 9 belong to the observed fields, with
 * the same local ids used by updateRegistration and onFieldChange. Bit 0x800 marks a new view
 * model and 0x1000 a full rebind, while higher bits live only in the local copy inside
 * executeBindings to record which branch a value took. executeBindings first reads every needed
 * value and then writes the views in a second pass.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ui.filtersheet.FilterBottomSheetInputState;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import kotlin.collections.CollectionsKt;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.home.filter.Filters;
import com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheet;
import com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheetViewModel;

import bindings.ButtonBindings;

import callback.ClickCallback;
import callback.ClickCallbackListener;

/**
 * Implements the abstract binding with concrete view fields and passes itself to each
 * ClickCallback it creates; clicks arrive in _internalCallbackOnClick and are told apart by the
 * source id.
 */
public class BottomSheetFilterBindingImpl extends BottomSheetFilterBinding implements ClickCallbackListener {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Null means no view is looked up by id; all fifteen views are located by their binding tag
    // index in mapBindings.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * mboundView1 is the image button wired to callback 1, which calls onClose on the view model.
   */
  @NonNull
  private final ImageButton mboundView1;
  /**
   * mboundView10 is the row whose click (callback 4) toggles the fast-charge field; the switch
   * mboundView11 only mirrors that field through setChecked.
   */
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final SwitchMaterial mboundView11;
  /**
   * mboundView12 is the search button; its label and loading look come from
   * ButtonBindings.setButtonState and its click (callback 5) calls applyFilters.
   */
  @NonNull
  private final MaterialButton mboundView12;
  /**
   * mboundView13 is the reset text, and mboundView14 the progress indicator that is toggled the
   * opposite way while a reset is loading.
   */
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final CircularProgressIndicator mboundView14;
  /**
   * mboundView2 and mboundView6 are the brand and socket rows, calling onBrands and onSocketType
   * through callbacks 2 and 3; mboundView3 and mboundView7 show the chosen filter texts.
   */
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final TextView mboundView3;
  /**
   * mboundView4 and mboundView8 are cards toggled by the brand and socket count visibility flags,
   * and mboundView5 and mboundView9 show the count texts.
   */
  @NonNull
  private final CardView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final LinearLayout mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final CardView mboundView8;
  @NonNull
  private final TextView mboundView9;
  // listeners
  private final View.OnClickListener mCallback6;
  /**
   * Six click listeners, each a ClickCallback built with this binding and an id from 1 to 6 that
   * selects a case in _internalCallbackOnClick; they are final, so the same objects are reattached
   * on every full rebind.
   */
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback3;

  /**
   * mapBindings collects the 15 views of the layout into an array indexed 0 to 14, which the
   * private constructor unpacks into the view fields.
   */
  public BottomSheetFilterBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BottomSheetFilterBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 10 is the number of observable fields this binding can register, matching local ids 0 to 9
    // in onFieldChange and updateRegistration.
    super(bindingComponent, root, 10
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each view's tag is cleared once it has been found, since the tags only served to index the
    // views for mapBindings.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (SwitchMaterial) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (MaterialButton) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (CircularProgressIndicator) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CardView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (CardView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    // setRootTag stores this binding on the root view so the binding can be found again from that
    // view.
    setRootTag(root);
    // listeners
    mCallback6 = new ClickCallback(this, 6);
    mCallback2 = new ClickCallback(this, 2);
    mCallback5 = new ClickCallback(this, 5);
    mCallback1 = new ClickCallback(this, 1);
    mCallback4 = new ClickCallback(this, 4);
    mCallback3 = new ClickCallback(this, 3);
    // Schedules the first full binding; it has to run after all views and callbacks are assigned
    // because executeBindings reads them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the full-rebind bit 0x1000. Every field mask
        // checked in executeBindings includes that bit, so each view gets updated. The assignment
        // also replaces the all-ones starting value of mDirtyFlags, which the field initializer
        // sets before the constructor body calls this method.
        mDirtyFlags = 0x1000L;
    }
    // requestRebind schedules executeBindings to run later instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the full-rebind bit, means executeBindings still has work to do.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatches on the BR id. An unknown id returns false so the caller knows this layout has no
    // such variable, and a value of the wrong type fails the cast with a ClassCastException.
    if (BR.fragment == variableId) {
      setFragment((FilterBottomSheet) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((FilterBottomSheetViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setFragment(@Nullable final FilterBottomSheet Fragment) {
    // Stores the reference only, with no dirty bit and no rebind, since executeBindings never
    // reads mFragment.
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable final FilterBottomSheetViewModel ViewModel) {
    // 0x800 is part of every field mask in executeBindings, so a new view model rereads all ten
    // fields and re-points each registration at the new object's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    // notifyPropertyChanged tells observers of this binding that viewModel changed, and
    // requestRebind then schedules executeBindings to apply the new flag.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // localFieldId is the id that was passed to updateRegistration for the field, from 0 to 9.
    // Each case marks bit 1 shifted left by that id; for example, id 4 (brandFiltersText) marks
    // 0x10. Returning true makes the base class request a rebind, and an unknown id returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelInputStateIsSearchLoading((ObservableField<Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelInputStateSocketsCountText((ObservableField<String>) object, fieldId);
      }
      case 2: {
        return onChangeViewModelInputStateIsResetLoading((ObservableField<Boolean>) object, fieldId);
      }
      case 3: {
        return onChangeViewModelInputStateBrandsCountText((ObservableField<String>) object, fieldId);
      }
      case 4: {
        return onChangeViewModelInputStateBrandFiltersText((ObservableField<Object>) object, fieldId);
      }
      case 5: {
        return onChangeViewModelInputStateSocketFiltersText((ObservableField<Object>) object, fieldId);
      }
      case 6: {
        return onChangeViewModelInputStateIsBrandCountVisible((ObservableField<Boolean>) object, fieldId);
      }
      case 7: {
        return onChangeViewModelInputStateIsSocketCountVisible((ObservableField<Boolean>) object, fieldId);
      }
      case 8: {
        return onChangeViewModelInputStateIsResetFilterButtonClickable((ObservableField<Boolean>) object, fieldId);
      }
      case 9: {
        return onChangeViewModelInputStateIsFastChargeSwitchChecked((ObservableField<Boolean>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelInputStateIsSearchLoading(
      final ObservableField<Boolean> ViewModelInputStateIsSearchLoading, final int fieldId) {
    // ObservableField.set notifies with BR._all, so only whole-value changes mark bit 0x1; any
    // other property id is ignored and returns false, and the same rule holds for the nine
    // handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateSocketsCountText(
      final ObservableField<String> ViewModelInputStateSocketsCountText, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateIsResetLoading(
      final ObservableField<Boolean> ViewModelInputStateIsResetLoading, final int fieldId) {
    // Bit 0x4 also falls inside the 0x1905 and 0x1805 masks, so a reset-loading change refreshes
    // the search button state and the reset clickability as well as the reset visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateBrandsCountText(
      final ObservableField<String> ViewModelInputStateBrandsCountText, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateBrandFiltersText(
      final ObservableField<Object> ViewModelInputStateBrandFiltersText, final int fieldId) {
    // Bit 0x10 drives both the null check and the choice of the not-selected placeholder for the
    // brand text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateSocketFiltersText(
      final ObservableField<Object> ViewModelInputStateSocketFiltersText, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateIsBrandCountVisible(
      final ObservableField<Boolean> ViewModelInputStateIsBrandCountVisible, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateIsSocketCountVisible(
      final ObservableField<Boolean> ViewModelInputStateIsSocketCountVisible, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateIsResetFilterButtonClickable(
      final ObservableField<Boolean> ViewModelInputStateIsResetFilterButtonClickable,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x100 refreshes the reset text color and, through the 0x1905 mask, whether the
          // reset text is clickable.
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputStateIsFastChargeSwitchChecked(
      final ObservableField<Boolean> ViewModelInputStateIsFastChargeSwitchChecked,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x200 is raised when the row click toggles this field, which leads back to
          // setChecked on the switch in the next pass.
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and clear dirty flags atomically
        dirtyFlags = mDirtyFlags;
        // Bits that handlers set after this point land in mDirtyFlags again and request another
        // pass, so they are handled by the next run.
        mDirtyFlags = 0;
    }

    // UI data retrieval
    final FilterBottomSheetViewModel viewModel = mViewModel;
    // Every local is assigned on each path so Java's definite-assignment rule holds; a value only
    // counts where its mask bit was set.
    FilterBottomSheetInputState viewModelInputState;
    boolean isFastChargeSwitchChecked;
    boolean isResetFilterButtonClickable;
    Boolean isResetFilterButtonClickableGet;
    int resetFilterTextColor;
    boolean isSearchLoading;
    boolean isSocketCountVisible;
    boolean resetNotLoading;
    Boolean isResetLoadingGet;
    boolean brandFiltersTextIsNull;
    String socketsCountTextGet;
    boolean isBrandCountVisible;
    boolean searchNotLoading;
    boolean resetNotLoadingUnboxed;
    boolean socketFiltersTextIsNull;
    Object brandFiltersTextGet;
    ObservableField<Boolean> isResetLoadingField;
    String brandsCountTextGet;
    Object socketFiltersTextGet;
    boolean isResetLoading;
    ObservableField<Boolean> isResetFilterButtonClickableField;

    // 0x1bff covers field bits 0 to 9 plus 0x800 and 0x1000; when none of them is set there is
    // nothing to reread.
    if ((dirtyFlags & 0x1bffL) != 0) {
        // read viewModel.inputState
        viewModelInputState = viewModel != null ? viewModel.inputState : null;

        // 0x1905 joins the bits that the search-loading, reset-loading and reset-clickable outputs
        // depend on; each block below tests its own field bit together with 0x800 and 0x1000.
        if ((dirtyFlags & 0x1905L) != 0) {
            // read viewModel.inputState.isSearchLoading
            ObservableField<Boolean> isSearchLoadingField = viewModelInputState != null ? viewModelInputState.isSearchLoading : null;
            // updateRegistration points listener 0 at the current field, or clears it for null, so
            // later set calls on that field reach onFieldChange case 0.
            updateRegistration(0, isSearchLoadingField);
            // read safe_unbox(viewModel.inputState.isSearchLoading.get())
            isSearchLoading = ViewDataBinding.safeUnbox(isSearchLoadingField != null ? isSearchLoadingField.get() : null);
            // Branch bits record which side was taken: 0x100000 when search is loading and 0x80000
            // when it is not. The reset-loading reread further down tests 0x100000.
            if ((dirtyFlags & 0x1805L) != 0) {
                if (isSearchLoading) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            searchNotLoading = !isSearchLoading;
            if ((dirtyFlags & 0x1905L) != 0) {
                // 0x10000 marks that search is idle and 0x8000 that it is not; 0x10000 also
                // triggers the reset-loading reread, because notLoading then depends on
                // isResetLoading.
                if (searchNotLoading) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            // These are placeholders only; every use of the two values is guarded by a mask that
            // overlaps 0x1905.
            isSearchLoading = false;
            searchNotLoading = false;
        }

        if ((dirtyFlags & 0x1802L) != 0) {
            ObservableField<String> socketsCountTextField;
            if (viewModelInputState != null) {
                // read viewModel.inputState.socketsCountText
                socketsCountTextField = viewModelInputState.socketsCountText;
            } else {
                socketsCountTextField = null;
            }
            // A null inputState or field yields null text, which is still written to mboundView9
            // when this mask is set.
            updateRegistration(1, socketsCountTextField);
            if (socketsCountTextField != null) {
                socketsCountTextGet = socketsCountTextField.get();
            } else {
                socketsCountTextGet = null;
            }
        } else {
            socketsCountTextGet = null;
        }

        if ((dirtyFlags & 0x1804L) != 0) {
            if (viewModelInputState != null) {
                // read viewModel.inputState.isResetLoading
                isResetLoadingField = viewModelInputState.isResetLoading;
            } else {
                isResetLoadingField = null;
            }
            // isResetLoadingField and isResetLoadingGet are declared outside this block because
            // the reread further down falls back to them.
            updateRegistration(2, isResetLoadingField);
            if (isResetLoadingField != null) {
                isResetLoadingGet = isResetLoadingField.get();
            } else {
                isResetLoadingGet = null;
            }
            // read safe_unbox(viewModel.inputState.isResetLoading.get())
            isResetLoading = ViewDataBinding.safeUnbox(isResetLoadingGet);
            // For example, isResetLoading true gives resetNotLoading false, which hides the reset
            // text and shows the progress indicator.
            resetNotLoading = !isResetLoading;
            // Boxing and unboxing again keeps the same value; this copy drives the reset
            // visibility step, while resetNotLoading itself may be overwritten by the reread
            // below.
            resetNotLoadingUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(resetNotLoading));
        } else {
            isResetLoadingField = null;
            isResetLoadingGet = null;
            isResetLoading = false;
            resetNotLoading = false;
            resetNotLoadingUnboxed = false;
        }

        if ((dirtyFlags & 0x1808L) != 0) {
            ObservableField<String> brandsCountTextField;
            if (viewModelInputState != null) {
                // read viewModel.inputState.brandsCountText
                brandsCountTextField = viewModelInputState.brandsCountText;
            } else {
                brandsCountTextField = null;
            }
            updateRegistration(3, brandsCountTextField);
            if (brandsCountTextField != null) {
                brandsCountTextGet = brandsCountTextField.get();
            } else {
                brandsCountTextGet = null;
            }
        } else {
            brandsCountTextGet = null;
        }

        if ((dirtyFlags & 0x1810L) != 0) {
            ObservableField<Object> brandFiltersTextField;
            if (viewModelInputState != null) {
                // read viewModel.inputState.brandFiltersText
                brandFiltersTextField = viewModelInputState.brandFiltersText;
            } else {
                brandFiltersTextField = null;
            }
            updateRegistration(4, brandFiltersTextField);
            if (brandFiltersTextField != null) {
                brandFiltersTextGet = brandFiltersTextField.get();
            } else {
                brandFiltersTextGet = null;
            }
            // read (viewModel.inputState.brandFiltersText.get()) == (null)
            brandFiltersTextIsNull = brandFiltersTextGet == null;
            if ((dirtyFlags & 0x1810L) != 0) {
                if (brandFiltersTextIsNull) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
        } else {
            brandFiltersTextGet = null;
            brandFiltersTextIsNull = false;
        }

        if ((dirtyFlags & 0x1820L) != 0) {
            ObservableField<Object> socketFiltersTextField;
            if (viewModelInputState != null) {
                // read viewModel.inputState.socketFiltersText
                socketFiltersTextField = viewModelInputState.socketFiltersText;
            } else {
                socketFiltersTextField = null;
            }
            updateRegistration(5, socketFiltersTextField);
            if (socketFiltersTextField != null) {
                socketFiltersTextGet = socketFiltersTextField.get();
            } else {
                socketFiltersTextGet = null;
            }
            // read (viewModel.inputState.socketFiltersText.get()) == (null)
            socketFiltersTextIsNull = socketFiltersTextGet == null;
            if ((dirtyFlags & 0x1820L) != 0) {
                if (socketFiltersTextIsNull) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
        } else {
            socketFiltersTextGet = null;
            socketFiltersTextIsNull = false;
        }

        if ((dirtyFlags & 0x1840L) != 0) {
            ObservableField<Boolean> isBrandCountVisibleField;
            if (viewModelInputState != null) {
                // read viewModel.inputState.isBrandCountVisible
                isBrandCountVisibleField = viewModelInputState.isBrandCountVisible;
            } else {
                isBrandCountVisibleField = null;
            }
            updateRegistration(6, isBrandCountVisibleField);
            // read safe_unbox(viewModel.inputState.isBrandCountVisible.get())
            isBrandCountVisible = ViewDataBinding.safeUnbox(isBrandCountVisibleField != null ? isBrandCountVisibleField.get() : null);
        } else {
            isBrandCountVisible = false;
        }

        if ((dirtyFlags & 0x1880L) != 0) {
            ObservableField<Boolean> isSocketCountVisibleField;
            if (viewModelInputState != null) {
                // read viewModel.inputState.isSocketCountVisible
                isSocketCountVisibleField = viewModelInputState.isSocketCountVisible;
            } else {
                isSocketCountVisibleField = null;
            }
            updateRegistration(7, isSocketCountVisibleField);
            // read safe_unbox(viewModel.inputState.isSocketCountVisible.get())
            isSocketCountVisible = ViewDataBinding.safeUnbox(isSocketCountVisibleField != null ? isSocketCountVisibleField.get() : null);
        } else {
            isSocketCountVisible = false;
        }

        if ((dirtyFlags & 0x1900L) != 0) {
            if (viewModelInputState != null) {
                // read viewModel.inputState.isResetFilterButtonClickable
                isResetFilterButtonClickableField = viewModelInputState.isResetFilterButtonClickable;
            } else {
                isResetFilterButtonClickableField = null;
            }
            updateRegistration(8, isResetFilterButtonClickableField);
            if (isResetFilterButtonClickableField != null) {
                isResetFilterButtonClickableGet = isResetFilterButtonClickableField.get();
            } else {
                isResetFilterButtonClickableGet = null;
            }
            // read safe_unbox(viewModel.inputState.isResetFilterButtonClickable.get())
            isResetFilterButtonClickable = ViewDataBinding.safeUnbox(isResetFilterButtonClickableGet);
            // For example, true records branch bit 0x4000 and picks the gray_400 color, and false
            // records 0x2000 and picks gray_200.
            if ((dirtyFlags & 0x1900L) != 0) {
                if (isResetFilterButtonClickable) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if (isResetFilterButtonClickable) {
                    // read @color/gray_400
                    resetFilterTextColor = ViewDataBinding.getColorFromResource(mboundView13, R.color.gray_400);
            } else {
                    // read @color/gray_200
                    resetFilterTextColor = ViewDataBinding.getColorFromResource(mboundView13, R.color.gray_200);
            }
        } else {
            // Zero is never applied, because the color step below tests the same 0x1900 mask.
            resetFilterTextColor = 0;
            isResetFilterButtonClickableGet = null;
            isResetFilterButtonClickableField = null;
            isResetFilterButtonClickable = false;
        }

        if ((dirtyFlags & 0x1a00L) != 0) {
            ObservableField<Boolean> isFastChargeSwitchCheckedField;
            if (viewModelInputState != null) {
                // read viewModel.inputState.isFastChargeSwitchChecked
                isFastChargeSwitchCheckedField = viewModelInputState.isFastChargeSwitchChecked;
            } else {
                isFastChargeSwitchCheckedField = null;
            }
            updateRegistration(9, isFastChargeSwitchCheckedField);
            // read safe_unbox(viewModel.inputState.isFastChargeSwitchChecked.get())
            isFastChargeSwitchChecked = ViewDataBinding.safeUnbox(isFastChargeSwitchCheckedField != null ? isFastChargeSwitchCheckedField.get() : null);
        } else {
            isFastChargeSwitchChecked = false;
        }
    } else {
        // None of the tracked inputs changed. Every later step tests a mask that overlaps 0x1bff
        // or a branch bit only set above, so these placeholders never reach a view.
        viewModelInputState = null;
        isFastChargeSwitchChecked = false;
        resetFilterTextColor = 0;
        isSocketCountVisible = false;
        resetNotLoadingUnboxed = false;
        isSearchLoading = false;
        searchNotLoading = false;
        brandsCountTextGet = null;
        isBrandCountVisible = false;
        isResetLoadingField = null;
        socketsCountTextGet = null;
        socketFiltersTextGet = null;
        isResetFilterButtonClickableField = null;
        brandFiltersTextGet = null;
        brandFiltersTextIsNull = false;
        socketFiltersTextIsNull = false;
        isResetLoadingGet = null;
        isResetLoading = false;
        resetNotLoading = false;
        isResetFilterButtonClickableGet = null;
        isResetFilterButtonClickable = false;
    }

    // Rereads reset loading whenever a branch bit says a later value needs it, even if bit 0x4 was
    // not dirty. For example, only bit 0x1 changed and search is idle: 0x10000 is set, the
    // reset-loading block above was skipped, and this block supplies the live isResetLoading for
    // notLoading.
    if ((dirtyFlags & 0x110000L) != 0) {
        if (viewModelInputState != null) {
            // read viewModel.inputState.isResetLoading
            isResetLoadingField = viewModelInputState.isResetLoading;
        }
        // Registers listener 2 on the current field just as the block above does, so a pass driven
        // only by search loading still tracks reset loading.
        updateRegistration(2, isResetLoadingField);
        // read safe_unbox(viewModel.inputState.isResetLoading.get())
        isResetLoading = ViewDataBinding.safeUnbox(isResetLoadingField != null ? isResetLoadingField.get() : isResetLoadingGet);
        resetNotLoading = !isResetLoading;
    }
    // A null brand text is replaced by the filter_not_selected string from the view's resources;
    // any other value passes through as is.
    if ((dirtyFlags & 0x1810L) != 0) {
        // read (viewModel.inputState.brandFiltersText.get()) == (null) ? @string/filter_not_selected : (viewModel.inputState.brandFiltersText.get())
        if (brandFiltersTextIsNull) {
            brandFiltersTextGet = mboundView3.getResources().getString(R.string.filter_not_selected);
        }
    } else {
        // This is a placeholder only, since the brand text step uses the same 0x1810 mask; the
        // socket text just below gets the same substitution in one expression.
        brandFiltersTextGet = null;
    }
    // read (viewModel.inputState.socketFiltersText.get()) == (null) ? @string/filter_not_selected : (viewModel.inputState.socketFiltersText.get())
    Object socketFiltersText = (dirtyFlags & 0x1820L) != 0
            ? socketFiltersTextIsNull ? mboundView7.getResources().getString(R.string.filter_not_selected) : socketFiltersTextGet : null;
    boolean notLoading;
    if ((dirtyFlags & 0x1905L) != 0) {
        // read !isSearchLoading && !isResetLoading
        notLoading = searchNotLoading ? resetNotLoading : false;
        if ((dirtyFlags & 0x1905L) != 0) {
            // notLoading is true only when neither search nor reset is loading. For example, both
            // idle gives true and branch bit 0x1000000, while either one loading gives false and
            // 0x800000.
            if (notLoading) {
                    dirtyFlags |= 0x1000000L;
            } else {
                    dirtyFlags |= 0x800000L;
            }
        }
    } else {
        notLoading = false;
    }
    // read isSearchLoading && !isResetLoading
    boolean searchButtonLoading = (dirtyFlags & 0x1805L) != 0 ? isSearchLoading ? resetNotLoading : false : false;
    // Reset clickability only matters when nothing is loading, so the field is reread here even if
    // bit 0x100 was not dirty. For example, a reset finishes, bit 0x4 marks it, notLoading turns
    // true, and this block fetches the live isResetFilterButtonClickable.
    if ((dirtyFlags & 0x1000000L) != 0) {
        if (viewModelInputState != null) {
            // read viewModel.inputState.isResetFilterButtonClickable
            isResetFilterButtonClickableField = viewModelInputState.isResetFilterButtonClickable;
        }
        // Registers listener 8 on the current field so a pass driven only by loading changes keeps
        // tracking clickability.
        updateRegistration(8, isResetFilterButtonClickableField);
        // read safe_unbox(viewModel.inputState.isResetFilterButtonClickable.get())
        isResetFilterButtonClickable = ViewDataBinding.safeUnbox(isResetFilterButtonClickableField != null ? isResetFilterButtonClickableField.get() : isResetFilterButtonClickableGet);
        if ((dirtyFlags & 0x1900L) != 0) {
            if (isResetFilterButtonClickable) {
                    dirtyFlags |= 0x4000L;
            } else {
                    dirtyFlags |= 0x2000L;
            }
        }
    }
    // One 0x1905 mask decides both whether clickability is computed and whether the reset listener
    // is attached again.
    long resetClickDirtyFlags = dirtyFlags & 0x1905L;
    // the reset button only reacts when nothing is loading and a filter is set
    boolean resetFilterClickable = resetClickDirtyFlags != 0 ? notLoading ? isResetFilterButtonClickable : false : false;
    // batch finished

    if ((dirtyFlags & 0x1000L) != 0) {
        // 0x1000 comes only from invalidateAll, so these fixed listeners are attached on each full
        // rebind; their targets never change.
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView10.setOnClickListener(mCallback4);
        this.mboundView12.setOnClickListener(mCallback5);
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView6.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
        // setChecked only changes the switch when the value differs from its current state.
        CompoundButtonBindingAdapter.setChecked(this.mboundView11, isFastChargeSwitchChecked);
    }
    if ((dirtyFlags & 0x1805L) != 0) {
        // Passes searchButtonLoading, meaning search loading while no reset runs, and the
        // filter_search label to ButtonBindings.setButtonState.
        ButtonBindings.setButtonState(this.mboundView12, searchButtonLoading, this.mboundView12.getResources().getString(R.string.filter_search));
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        // The reset text and its progress indicator get opposite flags, so one is toggled on as
        // the other is toggled off.
        ButtonBindings.setVisible(this.mboundView13, resetNotLoadingUnboxed);
        ButtonBindings.setVisible(this.mboundView14, isResetLoading);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
        // Applies the gray color picked in the 0x1900 block.
        this.mboundView13.setTextColor(resetFilterTextColor);
    }
    if (resetClickDirtyFlags != 0) {
        // ViewBindingAdapter.setOnClick attaches callback 6 and sets clickable from
        // resetFilterClickable, so the reset text ignores taps while anything loads or the
        // clickable field is false.
        ViewBindingAdapter.setOnClick(this.mboundView13, mCallback6, resetFilterClickable);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
        // brandFiltersText must hold a CharSequence or null, because it is cast here before being
        // set.
        TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) brandFiltersTextGet);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
        // The brand card visibility follows isBrandCountVisible, and it is false when the field or
        // value is missing.
        ButtonBindings.setVisible(this.mboundView4, isBrandCountVisible);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
        // Shows the brand count text, which may be null.
        TextViewBindingAdapter.setText(this.mboundView5, brandsCountTextGet);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
        // The socket text must also hold a CharSequence or null for this cast to succeed.
        TextViewBindingAdapter.setText(this.mboundView7, (CharSequence) socketFiltersText);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        // The socket card visibility follows isSocketCountVisible.
        ButtonBindings.setVisible(this.mboundView8, isSocketCountVisible);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
        // Shows the socket count text, which may be null.
        TextViewBindingAdapter.setText(this.mboundView9, socketsCountTextGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    // sourceId is the id each ClickCallback was built with in the constructor; cases 1 to 3
    // forward to onClose, onBrands and onSocketType.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        final FilterBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case copies mViewModel into a local once so the null check and the call use the
        // same reference; with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onClose();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        final FilterBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onBrands();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        final FilterBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onSocketType();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        final FilterBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.inputState.isFastChargeSwitchChecked
          final ObservableField<Boolean> viewModelInputStateIsFastChargeSwitchChecked = viewModel.inputState.isFastChargeSwitchChecked;
          // viewModel.inputState.isFastChargeSwitchChecked.get()
          final Boolean viewModelInputStateIsFastChargeSwitchCheckedGet = viewModelInputStateIsFastChargeSwitchChecked.get();
          // toggle the switch state, keeping null as null
          viewModelInputStateIsFastChargeSwitchChecked.set(viewModelInputStateIsFastChargeSwitchCheckedGet != null ? Boolean.valueOf(!viewModelInputStateIsFastChargeSwitchCheckedGet) : null);
          Filters filters;
          // For example, a field that was false becomes true, and the copy gets a list holding 2
          // as its fourth argument; from true it becomes false and gets null there. A null value
          // stays null and also takes the null branch.
          if (Intrinsics.areEqual(viewModelInputStateIsFastChargeSwitchChecked.get(), Boolean.TRUE)) {
            filters = Filters.copyWithDefaults(viewModel.filters, null, null, CollectionsKt.listOf(2), 3);
          } else {
            filters = Filters.copyWithDefaults(viewModel.filters, null, null, null, 3);
          }
          // Replaces viewModel.filters directly; this case does not call applyFilters itself.
          viewModel.filters = filters;
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        final FilterBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Search passes the view model, whose filters may already hold a fast-charge change from
          // case 4, to the static applyFilters.
          FilterBottomSheetViewModel.applyFilters(viewModel, 7);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        final FilterBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // filters must be replaced before applyFilters runs, so the call sees a Filters built
          // with all three arguments null.
          viewModel.filters = new Filters(null, null, null);
          FilterBottomSheetViewModel.applyFilters(viewModel, 6);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
