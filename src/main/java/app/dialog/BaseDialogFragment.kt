/*
 * Base for data-bound dialog fragments. onCreateView inflates layoutId and binds the fragment and
 * viewModel. onViewCreated then styles the host activity's status bar from uiConfig, sets bottom
 * navigation visibility from isCancelable and calls initViews last. createDialog separately builds
 * a generic dialog from DialogProperties, with button and dismiss listeners.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dialog.DialogProperties
import app.util.resolveColor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerix.plugzy.BR
import com.tellerix.plugzy.R
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.databinding.LayoutGenericDialogBinding

abstract class BaseDialogFragment(
    @LayoutRes private val layoutId: Int,
    @Suppress("UNUSED_PARAMETER") index: Int = NONE
) : Hilt_BaseDialogFragment() {

    companion object {
        const val NONE = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding
    private var dialog: Dialog? = null

    open val uiConfig: UiConfig = UiConfig.DEFAULT

    /**
     * In this class it only decides whether the activity's bottom navigation is visible (true) or
     * gone (false).
     */
    protected open val isCancelable = true

    /**
     * Returns a new Dialog that is not yet shown and is not stored. It throws if the fragment has
     * no context.
     */
    fun createDialog(props: DialogProperties): Dialog {
        val createdDialog = Dialog(requireContext())
        val binding = LayoutGenericDialogBinding.inflate(createdDialog.layoutInflater)

        createdDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Back press and outside touches never cancel it.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width minus the start and end margins set below, height fitted to content,
            // centred on a transparent background.
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)

            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart =
                    resources.getDimensionPixelSize(R.dimen.default_margin_horizontal)
                marginEnd =
                    resources.getDimensionPixelSize(R.dimen.default_margin_horizontal)
            }

            binding.dialogProperties = props
            // Close, positive and negative buttons each get their own listener built from the same
            // props and dialog, differing only in the integer argument.
            binding.btClose.setOnClickListener(
                DialogButtonClickListener(
                    this,
                    props,
                    3
                )
            )
            binding.btPositive.setOnClickListener(
                DialogButtonClickListener(
                    props,
                    this,
                    4
                )
            )
            binding.btNegative.setOnClickListener(
                DialogButtonClickListener(
                    props,
                    this,
                    5
                )
            )
            setOnDismissListener(
                DialogDismissListener(
                    props,
                    1
                )
            )
        }
        return createdDialog
    }

    /**
     * Final so that binding setup always runs. Subclasses supply only viewModel and initViews.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root;
        // container only supplies its layout params.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        binding.apply {
            // Binding expressions observe LiveData with the view lifecycle, so updates stop when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // data binding variable ids of the fragment and its view model
            setVariable(BR.fragment, this@BaseDialogFragment)
            // viewModel is read here, before initViews, so it must already work while the
            // view is being created.
            setVariable(BR.viewModel, viewModel)
        }
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Full-screen lets content draw under the status bar; otherwise the layout flags are
            // cleared. On API 23 and up, dark status bar icons are requested in both branches.
            if (uiConfig.isFullScreen) {
                it.window.apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        @Suppress("DEPRECATION")
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    } else {
                        @Suppress("DEPRECATION")
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                    statusBarColor = Color.TRANSPARENT
                }
            } else {
                it.window.apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        @Suppress("DEPRECATION")
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        @Suppress("DEPRECATION")
                        decorView.systemUiVisibility = 0
                    }

                    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars =
                        true
                }
            }


            // Runs after either branch and overrides it. A full-screen config still ends with
            // uiConfig.statusBarColor rather than transparent, and with icon appearance taken from
            // isIconLight.
            it.window?.apply {
                statusBarColor = resolveColor(context, uiConfig.statusBarColor)
                WindowInsetsControllerCompat(this, decorView)
                    .isAppearanceLightStatusBars = uiConfig.isIconLight
            }

        }
        // Requires bottomNavView in the host activity's layout; unlike the styling above, this
        // throws when detached.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavView)!!.visibility =
            if (isCancelable) View.VISIBLE else View.GONE
        initViews()
    }

    protected abstract val viewModel: BaseViewModel

    /**
     * Subclass view setup, run after binding and window styling are done.
     */
    protected abstract fun initViews()

}
