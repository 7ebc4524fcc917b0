package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.viewmodel.DelegatingViewModelFactory;
import app.hilt.viewmodel.FragmentEntryPoint;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/** Makes the view model factory of a screen: the listed view models come from the DI graph. */
public final class ViewModelKeysFactory {
    public final Set<String> keys;
    public final ViewModelComponentBuilder componentBuilder;

    public ViewModelKeysFactory(Set<String> keys, ViewModelComponentBuilder componentBuilder) {
        this.keys = keys;
        this.componentBuilder = componentBuilder;
    }

    public ViewModelProvider.Factory create(ViewModelProvider.Factory delegate) {
        return new DelegatingViewModelFactory(keys, delegate, componentBuilder);
    }

    /** The default factory of a fragment whose host activity takes part in the DI graph. */
    public static ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return EntryPoints.get(fragment, FragmentEntryPoint.class).createViewModelFactory().create(delegate);
    }
}
