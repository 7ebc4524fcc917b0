package app.navigation.events;

import flow.BaseFlow;
import texts.AppVersionTextsWrapper;

/**
 * Fixes BaseFlow to the app version texts wrapper and adds nothing else.
 */
public final class AppVersionTextsFlow extends BaseFlow<AppVersionTextsWrapper> {}
