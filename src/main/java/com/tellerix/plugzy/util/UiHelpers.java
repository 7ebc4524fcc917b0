package com.tellerix.plugzy.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tellerix.plugzy.data.remote.api.ApiResult;

import app.dialog.LoadingAlert;
import app.flow.TransformingCollector;

import common.Status;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The app's static helpers: the flow operators of the view models, the loading flag, the toolbar
 * binding adapter, the version update dialog and binding at once.
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** Sets the flag to whether the status is the loading status. */
    public static void setLoading(ObservableField<Boolean> isLoading, Object status) {
        isLoading.set(status instanceof LoadingAlert);
    }

    /** The toolbar's navigation button goes up in the fragment's navigation graph. */
    public static void navigateUpOnClick(Toolbar toolbar, Fragment fragment) {
        toolbar.setNavigationOnClickListener(
                view -> NavHostFragment.findNavController(fragment).navigateUp());
    }

    /**
     * Shows the version update dialog. Both buttons close it and run onClick; the update button
     * first opens the app's store page.
     */
    public static AlertDialog showVersionUpdateDialog(Activity activity, String title, String message,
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
    public static <B extends ViewDataBinding> void bindNow(B binding, Function1<? super B, ?> block) {
        block.invoke(binding);
        binding.executePendingBindings();
    }

    /** Runs the action with the message of each failure or exception result. */
    public static <T> Flow<T> onError(Function1<? super String, Unit> action, Flow<T> flow) {
        return transform(flow, action, 0);
    }

    /** Runs the action with the status of each result. */
    public static <T> Flow<T> onStatus(Function1<? super Status, Unit> action, Flow<T> flow) {
        return transform(flow, action, 1);
    }

    /** Runs the action with the data of each success result. */
    public static <D, R extends ApiResult<? extends D>> Flow<R> onSuccess(Function1<? super D, Unit> action,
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
