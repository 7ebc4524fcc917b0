package contractui

import com.tellerix.plugzy.core.BaseViewModel

/**
 * View model of the contract screen; the screen shows only its arguments.
 */
class ContractViewModel : BaseViewModel()
