/*
 * Collects the saved-state handle and view model lifecycle through chained setters, each returning
 * this, and build then hands the stored components and handle to ViewModelComponentImpl.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view model component over the singleton and activity-retained components. */
public final class HiltComponentBuilder implements ViewModelComponentBuilder {
    /**
     * Held as Object and cast back in build; a component of another type fails there with
     * ClassCastException.
     */
    public final Object singletonComponent;
    public final Object activityRetainedComponent;
    /**
     * Set for each view model; ViewModelSwitchingProvider later hands it, through the built
     * component, to the view models that take one.
     */
    public Object savedStateHandle;
    public Object closeables;

    public HiltComponentBuilder(Object singletonComponent, Object activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.closeables = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // If savedStateHandle was never called, the cast passes null through to the component.
        return new ViewModelComponentImpl((SingletonComponentImpl) singletonComponent,
                (ActivityRetainedComponentImpl) activityRetainedComponent, (SavedStateHandle) savedStateHandle);
    }
}
