package app.hilt.viewmodel;

import android.os.Looper;

import com.tellerix.plugzy.util.AppUtils;

import java.util.HashSet;
import java.util.Iterator;

/** A set of closeables that may only be cleared on the main thread. */
public final class CloseableSet {

  public final HashSet closeables = new HashSet<>();

  public final void clear() {
    // The main thread is looked up once and cached in a shared static.
    if (AppUtils.mainThread == null) {
      AppUtils.mainThread = Looper.getMainLooper().getThread();
    }
    // Off the main thread this throws before touching the set; an empty set then returns without
    // effect.
    if (Thread.currentThread() != AppUtils.mainThread) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    Iterator iterator = closeables.iterator();
    // No element is expected here; any element fails the cast check.
    if (iterator.hasNext()) {
      androidx.activity.SharedHelpers.failCastUnlessNull(iterator.next());
      throw null;
    }
  }
}
