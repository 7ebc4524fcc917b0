/*
 * Common base type for home screen events, all of them ToastMessage subtypes.
 */
package home;

import app.dialog.ToastMessage;

public abstract class HomeEvent extends ToastMessage {}
