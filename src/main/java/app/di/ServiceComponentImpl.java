/*
 * Hilt service component that keeps the singleton component it was built from, for lookups.
 */
package app.di;

public final class ServiceComponentImpl implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
