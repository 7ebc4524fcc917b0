/*
 * Kotlin-side wrappers that pass their receiver as the first argument to a static helper of
 * FragmentExtensionsKt, or of UiHelpers for the version dialog. They add no logic beyond
 * reordering arguments and casting suspend blocks to the Java signatures.
 */
@file:JvmName("FragmentExtensions")

package com.tellerix.plugzy.util.extensions

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import com.google.android.material.textfield.TextInputEditText
import com.tellerix.plugzy.util.UiHelpers
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

// The fragment helpers of FragmentExtensionsKt, as the Kotlin screens call them.

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.collectFlow(flow: Flow<T>, block: suspend (T) -> Unit) =
    FragmentExtensionsKt.collectFlow(this, flow, block as Function2<Any?, Continuation<Unit>, Any?>)

/**
 * The suspend block is cast to a two-argument function taking a continuation, the form the
 * Java-side helper expects.
 */
fun Fragment.navigate(directions: NavDirections) = FragmentExtensionsKt.navigate(this, directions)

fun Fragment.navigateToLanding() = FragmentExtensionsKt.navigateToLanding(this)

fun Fragment.handleDeepLink() = FragmentExtensionsKt.handleDeepLink(this)

fun Fragment.showToast(message: String) = FragmentExtensionsKt.showToast(this, message)

fun EditText.requestFocusAndPost(fragment: Fragment) = FragmentExtensionsKt.requestFocusAndPost(this, fragment)

fun EditText.clearFocusAndPost(fragment: Fragment) = FragmentExtensionsKt.clearFocusAndPost(this, fragment)

/**
 * Not an extension: the field and the lifecycle owner are passed explicitly, and the suspend block
 * is cast in the same way as in collectFlow.
 */
@Suppress("UNCHECKED_CAST")
fun observeTextChanges(editText: TextInputEditText, lifecycleOwner: LifecycleOwner, block: suspend (CharSequence) -> Unit) =
    FragmentExtensionsKt.onTextChange(editText, lifecycleOwner, block as Function2<Any?, Continuation<Unit>, Any?>)

/**
 * The dialog cannot be cancelled, so only its buttons close it. Both buttons call onClick, and the
 * update button first opens the app's store page.
 */
fun Activity.showVersionUpdateDialog(
    title: String,
    content: String,
    updateBtnTitle: String,
    dismissBtnTitle: String,
    onClick: () -> Unit
): AlertDialog = UiHelpers.showVersionUpdateDialog(this, title, content, updateBtnTitle, dismissBtnTitle, onClick)
