/*
 * Collects Fragment helpers for changing focus with a posted follow-up, navigating through the
 * fragment's NavController, collecting flows tied to a lifecycle, debouncing text input and
 * showing short toasts. Each helper is static and takes the fragment or view as its first
 * argument, and the null checks name that argument "<this>" as they would an extension receiver.
 */
package com.tellerix.plugzy.util.extensions;

import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.R;

import keyboard.FocusRunnable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class FragmentExtensionsKt {

    public static final void clearFocusAndPost(EditText editText, Fragment fragment) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        editText.clearFocus();
        // The runnable is posted to the view's queue, so it runs after the focus change above; it
        // gets flag 1 here and 0 in requestFocusAndPost.
        editText.post(new FocusRunnable(fragment, editText, 1));
    }

    public static final void requestFocusAndPost(EditText editText, Fragment fragment) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        editText.requestFocus();
        editText.post(new FocusRunnable(fragment, editText, 0));
    }

    public static final void navigate(Fragment fragment, NavDirections directions) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Uses the action's id and arguments with null NavOptions; findNavController throws if the
        // fragment is not inside a NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(directions.getActionId(), directions.getArguments(), null);
    }

    public static final void navigateToLanding(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Navigates by a global action, so it works from any destination in the graph.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_landingFragment, null, null);
    }

    public static final void collectFlow(Fragment fragment, Flow flow, Function2 block) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(flow, "flow");
        // The view lifecycle scope cancels collection when the view is destroyed; calling this
        // before the view exists or after it is gone throws.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> flow.collect((value, c) -> block.invoke(value, c), continuation));
    }

    // Goes up one level: pops the back stack, or, when only one destination is on it,
    // rebuilds the parent task stack and relaunches it.
    public static final void handleDeepLink(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Goes up one destination, or, on a single-entry deep-link stack, rebuilds the parent task.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public static void onTextChange(TextInputEditText editText, LifecycleOwner lifecycleOwner, Function2 block) {
        // The text now and on every change, nulls dropped.
        Flow startedFlow = EditTextExtensionsKt.onTextChange(editText, text -> Unit.INSTANCE);
        // A value passes only after 500 ms with no newer value; for example, keys typed 200 ms
        // apart emit once, 500 ms after the last key.
        Flow debouncedFlow = FlowKt.debounce(startedFlow, 500L);
        // Collection stops when the given owner's lifecycle scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(debouncedFlow, block), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    public static void showToast(Fragment fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireContext throws if the fragment is not attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
