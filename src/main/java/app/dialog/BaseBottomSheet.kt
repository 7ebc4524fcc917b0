package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tellerix.plugzy.BR
import com.tellerix.plugzy.R
import com.tellerix.plugzy.core.BaseViewModel

/**
 * Base of the app's bottom sheets (filter, station detail): inflates the layout's binding with the
 * fragment and its view model, then lets the sheet observe its view model.
 */
abstract class BaseBottomSheet(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment() {

    lateinit var binding: ViewDataBinding

    protected abstract val viewModel: BaseViewModel

    /** Whether the activity's bottom navigation stays shown while the sheet is open. */
    protected open val isBottomNavViewVisible: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.fragment, this@BaseBottomSheet)
            setVariable(BR.viewModel, viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<View>(R.id.bottomNavView)?.visibility =
            if (isBottomNavViewVisible) View.VISIBLE else View.GONE
        observeEvents()
        observeState()
    }

    /** Collects the view model's one-off events. */
    protected open fun observeEvents() {}

    /** Collects the view model's state flows. */
    protected open fun observeState() {}
}
