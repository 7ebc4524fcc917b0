package contractsui

import app.dialog.ToastMessage

/**
 * Opens one contract of the contracts screen.
 */
sealed class ContractEvent : ToastMessage()

object OpenLocationDataUsageAgreement : ContractEvent()

object OpenUserAgreement : ContractEvent()

object OpenPrivacyPolicy : ContractEvent()
