package app.di;

/**
 * Keeps only the singleton component and no activity or fragment state.
 */
public final class FragmentComponentImpl implements injector.ComponentInjector, component.InjectionComponent {
    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
