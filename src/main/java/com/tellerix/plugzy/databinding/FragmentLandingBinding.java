/*
 * Declares the binding type for the landing layout. It holds the login and register buttons found
 * at inflation, the bindable fragment and view model, and static helpers that inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil's default component to the ones
 * that take it, which inflate or bind R.layout.fragment_landing and cast the result. A concrete
 * subclass supplies the two setters.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.landing.LandingFragment;
import com.tellerix.plugzy.ui.landing.LandingViewModel;

public abstract  class FragmentLandingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btLogin;
    @NonNull
    public final MaterialButton btRegister;
    @Bindable
    protected LandingFragment mFragment;
    @Bindable
    protected LandingViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass reserves. The buttons are handed
     * over already located by the subclass.
     */
    public FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btLogin, MaterialButton btRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.btRegister = btRegister;
    }

    public abstract void setFragment(@Nullable LandingFragment fragment);

    public abstract void setViewModel(@Nullable LandingViewModel viewModel);

    @NonNull
    public static FragmentLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the view is inflated using the parent's layout parameters but
        // is not added to it.
        return (FragmentLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landing, (ViewGroup)null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
    }

    @Nullable
    public LandingFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    public LandingViewModel getViewModel() {
        return this.mViewModel;
    }

}
