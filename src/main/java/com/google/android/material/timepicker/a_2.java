package com.google.android.material.timepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.tellerix.plugzy.data.remote.api.ApiResult;

import app.dialog.LoadingAlert;
import app.flow.TransformingCollector;

import common.Status;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The app's static helpers: Kotlin's null and equality checks, the flow operators of the view
 * models, the toolbar binding adapter and the version update dialog.
 */
public final class a_2 {

    private a_2() {
    }

    /** Equality that lets both sides be null. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws when a Java call declared to return non-null gave null; expression names the call. */
    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws when a parameter declared non-null is null. */
    public static void f(Object value, String name) {
        if (value == null) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
        }
    }

    /** Compares two ints: -1, 0 or 1. */
    public static int k(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Compares two values, null first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int l(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** The prefix followed by the value. */
    public static String I(Object value, String prefix) {
        return prefix + value;
    }

    /** Thrown when a lateinit property is read before it was set. */
    public static void K(String propertyName) {
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** Sets the flag to whether the status is the loading status. */
    public static void F(ObservableField<Boolean> isLoading, Object status) {
        isLoading.set(status instanceof LoadingAlert);
    }

    /** The toolbar's navigation button goes up in the fragment's navigation graph. */
    public static void G(Toolbar toolbar, Fragment fragment) {
        toolbar.setNavigationOnClickListener(
                view -> NavHostFragment.findNavController(fragment).navigateUp());
    }

    /**
     * Shows the version update dialog. Both buttons close it and run onClick; the update button
     * first opens the app's store page.
     */
    public static AlertDialog H(Activity activity, String title, String message,
            String positiveText, String negativeText, Function0<Unit> onClick) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                    onClick.invoke();
                })
                .setNegativeButton(negativeText, (dialog, which) -> onClick.invoke())
                .show();
    }

    /** Runs the block on the binding, then applies the bindings at once. */
    public static <B extends ViewDataBinding> void r(B binding, Function1<? super B, ?> block) {
        block.invoke(binding);
        binding.executePendingBindings();
    }

    /** The fragment's view model factory: the DI graph's view models, the others from delegate. */
    public static ViewModelProvider.Factory t(Fragment fragment, ViewModelProvider.Factory delegate) {
        return factory.ViewModelKeysFactory.fromFragment(fragment, delegate);
    }

    public static boolean w(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Runs the action with the message of each failure or exception result. */
    public static <T> Flow<T> o(Function1<? super String, Unit> action, Flow<T> flow) {
        return transform(flow, action, 0);
    }

    /** Runs the action with the status of each result. */
    public static <T> Flow<T> p(Function1<? super Status, Unit> action, Flow<T> flow) {
        return transform(flow, action, 1);
    }

    /** Runs the action with the data of each success result. */
    public static <D, R extends ApiResult<? extends D>> Flow<R> q(Function1<? super D, Unit> action,
            Flow<R> flow) {
        return transform(flow, action, 2);
    }

    /** The flow with TransformingCollector of the given type between it and each collector. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static <T> Flow<T> transform(Flow upstream, Function1 action, int type) {
        Function2<Object, Continuation<? super Unit>, Object> suspendAction = (value, continuation) -> {
            action.invoke(value);
            return Unit.INSTANCE;
        };
        return new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return upstream.collect(new TransformingCollector(collector, suspendAction, type), continuation);
            }
        };
    }
}
