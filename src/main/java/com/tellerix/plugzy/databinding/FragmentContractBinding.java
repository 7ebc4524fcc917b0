package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.contracts.contract.ContractFragment;

/**
 * Abstract binding for R.layout.fragment_contract. It exposes the two id'd TextViews and the
 * fragment variable, and leaves locating views and applying bindings to the subclass.
 */
public abstract class FragmentContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ContractFragment mFragment;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass may register, and it is zero for this layout.
   */
  public FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContract, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContract = tvContract;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. A null fragment is
   * accepted.
   */
  public abstract void setFragment(@Nullable ContractFragment fragment);

  @Nullable
  public ContractFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until a
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so this binding only ever wraps
    // fragment_contract.
    return ViewDataBinding.<FragmentContractBinding>inflateInternal(inflater, R.layout.fragment_contract, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractBinding>inflateInternal(inflater, R.layout.fragment_contract, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the instance of DataBindingComponent from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is matched against fragment_contract before the result
    // is cast.
    return (FragmentContractBinding)bind(component, view, R.layout.fragment_contract);
  }
}
