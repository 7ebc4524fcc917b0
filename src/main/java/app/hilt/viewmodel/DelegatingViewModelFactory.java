package app.hilt.viewmodel;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0_2;

import components.ViewModelComponentBuilder;

import creation.ViewModelExtras;

import java.util.Set;

/** A {@link y0_2} which hands the creation of Hilt view models to a {@link HiltViewModelFactory}. */
public final class DelegatingViewModelFactory implements y0_2 {
    /**
     * Entries are compared with Class.getName(), so they must be fully qualified names, e.g.
     * "a.b.Outer$Inner" for a nested class.
     */
    public final Set<String> viewModelClasses;
    public final y0_2 delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(
            Set<String> viewModelClasses,
            y0_2 delegate,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        this.viewModelClasses = viewModelClasses;
        this.delegate = delegate;
        this.hiltFactory =
                new HiltViewModelFactory(viewModelComponentBuilder);
    }

    @Override
    public final v0_2 a(Class modelClass) {
        // Listed classes go to the Hilt factory and all others to the delegate.
        if (viewModelClasses.contains(modelClass.getName())) {
            return hiltFactory.a(modelClass);
        }
        return delegate.a(modelClass);
    }

    @Override
    public final v0_2 b(Class modelClass, ViewModelExtras extras) {
        // Same routing as a(), so both overloads pick the same factory for a given class.
        if (viewModelClasses.contains(modelClass.getName())) {
            return hiltFactory.b(modelClass, extras);
        }
        return delegate.b(modelClass, extras);
    }

}
