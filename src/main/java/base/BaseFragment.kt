package base

/** The screens' base fragment: one shape, app.dialog.BaseDialogFragment. */
typealias BaseFragment = app.dialog.BaseDialogFragment
