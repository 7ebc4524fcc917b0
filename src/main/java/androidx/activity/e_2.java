package androidx.activity;

import android.os.Parcelable;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzli;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import coroutines.ContextElement;

import dispatch.ExceptionPreHandler;
import dispatch.MainDispatcherProvider;

import handlers.ExceptionHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class e_2 {
    public static void A(zzgd service, String string) {
        service.zzaA().zzj().zza(string);
    }

    /**
     * n becomes the protobuf tag of the field, e.g. 1 for the first field.
     */
    public static FieldDescriptor c(int n, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(n).build()).build();
    }

    /**
     * list.get throws IndexOutOfBoundsException when n2 is outside the list, unless zzh throws
     * first.
     */
    public static Object d(zzbl zzbl, int n, List list, int n2) {
        zzh.zzh(zzbl.name(), n, list);
        return list.get(n2);
    }

    public static String e(String string, int n) {
        return new StringBuilder(string).append(n).toString();
    }

    /**
     * Joins without separators, e.g. f("id", 3, "x") gives "id3x"; g("a", 1, "b", 2) gives "a1b2".
     */
    public static String f(String string, int n, String str) {
        return new StringBuilder(string).append(n).append(str).toString();
    }

    public static String g(String str, int n, String str2, int n2) {
        return new StringBuilder(str).append(n).append(str2).append(n2).toString();
    }

    public static String h(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String i(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String j(String string, String string2) {
        return string + string2;
    }

    public static String k(String string, String string2, String string3) {
        return new StringBuilder(string).append(string2).append(string3).toString();
    }

    /**
     * Appends to the caller's builder, which stays changed.
     */
    public static String l(StringBuilder stringBuilder, String string, String string2) {
        stringBuilder.append(string);
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder unfinished so callers can keep appending.
     */
    public static StringBuilder m(String string, int n, String str) {
        return new StringBuilder(string).append(n).append(str);
    }

    public static StringBuilder n(String string, String string2, String string3) {
        return new StringBuilder(string).append(string2).append(string3);
    }

    public static void s(zzgd service, String string) {
        service.zzaA().zzd().zza(string);
    }

    public static void x(zzgd service, String string) {
        service.zzaA().zzk().zza(string);
    }

    public static int a(ObservableField observableField, int n, int n2) {
        return (observableField.hashCode() + n) * n2;
    }

    /**
     * For example b("a", 1, 31) is (97 + 1) * 31 = 3038; overflow wraps silently.
     */
    public static int b(String string, int n, int n2) {
        return (string.hashCode() + n) * n2;
    }

    /**
     * Any failure is rethrown as ServiceConfigurationError, the error type ServiceLoader itself
     * uses.
     */
    public static Iterator o() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.o[]{new MainDispatcherProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Does nothing, like w and z.
     */
    public static void p() {
    }

    public static void q(Parcelable p) {
        if (p != null) throw new ClassCastException();
    }

    public static void r(zzli z) {
        if (z != null) throw new ClassCastException();
    }

    public static void t(ContextElement element) {
        if (element != null) throw new ClassCastException();
    }

    /**
     * Null passes; any other value throws ClassCastException, as do q, r and t.
     */
    public static void u(Object o) {
        if (o != null) throw new ClassCastException();
    }

    public static Iterator v() {
        try {
            return Arrays.asList(new ExceptionHandler[]{new ExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void w() {
    }

    /**
     * Throws even for null.
     */
    public static void y(Object object) {
        throw new ClassCastException();
    }

    public static void z() {
    }
}
