/*
 * Gives MainActivity a Hilt component manager that is created on first use, and hands out the
 * component the manager generates.
 */
package com.tellerix.plugzy.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** What Hilt generates for MainActivity: its activity component, from the application's graph. */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, so a thread that skips the lock still sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so two threads racing here build only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
