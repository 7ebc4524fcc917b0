/*
 * Declares the binding type for the language selection layout. It exposes the save button, two
 * language radio buttons, their group and the toolbar as located at inflation, plus the bindable
 * fragment and view model. Static helpers inflate R.layout.fragment_language_selection or bind an
 * existing view, with the shorter overloads supplying DataBindingUtil's default component. A
 * concrete subclass implements the two setters.
 */
package com.tellerix.plugzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.profile.settings.languageselection.LanguageSelectionFragment;

import languageselection.LanguageSelectionViewModel;

public abstract  class FragmentLanguageSelectionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btSave;
    @NonNull
    public final RadioButton rbEnglish;
    @NonNull
    public final RadioButton rbTurkish;
    @NonNull
    public final RadioGroup rgLanguages;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected LanguageSelectionFragment mFragment;
    @Bindable
    protected LanguageSelectionViewModel mViewModel;

    /**
     * The views arrive already located. Their order matches the slots the subclass reads: button
     * 5, English 4, Turkish 3, group 2, toolbar 1.
     */
    public FragmentLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btSave, RadioButton rbEnglish, RadioButton rbTurkish, RadioGroup rgLanguages, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.rbEnglish = rbEnglish;
        this.rbTurkish = rbTurkish;
        this.rgLanguages = rgLanguages;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(@Nullable LanguageSelectionFragment fragment);

    public abstract void setViewModel(@Nullable LanguageSelectionViewModel viewModel);

    @NonNull
    public static FragmentLanguageSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the view gets the parent's layout parameters but is not added
        // to it.
        return (FragmentLanguageSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_selection, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLanguageSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_selection, (ViewGroup)null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentLanguageSelectionBinding)bind(component, view, R.layout.fragment_language_selection);
    }

    @Nullable
    public LanguageSelectionFragment getFragment() {
        return this.mFragment;
    }

    @Nullable
    public LanguageSelectionViewModel getViewModel() {
        return this.mViewModel;
    }

}
