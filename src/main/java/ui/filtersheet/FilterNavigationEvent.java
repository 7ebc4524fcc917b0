package ui.filtersheet;

import app.dialog.ToastMessage;

/** Base of the filter navigation events. */
public abstract class FilterNavigationEvent extends ToastMessage {
}
