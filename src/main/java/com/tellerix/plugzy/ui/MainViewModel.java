package com.tellerix.plugzy.ui;

import com.tellerix.plugzy.core.BaseViewModel;
import com.tellerix.plugzy.data.firebase.RemoteConfigManager2;

import lang.LazyValue;

import app.remoteconfig.ConfigUpdateRemoteListener;

public final class MainViewModel extends BaseViewModel {

    public MainViewModel() {
        super();
        // Listens for remote config updates of the maintenance and version parameters
        LazyValue remoteConfigLazy = RemoteConfigManager2.remoteConfigLazy;
        MainViewModel$listenMaintenanceParameterUpdates$1$1 maintenanceConfigUpdateListener = new MainViewModel$listenMaintenanceParameterUpdates$1$1(this);
        // Every new MainViewModel adds two listeners to the object from getRemoteConfig, each
        // holding a reference to this view model.
        RemoteConfigManager2.getRemoteConfig().addOnConfigUpdateListener(new ConfigUpdateRemoteListener(maintenanceConfigUpdateListener));

        MainViewModel$listenVersionParameterUpdates$1$1 versionConfigUpdateListener = new MainViewModel$listenVersionParameterUpdates$1$1(this);
        RemoteConfigManager2.getRemoteConfig().addOnConfigUpdateListener(new ConfigUpdateRemoteListener(versionConfigUpdateListener));
    }

}
