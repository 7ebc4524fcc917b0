/*
 * Accessibility delegate whose behaviour is chosen by the integer kind, with target cast to a
 * different widget for each kind. Kind 1 treats target as a BottomSheetDialog, 2 as a
 * MaterialButtonToggleGroup, 3 as a CheckableImageButton, and any other value as a
 * NavigationMenuItemView. Node info is first filled by a fresh platform View.AccessibilityDelegate
 * and then adjusted for the target. Events gain the checked state only for kind 3, and the only
 * action intercepted is a dismiss for kind 1.
 */
package app.ui.behavior;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {

    public final Object target;
    /**
     * Selects the branch in every override, and target must be of the type that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final int kind;

    public AccessibilityDelegateWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 3:
                super.onInitializeAccessibilityEvent(host, accessibilityEvent);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                // After the default setup, the event carries the button's current checked state.
                accessibilityEvent.setChecked(checkableImageButton.isChecked());
                break;

            default:
                super.onInitializeAccessibilityEvent(host, accessibilityEvent);
                break;
        }
    }


    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {

        // The platform node behind the compat wrapper, so changes made to it also show through
        // info.
        AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();


        // A new default platform delegate fills the node's standard fields in place of a call to
        // the superclass.
        View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate();
        switch (kind) {

            case 1: {

                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                // Dismiss is offered only while the sheet's behavior is hideable. Otherwise the
                // node is marked not dismissable.
                if (((BottomSheetDialog) target).getBehavior().isHideable()) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    accessibilityNodeInfo.setDismissable(true);
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                }
                break;
            }

            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);

                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;

                // Stays -1 when host is not a MaterialButton or is not found among the group's
                // children.
                int index = -1;
                if (host instanceof MaterialButton) {
                    int visibleButtonIndex = 0;
                    // Counts only visible MaterialButton children placed before host, so gone
                    // buttons take no position. For example, with children A, B (GONE) and C, a
                    // host of C gives index 1.
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
                        View child = materialButtonToggleGroup.getChildAt(i);
                        if (child == host) {
                            index = visibleButtonIndex;
                            break;
                        }

                        if (child instanceof MaterialButton && child.getVisibility() != View.GONE) {
                            visibleButtonIndex++;
                        }
                    }
                }

                // Reports the button as row 0 with row span 1, column index with column span 1,
                // not a heading, and selected when checked.
                info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) host).isChecked()));


                break;

            case 3: {

                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);


                CheckableImageButton checkableImageButton = (CheckableImageButton) target;

                // Checkable and checked mirror the button, so the node reads as a toggle only when
                // the button is checkable.
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());

                break;
            }
            default: {


                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);


                // Only checkability is copied from the menu item data, and the checked state stays
                // as the default delegate set it.
                NavigationMenuItemView itemView = (NavigationMenuItemView) target;
                accessibilityNodeInfo.setCheckable(itemView.getItemData().isCheckable());


                break;

            }


        }

    }


    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (kind) {
            case 1: {
                // Only kind 1 handles a dismiss, and only while the sheet is hideable: it cancels
                // the dialog and reports the action as handled. Every other case goes to the
                // superclass.
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
                    BottomSheetDialog dialog = (BottomSheetDialog) target;
                    if (dialog.getBehavior().isHideable()) {
                        dialog.cancel();
                        return true;
                    }
                }
                break;

            }

        }
        return super.performAccessibilityAction(host, action, args);
    }
}
