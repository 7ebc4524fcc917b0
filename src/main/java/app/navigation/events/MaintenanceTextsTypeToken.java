package app.navigation.events;

import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts;

import com.google.gson.reflect.TypeToken;
import config.LocalizedTexts;

/**
 * Fixes TypeToken to the maintenance texts wrapper and adds nothing else.
 */
public final class MaintenanceTextsTypeToken extends TypeToken<LocalizedTexts<MaintenanceTexts>> {}
