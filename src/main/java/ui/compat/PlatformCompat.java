/*
 * Static one-line wrappers that forward to platform APIs. They cover a permission check, a system
 * service lookup, scroll indicators and three StaticLayout.Builder settings.
 */
package ui.compat;

import android.content.Context;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;

public abstract class PlatformCompat {

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this context.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static Object getUserManager(Context context) {
        // The result is typed as Object, so callers must cast it to UserManager.
        return context.getSystemService(UserManager.class);
    }

    public static void setScrollIndicatorsCompat(int indicator, View view) {
        view.setScrollIndicators(indicator);
    }

    public static void setLineSpacingCompat(
            StaticLayout.Builder builder, float add, float mult
    ) {
        // add is extra spacing in pixels and mult scales the line height, in the order
        // setLineSpacing expects.
        builder.setLineSpacing(add, mult);
    }

    public static void setHyphenationFrequencyCompat(
            StaticLayout.Builder builder, int hyphenationFrequency
    ) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static void setEllipsizeCompat(
            StaticLayout.Builder builder, TextUtils.TruncateAt at
    ) {
        builder.setEllipsize(at);
    }
}
