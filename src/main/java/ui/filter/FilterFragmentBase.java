/*
 * Dialog fragment base wired into Hilt. It lazily builds one FragmentComponentManager, wraps the
 * host context, and injects once, on whichever onAttach overload runs first. Its view is inflated
 * through data binding from fragment_filter, binding the fragment and its view model, and
 * onViewCreated starts collecting the view model's events. Several methods cast this to
 * FilterFragment, so every concrete subclass must be that type. The view model factory is the
 * default one wrapped by ViewModelKeysFactory.
 */
package ui.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.tellerix.plugzy.BR;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterFragment;
import com.tellerix.plugzy.ui.home.filter.dialog.CollectFilterEventLambda;
import com.tellerix.plugzy.util.extensions.FragmentExtensionsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import factory.ViewModelKeysFactory;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.Preconditions;

public abstract class FilterFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    public final int layoutId;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager only.
     */
    public final Object lock;

    public ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextInjected;

    /**
     * Shared by both onAttach overloads so injection happens at most once per instance.
     */
    public boolean injected;

    /**
     * Holds the binding from the latest onCreateView.
     */
    public ViewDataBinding binding;

    public FilterFragmentBase() {
        this.layoutId = R.layout.fragment_filter;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check under the lock makes sure only one manager is
        // ever created, even with concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless contextInjected is already set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureContext();
            // Hands out contextWrapper in place of the host context.
            return this.contextWrapper;
        }
    }

    public final void ensureContext() {
        // Built only once, so later attaches keep the first host context's wrapper, and
        // contextInjected is fixed at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext(), which ensureContext reads, refers to
        // the host being attached.
        super.onAttach(context);
        this.ensureContext();
        // injected is shared by both onAttach overloads, so this block runs once even when
        // both are called.
        if (!this.injected) {
            this.injected = true;
            // The component must implement FilterFragmentInjector and this must be a
            // FilterFragment, or these casts throw ClassCastException.
            FilterFragmentInjector injector = (FilterFragmentInjector) this.generatedComponent();
            FilterFragment fragment = (FilterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater, final ViewGroup group,
            final Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(
                inflater,
                layoutId,
                group,
                false
        );
        // Ties binding observers to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment stays.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewBinding.setVariable(
                BR.fragment,
                this
        );
        // The first getValue() on the lazy creates the view model, through the factory from
        // getDefaultViewModelProviderFactory.
        viewBinding.setVariable(
                BR.viewModel,
                ((FilterFragment) this).viewModelLazy.getValue()
        );
        // Stored so other code can reach the binding after the view exists.
        binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views it inflates get that
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(
            final View view,
            final Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FilterFragment fragment = (FilterFragment) this;
        // Routes each event the view model emits to a CollectFilterEventLambda built from this
        // fragment.
        FragmentExtensionsKt.collectFlow(
                fragment,
                fragment.viewModelLazy.getValue().getEvents(),
                new CollectFilterEventLambda(fragment, fragment)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContext so the check sees the wrapper from any earlier attach, not one
        // made now.
        ContextWrapper manager = this.contextWrapper;
        // Requires any existing contextWrapper to belong to this same activity, as the message
        // states.
        Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContext();
        // Same one-time guard as the Context overload; whichever overload runs first injects.
        if (!this.injected) {
            this.injected = true;
            FilterFragmentInjector injector = (FilterFragmentInjector) this.generatedComponent();
            FilterFragment fragment = (FilterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory instead of replacing it, so ViewModelKeysFactory
        // receives it as a fallback.
        return ViewModelKeysFactory.fromFragment(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
