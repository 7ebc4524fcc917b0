package app.di;

import context.ContextHolder;

public final class SingletonComponentImpl implements GeneratedComponent,
        singleton.SingletonEntryPoint,
        dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.android.internal.managers.i_2,
        component.InjectionComponent {
    /**
     * Application context holder that all singleton providers can reach through this component.
     */
    public final ContextHolder applicationContextModule;
    public final SingletonComponentImpl self = this;
    public provider.InstanceProvider dataSourceProvider;
    public provider.InstanceProvider userServiceProvider;
    public provider.InstanceProvider filterServiceProvider;
    public provider.InstanceProvider favoritesServiceProvider;
    public provider.InstanceProvider homeServiceProvider;
    public provider.InstanceProvider maintenanceServiceProvider;
    public provider.InstanceProvider notificationServiceProvider;
    public provider.InstanceProvider loginServiceProvider;
    public provider.InstanceProvider settingsServiceProvider;
    public provider.InstanceProvider searchServiceProvider;
    public provider.InstanceProvider updateProfileServiceProvider;
    public provider.InstanceProvider userRepositoryProvider;
    public provider.InstanceProvider stationDetailServiceProvider;
    public provider.InstanceProvider stationRepositoryProvider;
    public provider.InstanceProvider splashServiceProvider;
    public provider.InstanceProvider authRepositoryProvider;
    public provider.InstanceProvider contractServiceProvider;
    public provider.InstanceProvider otpRepositoryProvider;

    /**
     * Each provider wraps a SwitchingProvider, and its id picks what gets built. Ids 0 to 17 are
     * each used exactly once.
     */
    public SingletonComponentImpl(ContextHolder applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Assignment order does not follow id order: data source is 1, user service is 0. When
        // editing, keep each field paired with its id rather than renumbering by position. A new
        // entry needs id 18.
        this.dataSourceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 1));
        this.userServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 0));
        this.filterServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 2));
        this.favoritesServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 5));
        this.homeServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 4));
        this.maintenanceServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 10));
        this.notificationServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 9));
        this.loginServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 8));
        this.settingsServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 7));
        this.searchServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 6));
        this.updateProfileServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 11));
        this.userRepositoryProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 3));
        this.stationDetailServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 13));
        this.stationRepositoryProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 12));
        this.splashServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 15));
        this.authRepositoryProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 14));
        this.contractServiceProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 17));
        this.otpRepositoryProvider = memo.MemoizedProvider.of(new SwitchingProvider(this, 16));
    }
}
