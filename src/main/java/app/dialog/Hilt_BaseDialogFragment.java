/*
 * Base fragment that lazily creates its Hilt fragment component manager, runs member injection
 * once on first attach, and wraps the default view model factory. Injection reads the component
 * right after super.onAttach has run.
 */
package app.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.home.HomeFragmentInjector;

import com.tellerix.plugzy.ui.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import factory.ViewModelKeysFactory;

/**
 * What Hilt generates for the app's screens: the fragment component from the host activity's,
 * member injection, and a view model factory that builds the DI graph's view models.
 */
public abstract class Hilt_BaseDialogFragment extends Fragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag keeps a fragment that is detached and attached again from being injected twice.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // Only a HomeFragment is injected here; other subclasses pass through untouched.
            if (this instanceof HomeFragment) {
                ((HomeFragmentInjector) component).injectHomeFragment((HomeFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelKeysFactory.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
