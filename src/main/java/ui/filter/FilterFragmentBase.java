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
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterFragment;
import com.tellerix.plugzy.ui.home.filter.dialog.CollectFilterEventLambda;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel;
import com.tellerix.plugzy.util.extensions.FragmentExtensionsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import factory.ViewModelKeysFactory;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.Preconditions;

/**
 * Base for FilterFragment. Several methods cast this to FilterFragment, so any other subclass
 * fails at runtime.
 */
public abstract class FilterFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    public final int layoutId;

    public volatile FragmentComponentManager generatedComponent;

    public final Object lock;

    public ContextWrapper componentManager;

    public boolean injected;

    public boolean injectedFlag;

    public ViewDataBinding binding;

    public FilterFragmentBase() {
        this.layoutId = R.layout.fragment_filter;
        this.lock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // component.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless injected is already set.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.ensureComponentManager();
            // Hands out componentManager in place of the host context.
            return this.componentManager;
        }
    }

    public final void ensureComponentManager() {
        // Built once, from the context present at the first call, and reused afterwards.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // injectedFlag is shared by both onAttach overloads, so this block runs once even when
        // both are called.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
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
        // attachToRoot is false because the fragment manager adds the returned root itself.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(
                inflater,
                layoutId,
                group,
                false
        );
        // Uses the view lifecycle, so observers stop when the view is destroyed even if the
        // fragment is kept.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Numeric binding variable ids. They must match the ids generated for fragment_filter's
        // variables.
        viewBinding.setVariable(
                3,
                this
        );
        viewBinding.setVariable(
                9,
                (FilterViewModel) ((FilterFragment) this).viewModelLazy.getValue()
        );
        // Replaced on every onCreateView, so it always refers to the latest view.
        binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
        // Started here, after onCreateView has set binding.
        FragmentExtensionsKt.collectFlow(
                fragment,
                ((FilterViewModel) fragment.viewModelLazy.getValue()).getEvents(),
                new CollectFilterEventLambda(fragment, fragment)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // Requires any existing componentManager to belong to this same activity, as the message
        // states.
        Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FilterFragmentInjector injector = (FilterFragmentInjector) this.generatedComponent();
            FilterFragment fragment = (FilterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelKeysFactory.fromFragment(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
