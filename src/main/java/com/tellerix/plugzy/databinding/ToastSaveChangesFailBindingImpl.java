/*
 * Wires the toast's button to the onClose callback. A single click listener is built in the
 * constructor around this binding and attached to the button during the first executeBindings
 * after invalidateAll. Clicks then reach _internalCallbackOnClick, which reads the current
 * callback and invokes it when one is set. Dirty bit 0x1 marks a callback change and 0x2 a full
 * invalidate. Only 0x2 touches the view, since the callback is read at click time rather than
 * stored on the button.
 */
package com.tellerix.plugzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.ClickCallback;
import callback.ClickCallbackListener;

public class ToastSaveChangesFailBindingImpl extends ToastSaveChangesFailBinding implements ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageButton mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public ToastSaveChangesFailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root FrameLayout and slot 1 the ImageButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToastSaveChangesFailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only onClose is accepted. Any other id returns false and changes nothing.
    if (BR.onClose == variableId) {
      setOnClose((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClose(@Nullable Function0<Unit> OnClose) {
    this.mOnClose = OnClose;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClose);
    // Schedules a pass even though bit 0x1 updates no view; the new callback still applies from
    // the next click.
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
      mDirtyFlags = 0;
    }
    // Example: after setOnClose alone the mask is 0x1, so this step is skipped and the listener
    // already on the button stays.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback8);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // onClose != null
    boolean onCloseJavaLangObjectNull = false;
    // onClose
    Function0<Unit> onClose = mOnClose;

    // The callback is read into a local once, and a null value makes the click a no-op.
    onCloseJavaLangObjectNull = (onClose) != (null);
    if (onCloseJavaLangObjectNull) {
            onClose.invoke();
    }
  }
}
