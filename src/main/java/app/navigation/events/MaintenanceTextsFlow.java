package app.navigation.events;

import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts;

import flow.BaseFlow;
import texts.MaintenanceTextsWrapper;

/**
 * Fixes BaseFlow to the maintenance texts wrapper and adds nothing else.
 */
public final class MaintenanceTextsFlow extends BaseFlow<MaintenanceTextsWrapper<MaintenanceTexts>> {}
