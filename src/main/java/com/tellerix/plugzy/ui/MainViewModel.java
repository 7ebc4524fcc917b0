package com.tellerix.plugzy.ui;

import com.tellerix.plugzy.core.BaseViewModel;
import com.tellerix.plugzy.data.firebase.RemoteConfigManager;

import app.remoteconfig.ConfigUpdateRemoteListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;

public final class MainViewModel extends BaseViewModel {

    private final ConfigUpdateListenerRegistration maintenanceRegistration;
    private final ConfigUpdateListenerRegistration versionRegistration;

    public MainViewModel() {
        super();
        // Listens for remote config updates of the maintenance and version parameters
        MaintenanceKeysListener maintenanceConfigUpdateListener = new MaintenanceKeysListener(this);
        // Every new MainViewModel adds two listeners to the object from getRemoteConfig, each
        // holding a reference to this view model until onCleared removes them.
        maintenanceRegistration = RemoteConfigManager.getRemoteConfig().addOnConfigUpdateListener(new ConfigUpdateRemoteListener(maintenanceConfigUpdateListener));

        VersionKeysListener versionConfigUpdateListener = new VersionKeysListener(this);
        versionRegistration = RemoteConfigManager.getRemoteConfig().addOnConfigUpdateListener(new ConfigUpdateRemoteListener(versionConfigUpdateListener));
    }

    @Override
    protected void onCleared() {
        maintenanceRegistration.remove();
        versionRegistration.remove();
        super.onCleared();
    }

}
