package app.hilt.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/** A {@link ViewModelProvider.Factory} which hands the creation of Hilt view models to a {@link HiltViewModelFactory}. */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Entries are compared with Class.getName(), so they must be fully qualified names, e.g.
     * "a.b.Outer$Inner" for a nested class.
     */
    public final Set<String> viewModelClasses;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(
            Set<String> viewModelClasses,
            ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        this.viewModelClasses = viewModelClasses;
        this.delegate = delegate;
        this.hiltFactory =
                new HiltViewModelFactory(viewModelComponentBuilder);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Listed classes go to the Hilt factory and all others to the delegate.
        if (viewModelClasses.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Same routing as create(Class), so both overloads pick the same factory for a given class.
        if (viewModelClasses.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }

}
