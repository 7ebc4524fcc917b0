package com.tellerix.plugzy.util.extensions;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.d_2;
import androidx.navigation.f_2;
import androidx.navigation.g_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.a_2;
import com.tellerix.plugzy.R;

import app.holder.c_2;

import e1.s_2;
import e1.t_2;
import e1.u_2;
import e1.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import keyboard.FocusRunnable;

import kotlin.Pair;

import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.r_2;

import o7.l_2;

import x7.x_2;

public abstract class FragmentExtensionsKt {

    public static final void clearFocusAndPost(EditText editText, Fragment fragment) {
        a_2.f(editText, "<this>");
        a_2.f(fragment, "fragment");
        editText.clearFocus();
        // post defers the runnable until after the current message on the view's thread. It takes
        // 1 here and 0 in requestFocusAndPost.
        editText.post(new FocusRunnable(fragment, editText, 1));
    }

    public static final void requestFocusAndPost(EditText editText, Fragment fragment) {
        a_2.f(editText, "<this>");
        a_2.f(fragment, "fragment");
        editText.requestFocus();
        editText.post(new FocusRunnable(fragment, editText, 0));
    }

    public static final void navigate(Fragment fragment, u_2 directions) {
        a_2.f(fragment, "<this>");
        // Uses the action id and argument bundle from directions, with no navigation options.
        x_2.v(fragment).l(directions.a(), directions.b(), null);
    }

    public static final void navigateToLanding(Fragment fragment) {
        a_2.f(fragment, "<this>");
        x_2.v(fragment).l(R.id.action_global_landingFragment, null, null);
    }

    /**
     * Runs in the view lifecycle's scope, not the fragment's, so a recreated view does not add a
     * second collector. getViewLifecycleOwner throws if no view exists yet.
     */
    public static final void collectFlow(Fragment fragment, r_2 flow, l_2 block) {
        a_2.f(fragment, "<this>");
        a_2.f(flow, "flow");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        a_2.e(viewLifecycleOwner, "viewLifecycleOwner");
        kotlinx.coroutines.a_2.c(x_2.G(viewLifecycleOwner), null,
                new FragmentExtensionsKt$collect$1(fragment, flow, block, null), 3);
    }

    // Goes up one level: pops the back stack, or, when only one destination is on it,
    // rebuilds the parent task stack and relaunches it.
    public static final void handleDeepLink(Fragment fragment) {
        a_2.f(fragment, "<this>");
        d_2 navController = x_2.v(fragment);
        int size = navController.h();
        int index = 0;
        // With a single entry there is nothing to pop, so the parent is reached by building a new
        // task.
        if (size == 1) {
            Activity activity = navController.b;
            Intent intent;
            BaseBundle extras;
            if (activity != null && (intent = activity.getIntent()) != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                // No explicit deep link stack: relaunch at the first parent not started by the current destination
                g_2 currentDestination = navController.g();
                a_2.c(currentDestination);
                int destinationId = currentDestination.p;
                // A parent whose t equals the previous id is skipped, and the check moves on with
                // that parent's p. Example: current p 5 inside a parent with t 5 skips that
                // parent.
                for (w_2 parent = currentDestination.j; parent != null; parent = parent.j) {
                    if (parent.t != destinationId) {
                        Bundle args = new Bundle();
                        // The launching intent is attached only when it carries data. Arguments
                        // matched from it are merged in so the parent receives them.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            w_2 graph = navController.c;
                            a_2.c(graph);
                            Intent activityIntent = activity.getIntent();
                            a_2.e(activityIntent, "activity!!.intent");
                            t_2 match = graph.l(new c_2(activityIntent));
                            if ((match != null ? match.j : null) != null) {
                                args.putAll(match.i.h(match.j));
                            }
                        }
                        s_2 navDeepLinkBuilder = new s_2(navController);
                        int parentId = parent.p;
                        ((List) navDeepLinkBuilder.d).clear();
                        ((List) navDeepLinkBuilder.d).add(new e1.r_2(parentId, null));
                        if ((w_2) navDeepLinkBuilder.c != null) {
                            navDeepLinkBuilder.c();
                        }
                        navDeepLinkBuilder.e = args;
                        ((Intent) navDeepLinkBuilder.b).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        navDeepLinkBuilder.a().h();
                        // Only the first qualifying parent is used. With a null activity nothing
                        // is finished.
                        if (activity != null) {
                            activity.finish();
                        }
                        return;
                    }
                    destinationId = parent.p;
                }
                // If no parent qualifies, nothing happens.
                return;
            }
            // When f is not set, a deep-linked single entry is left as is.
            if (navController.f) {
                a_2.c(activity);
                Intent intent3 = activity.getIntent();
                Bundle extras2 = intent3.getExtras();
                a_2.c(extras2);
                int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                a_2.c(intArray);
                int length = intArray.length;
                ArrayList list = new ArrayList<>(length);
                for (int deepLinkId : intArray) {
                    list.add(Integer.valueOf(deepLinkId));
                }
                ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                // An empty id array throws instead of returning. A non-null args list must also be
                // non-empty, and it is trimmed in step so indexes still line up with ids.
                if (list.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // The last stored id is removed. It must match the current destination before
                // anything is rebuilt.
                int intValue = ((Number) list.remove(com.bumptech.glide.d_2.E(list))).intValue();
                if (parcelableArrayList != null) {
                    if (parcelableArrayList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    parcelableArrayList.remove(com.bumptech.glide.d_2.E(parcelableArrayList));
                }
                // If only one id was stored, there is no ancestor to rebuild and nothing happens.
                if (!list.isEmpty()) {
                    g_2 children = d_2.e(navController.i(), intValue);
                    // When the removed id names a graph, the comparison uses the p of the
                    // destination derived from that graph.
                    if (children instanceof w_2) {
                        int graphStaticValue = w_2.w;
                        intValue = f_2.c((w_2) children).p;
                    }
                    g_2 currentDestination2 = navController.g();
                    if (currentDestination2 != null && intValue == currentDestination2.p) {
                        s_2 navDeepLinkBuilder = new s_2(navController);
                        Bundle bundleOf = com.bumptech.glide.c_2.d(new Pair<>("android-support-nav:controller:deepLinkIntent",
                                intent3));
                        Bundle bundle = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (bundle != null) {
                            bundleOf.putAll(bundle);
                        }
                        navDeepLinkBuilder.e = bundleOf;
                        ((Intent) navDeepLinkBuilder.b).putExtra("android-support-nav:controller:deepLinkExtras", bundleOf);
                        // Ids and args pair by index. For example, ids [3, 8] with args [a, b] add
                        // (3, a) and then (8, b). A null args list gives null bundles.
                        for (Object obj : list) {
                            int nextIndex = index + 1;
                            // index turns negative only after int overflow, and that path ends in
                            // a throw.
                            if (index < 0) {
                                com.bumptech.glide.d_2.l0();
                                throw null;
                            }
                            int intValue2 = ((Number) obj).intValue();
                            Bundle args = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                            ((List) navDeepLinkBuilder.d).add(new e1.r_2(intValue2, args));
                            if ((w_2) navDeepLinkBuilder.c != null) {
                                navDeepLinkBuilder.c();
                            }
                            index = nextIndex;
                        }
                        navDeepLinkBuilder.a().h();
                        // activity was already required to be non-null above.
                        activity.finish();
                    }
                }
            }
        } else if (!navController.g.isEmpty()) {
            g_2 currentDestination = navController.g();
            a_2.c(currentDestination);
            if (navController.n(currentDestination.p, true, false)) {
                navController.c();
            }
        }
    }

    // Collects the field's text changes in the owner's lifecycle scope, debounced by 500 ms.
    public static void onTextChange(TextInputEditText editText, LifecycleOwner lifecycleOwner, l_2 block) {
        EditTextExtensionsKt$onTextChange$1 textBlock = new EditTextExtensionsKt$onTextChange$1(editText, null);
        kotlinx.coroutines.flow.b_2 textFlow = new kotlinx.coroutines.flow.b_2(textBlock);
        EditTextExtensionsKt$onTextChange$2 startBlock = new EditTextExtensionsKt$onTextChange$2(editText, null);
        h_2 startedFlow = new h_2(startBlock, textFlow);
        // 500L is in milliseconds. Typing "abc" within 500 ms delivers only "abc" to block, not
        // each keystroke.
        kotlinx.coroutines.flow.d_2 debouncedFlow = kotlinx.coroutines.flow.f_2.c(new q0.l_2(startedFlow, 2), 500L);
        EditTextExtensionsKt$onTextChange$4 eachBlock = new EditTextExtensionsKt$onTextChange$4(block, null);
        kotlinx.coroutines.flow.f_2.g(new i_2(debouncedFlow, eachBlock, 1), x_2.G(lifecycleOwner));
    }

    public static void showToast(Fragment fragment, String str) {
        a_2.f(fragment, "<this>");
        // 0 is Toast.LENGTH_SHORT. requireContext throws if the fragment is not attached.
        Toast.makeText(fragment.requireContext(), str, 0).show();
    }
}
