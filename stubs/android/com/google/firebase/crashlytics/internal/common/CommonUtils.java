// Stand-in for Firebase Crashlytics' CommonUtils: the emulator and root checks only.
package com.google.firebase.crashlytics.internal.common;

import android.os.Build;

import java.io.File;

public class CommonUtils {
    public static boolean isEmulator() {
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    /** Test-signed builds of a real device, or an su binary or Superuser app on it. */
    public static boolean isRooted() {
        boolean emulator = isEmulator();
        String tags = Build.TAGS;
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        return !emulator && new File("/system/xbin/su").exists();
    }
}
