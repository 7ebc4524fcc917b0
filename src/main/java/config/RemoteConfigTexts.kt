package config

// The JSON values of the Remote Config keys NX_MAINTENANCE_TEXTS, NX_APP_VERSION and NX_APP_VERSION_TEXTS.

/** Texts of one kind in Turkish and in every other language. */
data class LocalizedTexts<T>(val tr: T, val other: T)

/** NX_APP_VERSION: whether a major (forced) or a minor update is out. */
data class AppVersionConfig(val isMajorUpdate: Boolean, val isMinorUpdate: Boolean)

/** NX_APP_VERSION_TEXTS: the update dialog's texts for each kind of update. */
data class AppVersionTextsWrapper(val major: LocalizedTexts<AppVersionTexts>, val minor: LocalizedTexts<AppVersionTexts>)

/** The update dialog's texts. */
data class AppVersionTexts(val title: String, val message: String, val positiveText: String, val negativeText: String)
