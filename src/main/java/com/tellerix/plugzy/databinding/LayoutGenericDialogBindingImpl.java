/*
 * Binds one DialogProperties value to the dialog's views: the title, subtitle and button labels,
 * the type's image, the close button tint, and whether the negative button shows. State is a
 * dirty-bit mask. setDialogProperties sets bit 0x1, invalidateAll sets bit 0x2, and each then
 * schedules a rebind through requestRebind. When executeBindings runs, it takes and clears the
 * mask under the lock, reads every property once and derives the display values. It writes them to
 * the views only if bit 0x1 or 0x2 was set. Either bit leads to the same full refresh, because no
 * view is updated on its own.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.view.custom.GenericDialogType;

import bindings.ButtonBindings;

import dialog.DialogProperties;

public class LayoutGenericDialogBindingImpl extends LayoutGenericDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public LayoutGenericDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns seven views. Slot 0 is the root frame, 1 the
    // image, 2 and 3 the two text views, 4 and 5 the negative and positive buttons, and 6 the
    // close button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutGenericDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Clearing the tags removes the markers mapBindings used to locate these views, which leaves
    // each view's tag free for other code.
    this.btClose.setTag(null);
    this.btNegative.setTag(null);
    this.btPositive.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Guarantees the first executeBindings does a full refresh even if no DialogProperties is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because 0x2 alone
        // triggers the same refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the dialogProperties id is accepted. Any other id returns false so the caller knows the
    // value was not applied.
    if (BR.dialogProperties == variableId) {
      setDialogProperties((DialogProperties) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogProperties(@Nullable DialogProperties DialogProperties) {
    // The field is written before the flag and outside the lock, and executeBindings reads
    // whatever value is current when it runs.
    this.mDialogProperties = DialogProperties;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the bindable property changed; this is separate from
    // refreshing its own views.
    notifyPropertyChanged(BR.dialogProperties);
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
      // Taking and zeroing the mask in one locked step means a setter call that arrives
      // mid-refresh sets a fresh bit and earns another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DialogProperties dialogProperties = mDialogProperties;
    java.lang.String dialogPropertiesNegativeLabelGetViewContext = null;
    int dialogPropertiesTypeBackground = 0;
    boolean hasNegativeLabel = false;
    GenericDialogType dialogPropertiesType = null;
    int closeButtonColor = 0;
    java.lang.String dialogPropertiesTitleGetViewContext = null;
    java.lang.Object dialogPropertiesTitle = null;
    boolean isErrorType = false;
    java.lang.Object dialogPropertiesNegativeLabel = null;
    java.lang.String dialogPropertiesSubtitleGetViewContext = null;
    java.lang.Object dialogPropertiesPositiveLabel = null;
    java.lang.String dialogPropertiesPositiveLabelGetViewContext = null;
    java.lang.Object dialogPropertiesSubtitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null properties, every source and the type stay null. As a result the negative
        // button is hidden, isErrorType is false and the image resource stays 0.
        if (dialogProperties != null) {
          // read dialogProperties.title
          dialogPropertiesTitle = dialogProperties.title;
          // read dialogProperties.negativeLabel
          dialogPropertiesNegativeLabel = dialogProperties.negativeLabel;
          // read dialogProperties.subtitle
          dialogPropertiesSubtitle = dialogProperties.subtitle;
          // read dialogProperties.positiveLabel
          dialogPropertiesPositiveLabel = dialogProperties.positiveLabel;
          // read dialogProperties.type
          dialogPropertiesType = dialogProperties.type;
        }
        // read ButtonBindings.resolveText(context, dialogProperties.title)
        dialogPropertiesTitleGetViewContext = ButtonBindings.resolveText(getRoot().getContext(), dialogPropertiesTitle);
        // read ButtonBindings.resolveText(context, dialogProperties.negativeLabel)
        dialogPropertiesNegativeLabelGetViewContext = ButtonBindings.resolveText(getRoot().getContext(), dialogPropertiesNegativeLabel);
        // read dialogProperties.negativeLabel != null
        hasNegativeLabel = dialogPropertiesNegativeLabel != null;
        // read ButtonBindings.resolveText(context, dialogProperties.subtitle)
        dialogPropertiesSubtitleGetViewContext = ButtonBindings.resolveText(getRoot().getContext(), dialogPropertiesSubtitle);
        // read ButtonBindings.resolveText(context, dialogProperties.positiveLabel)
        dialogPropertiesPositiveLabelGetViewContext = ButtonBindings.resolveText(getRoot().getContext(), dialogPropertiesPositiveLabel);
        // read dialogProperties.type == GenericDialogType.ERROR
        isErrorType = dialogPropertiesType == GenericDialogType.ERROR;
        // Bits 0x8 and 0x4 record which branch of the error test was taken. They are set only on
        // the local copy and never stored back into mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
          if(isErrorType) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }



        // The background lookup is skipped for a null type, so 0 is what setImageResource
        // receives.
        if (dialogPropertiesType != null) {
          // read dialogProperties.type.background
          dialogPropertiesTypeBackground = dialogPropertiesType.getBackground();
        }

        if((dirtyFlags & 0x3L) != 0) {
          if(isErrorType) {
                // Example: type ERROR picks R.color.error_500, while any other type, or null,
                // picks R.color.black.
                closeButtonColor = R.color.error_500;
          }
          else {
                closeButtonColor = R.color.black;
          }
        }

        // Converts the colour resource id into a colour int using the close button's context,
        // which is the form setColorFilter takes.
        closeButtonColor = ViewDataBinding.getColorFromResource(this.btClose, closeButtonColor);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btClose.setColorFilter(closeButtonColor);
      // Visibility follows the raw negativeLabel reference rather than its resolved text, so any
      // non-null label shows the button.
      ButtonBindings.setVisible(this.btNegative, hasNegativeLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNegative, dialogPropertiesNegativeLabelGetViewContext);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btPositive, dialogPropertiesPositiveLabelGetViewContext);
      // mboundView1 receives the type's image, mboundView2 the subtitle and mboundView3 the title.
      this.mboundView1.setImageResource(dialogPropertiesTypeBackground);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogPropertiesSubtitleGetViewContext);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dialogPropertiesTitleGetViewContext);
    }
  }
}
