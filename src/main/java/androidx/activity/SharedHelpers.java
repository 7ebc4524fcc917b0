/*
 * Static string helpers join a first String with ints, strings or objects, either through a new
 * StringBuilder or with plain concatenation, and the builder overloads hand back the StringBuilder
 * for more appends. hashStep folds a hash code with an offset and a multiplier. Two iterator
 * methods each return a one-element list holding a fixed Android coroutine dispatcher factory or
 * exception pre-handler, and turn any failure into ServiceConfigurationError. The remaining
 * methods are empty or throw ClassCastException.
 */
package androidx.activity;

import android.os.Parcelable;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;


import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * Abstract so it cannot be instantiated directly; every member is static.
 */
public abstract class SharedHelpers {
    public static String concat(String string, int n) {
        // new StringBuilder(String) throws NullPointerException for a null first argument, so
        // concat(null, 1) throws where concat(null, "b") yields "nullb".
        return new StringBuilder(string).append(n).toString();
    }

    /**
     * Joins without separators, e.g. concat("id", 3, "x") gives "id3x"; concat("a", 1, "b", 2) gives
     * "a1b2".
     */
    public static String concat(String string, int n, String str) {
        return new StringBuilder(string).append(n).append(str).toString();
    }

    public static String concat(String str, int n, String str2, int n2) {
        return new StringBuilder(str).append(n).append(str2).append(n2).toString();
    }

    public static String concat(String str, Fragment fragment, String str2) {
        // append(Object) uses the fragment's toString, and a null fragment appends "null".
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concat(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concat(String string, String string2) {
        // Plain + turns a null on either side into "null"; for example concat("a", null) gives
        // "anull".
        return string + string2;
    }

    public static String concat(String string, String string2, String string3) {
        return new StringBuilder(string).append(string2).append(string3).toString();
    }

    /**
     * Appends to the caller's builder, which stays changed.
     */
    public static String appendToString(StringBuilder stringBuilder, String string, String string2) {
        stringBuilder.append(string);
        stringBuilder.append(string2);
        // The returned String is a snapshot; later appends to the builder don't change it.
        return stringBuilder.toString();
    }

    /**
     * Returns the builder unfinished so callers can keep appending.
     */
    public static StringBuilder builder(String string, int n, String str) {
        return new StringBuilder(string).append(n).append(str);
    }

    public static StringBuilder builder(String string, String string2, String string3) {
        return new StringBuilder(string).append(string2).append(string3);
    }

    public static int hashStep(ObservableField observableField, int n, int n2) {
        return (observableField.hashCode() + n) * n2;
    }

    /**
     * For example hashStep("a", 1, 31) is (97 + 1) * 31 = 3038; overflow wraps silently.
     */
    public static int hashStep(String string, int n, int n2) {
        return (string.hashCode() + n) * n2;
    }

    /**
     * Any failure is rethrown as ServiceConfigurationError, the error type ServiceLoader itself
     * uses.
     */
    public static Iterator mainDispatcherFactories() {
        try {
            // The iterator yields one AndroidDispatcherFactory and then hasNext is false; remove
            // is unsupported, since Arrays.asList lists are fixed-size.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            // getMessage() may be null; the cause is kept, so its stack trace stays reachable.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Does nothing, like w and z.
     */
    public static void p() {
    }

    public static void failCastUnlessNull(Parcelable p) {
        if (p != null) throw new ClassCastException();
    }

    public static void failCastUnlessNull(CoroutineContext.Element element) {
        if (element != null) throw new ClassCastException();
    }

    /**
     * Null passes; any other value throws ClassCastException, as do the other forms.
     */
    public static void failCastUnlessNull(Object o) {
        if (o != null) throw new ClassCastException();
    }

    public static Iterator exceptionPreHandlers() {
        try {
            // Same shape as mainDispatcherFactories: one AndroidExceptionPreHandler, then the
            // iterator ends.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void w() {
    }

    /**
     * Throws even for null.
     */
    public static void failCast(Object object) {
        throw new ClassCastException();
    }

    public static void z() {
    }
}
