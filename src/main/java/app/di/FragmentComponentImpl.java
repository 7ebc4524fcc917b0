package app.di;

/**
 * Keeps only the singleton component and no activity or fragment state.
 */
public final class FragmentComponentImpl implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
