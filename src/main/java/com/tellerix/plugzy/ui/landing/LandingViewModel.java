package com.tellerix.plugzy.ui.landing;

import com.tellerix.plugzy.core.BaseViewModel;

/**
 * Each landing action emits its own event block to whoever observes this view model's events.
 */
public final class LandingViewModel extends BaseViewModel {

    public final void onLogin() {
        emitEvent(new LandingViewModel$onLogin$1(null));
    }

    public final void onRegister() {
        emitEvent(new LandingViewModel$onRegister$1(null));
    }

    public final void onContinueAnonymously() {
        emitEvent(new LandingViewModel$onContinueAnonymously$1(null));
    }
}
