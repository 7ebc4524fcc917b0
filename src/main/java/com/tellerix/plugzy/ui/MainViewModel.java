package com.tellerix.plugzy.ui;

import com.tellerix.plugzy.core.BaseViewModel;
import com.tellerix.plugzy.data.firebase.RemoteConfigManager;

import kotlin.Lazy;

import app.remoteconfig.ConfigUpdateRemoteListener;

public final class MainViewModel extends BaseViewModel {

    public MainViewModel() {
        super();
        // Listens for remote config updates of the maintenance and version parameters
        Lazy remoteConfigLazy = RemoteConfigManager.remoteConfigLazy;
        MaintenanceKeysListener maintenanceConfigUpdateListener = new MaintenanceKeysListener(this);
        // Every new MainViewModel adds two listeners to the object from getRemoteConfig, each
        // holding a reference to this view model.
        RemoteConfigManager.getRemoteConfig().addOnConfigUpdateListener(new ConfigUpdateRemoteListener(maintenanceConfigUpdateListener));

        VersionKeysListener versionConfigUpdateListener = new VersionKeysListener(this);
        RemoteConfigManager.getRemoteConfig().addOnConfigUpdateListener(new ConfigUpdateRemoteListener(versionConfigUpdateListener));
    }

}
