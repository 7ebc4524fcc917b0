/*
 * Holds the app instance, typed as a plain Context, for code that needs one.
 */
package context;

import android.content.Context;

import com.tellerix.plugzy.PlugzyApp;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(final PlugzyApp context) {
        this.context = context;
    }

}
