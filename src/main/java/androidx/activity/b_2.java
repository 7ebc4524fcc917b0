package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.k0_2;

import autoclose.IdleCloser;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.installations.FirebaseInstallations;

import drag.DragHelper;

import endicons.ClearIconDelegate;
import endicons.DropdownIconDelegate;

import executors.TaskExecutor;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import recreation.ActivityCompatHelper;
import recreation.RecreateCallbacks;
import recreation.RecreateHelper;

import sheets.SettleTask;

import tasks.IndexedTask;

import work.TaskOwner;

/** Runs one of several deferred tasks on the target object, chosen by the task kind. */
public final class b_2 implements java.lang.Runnable {

    /**
     * Selects the branch in run; there is no case 9, so 9 and every unlisted value take the
     * default.
     */
    public final int i;

    /**
     * Must have the type that case i casts to, otherwise run throws ClassCastException.
     */
    public final Object j;

    @Override // java.lang.Runnable
    public final void run() {

        switch (this.i) {
            case 0:
                ((l_2)this.j).invalidateOptionsMenu();
                return;
            case 1:
                m_2.b((m_2)this.j);
                return;
            case 2:
                ((r_2)this.j).b();
                return;
            case 3:
                {
                    Activity activity = (Activity) this.j;
                    // Reading the static fields makes sure the helper classes are initialised.
                    int compatFlags = ActivityCompatHelper.flags;
                    // A finishing activity is left as it is.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        boolean recreated = false;
                        relaunch: {
                            if (sdk >= 28) {
                                Class threadClass = RecreateHelper.activityThreadClass;
                                activity.recreate();
                            } else {
                                Class threadClass = RecreateHelper.activityThreadClass;
                                boolean legacyRelaunch = sdk == 26 || sdk == 27;
                                Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
                                // API 26 and 27 need the reflected relaunch method, and every
                                // pre-28 path needs one of the perform-stop methods; without them
                                // the plain recreate below is used.
                                if (legacyRelaunch && relaunchMethod == null
                                        || RecreateHelper.performStopMethod == null && RecreateHelper.performStopMethodLegacy == null) {
                                    break relaunch;
                                }
                                try {
                                    // A null token or activity thread also falls back to plain
                                    // recreate.
                                    Object token = RecreateHelper.tokenField.get(activity);
                                    if (token == null) {
                                        break relaunch;
                                    }
                                    Object activityThread = RecreateHelper.mainThreadField.get(activity);
                                    if (activityThread == null) {
                                        break relaunch;
                                    }
                                    Application application = activity.getApplication();
                                    RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    // Callbacks are registered before the relaunch so they are in
                                    // place when it runs.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = RecreateHelper.mainHandler;
                                    handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 1));
                                    try {
                                        if (legacyRelaunch) {
                                            // Argument count and order must match the reflected
                                            // method; a mismatch throws and falls back through the
                                            // catch.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so it is queued even when the
                                        // relaunch throws.
                                        handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 2));
                                    }
                                } catch (Throwable e) {
                                    break relaunch;
                                }
                            }
                            // Reached only when no break left the block.
                            recreated = true;
                        }
                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 4:
                {
                    ArrayList views = (ArrayList) this.j;
                    com.google.android.material.timepicker.a_2.f(views, "$transitioningViews");
                    g1_2.a(4, views);
                    return;
                }
            case 5:
                Fragment.b((Fragment) this.j);
                return;
            case 6:
                {
                    k0_2 owner = (k0_2)this.j;
                    k0_2 instance = k0_2.q;
                    com.google.android.material.timepicker.a_2.f(owner, "this$0");
                    // ON_STOP below needs k, which is set here together with ON_PAUSE or on an
                    // earlier run, so stop is never sent before pause.
                    if (owner.j == 0) {
                        owner.k = true;
                        owner.n.e(Lifecycle$Event.ON_PAUSE);
                    }
                    if (owner.i == 0 && owner.k) {
                        owner.n.e(Lifecycle$Event.ON_STOP);
                        owner.l = true;
                        return;
                    }
                    return;
                }
            case 7:
                {
                    IdleCloser closer = (IdleCloser)this.j;
                    // Under closer.lock the flag is cleared and the listener notified before the
                    // resource closes.
                    synchronized (closer.lock) {
                        closer.open = false;
                        closer.closeListener.notifyClosed();
                        Closeable closeable = closer.resource;
                        if (closeable != null) {
                            try {
                                closeable.close();
                            } catch (IOException e) {
                                // run cannot declare IOException, so it is rethrown unchecked.
                                throw rethrow(e);
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    TaskOwner taskOwner = (TaskOwner)this.j;
                    taskOwner.getClass();
                    IndexedTask task = new IndexedTask(taskOwner, 8);
                    ((TaskExecutor)taskOwner.executor).execute(task);
                    return;
                }
            case 10:
                {
                    SettleTask settleTask = (SettleTask)this.j;
                    // Cleared at the start of every run, before settling continues or r is called.
                    settleTask.posted = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)settleTask.behavior;
                    DragHelper dragHelper = sideSheetBehavior.i;
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        settleTask.settleTo(settleTask.targetState);
                    } else if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(settleTask.targetState);
                    }
                    return;
                }
            case 11:
                ((ClearIconDelegate)this.j).setIconVisible(true);
                return;
            case 12:
                {
                    DropdownIconDelegate delegate = (DropdownIconDelegate)this.j;
                    // Read once so the icon and the stored flag agree.
                    boolean isPopupShowing = delegate.autoCompleteView.isPopupShowing();
                    delegate.updateIcon(isPopupShowing);
                    delegate.popupShowing = isPopupShowing;
                    return;
                }
            // Also handles 9 and any value above 12.
            default:
                FirebaseInstallations.b((FirebaseInstallations)this.j);
                return;
        }
    }

    public b_2(Object obj, int i) {
        this.i = i;
        this.j = obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time; the RuntimeException return
        // type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
