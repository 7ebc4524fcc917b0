/*
 * Component that outlives a single activity instance. It keeps the singleton parent and a memoized
 * CloseableSet provider, and its builder creates ActivityComponentImpl children wired to this
 * instance.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    /**
     * DoubleCheck wraps the provider, so the first get builds the CloseableSet and later gets on
     * this component return that same object.
     */
    public Provider<app.hilt.viewmodel.CloseableSet> closeableSetProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.closeableSetProvider = DoubleCheck.provider(new CloseableSetProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // The activity argument is not stored. Each build returns a new ActivityComponentImpl that
        // shares this component and its singleton parent.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(singletonComponent, self);
            }
        };
    }

    /**
     * Each call returns a new RetainedLifecycleImpl, so two calls do not give the same lifecycle
     * object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Nothing registers on the retained lifecycle; view models clear their own CloseableSet.
        return new RetainedLifecycleImpl();
    }
}
