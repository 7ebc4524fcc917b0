package locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The app's language: the one saved by the language screen, else the device's. The app's texts
 * (resources) and the Accept-Language header follow it.
 */
object LocaleUtil {

    private const val PREFERENCES = "locale"
    private const val KEY_LANGUAGE = "language"

    /** The app's current locale. */
    @JvmStatic
    fun get(): Locale = Locale.getDefault()

    /** Applies the saved language, if any, to the app's resources; called once at start. */
    @JvmStatic
    fun init(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null)
            ?.let { apply(context, it) }
    }

    /**
     * The context with the saved language, for an activity's attachBaseContext, so that screens
     * created later (also after a restart or a recreate) show their texts in it.
     */
    @JvmStatic
    fun wrap(context: Context): Context {
        val language = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /** Saves the language ("tr", "en") and applies it to the app's resources. */
    @JvmStatic
    fun set(context: Context, language: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(KEY_LANGUAGE, language).apply()
        apply(context, language)
    }

    private fun apply(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        update(context.applicationContext.resources, locale)
        update(context.resources, locale)
    }

    @Suppress("DEPRECATION")
    private fun update(resources: Resources, locale: Locale) {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
