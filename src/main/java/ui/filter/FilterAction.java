/*
 * Abstract base shared by ApplyFilters, ResetFilter and ShowFilters, adding nothing to
 * ToastMessage.
 */
package ui.filter;

import app.dialog.ToastMessage;

public abstract class FilterAction extends ToastMessage {
}
