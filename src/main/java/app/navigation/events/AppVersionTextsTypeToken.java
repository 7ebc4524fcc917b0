package app.navigation.events;

import com.google.gson.reflect.TypeToken;
import config.AppVersionTextsWrapper;

/**
 * Fixes TypeToken to the app version texts wrapper and adds nothing else.
 */
public final class AppVersionTextsTypeToken extends TypeToken<AppVersionTextsWrapper> {}
