package app.di;

public final class ActivityRetainedComponentImpl implements retained.RetainedEntryPoint,
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2,
        component.InjectionComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    public provider.InstanceProvider holderProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is wrapped once at construction, so this component keeps one wrapper for
        // its whole life.
        this.holderProvider = memo.MemoizedProvider.of(new ComponentBuilderProvider());
    }
}
