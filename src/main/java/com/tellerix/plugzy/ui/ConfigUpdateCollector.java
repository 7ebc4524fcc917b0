/*
 * Reacts to configuration events collected from a flow by steering MainActivity. A
 * DisplayMaintenance event navigates to the maintenance destination with its texts, a
 * DisplayUpdateRequiredAlertDialog shows the version update dialog and stores it in the activity's
 * alertDialog, and any other event is ignored. emit reads the activity's navController,
 * currentDestinationId and alertDialog fields, so navController has to be set before a maintenance
 * event arrives.
 */
package com.tellerix.plugzy.ui;

import com.tellerix.plugzy.util.UiHelpers;

import com.tellerix.plugzy.R;
import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts;

import app.dialog.ToastMessage;

import config.AppVersionTexts;

import kotlin.coroutines.Continuation;

import app.di.MaintenanceFragmentAction;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import main.MainConfigEvent.DisplayMaintenance;
import main.MainConfigEvent.DisplayUpdateRequiredAlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigUpdateCollector implements FlowCollector {
  public final MainActivity activity;

  @Override
  public final Object emit(Object value, Continuation continuation) {
      MainActivity mainActivity = activity;
      // A value that is not a ToastMessage fails here with ClassCastException before either branch
      // runs.
      ToastMessage message = (ToastMessage) value;

      if (message instanceof DisplayMaintenance) {
          androidx.navigation.NavController navController = mainActivity.navController;
          if (navController != null) {

              MaintenanceTexts texts = ((DisplayMaintenance) message).maintenanceTexts;
              Intrinsics.checkNotNullParameter(texts, "maintenanceTexts");
              MaintenanceFragmentAction action = new MaintenanceFragmentAction(texts, false);
              // Navigates by the action's id and argument bundle, with no navigation options.
              navController.navigate(action.getActionId(), action.getArguments(), null);
          } else {
              // Throws UninitializedPropertyAccessException, so the throw null after it is never
              // reached.
              Intrinsics.throwUninitializedPropertyAccessException("navController");
              throw null;
          }
      } else if (message instanceof DisplayUpdateRequiredAlertDialog) {
          // The version dialog is not shown over the splash or maintenance screens
          int destinationId = mainActivity.currentDestinationId;
          if (destinationId != R.id.splashFragment && destinationId != R.id.maintenanceFragment) {
              DisplayUpdateRequiredAlertDialog versionUpdate = (DisplayUpdateRequiredAlertDialog) message;
              String title = versionUpdate.versionTexts.getTitle();
              AppVersionTexts texts = versionUpdate.versionTexts;
              String messageText = texts.getMessage();
              String positiveText = texts.getPositiveText();
              String negativeText = texts.getNegativeText();
              // The returned dialog overwrites alertDialog, so the activity keeps a reference only
              // to the latest one.
              mainActivity.alertDialog = UiHelpers.showVersionUpdateDialog(mainActivity, title, messageText, positiveText, negativeText, new AlertDialogDismisser(mainActivity));
          }
      }

      // Returns Unit.INSTANCE directly, so emit completes without suspending.
      return Unit.INSTANCE;
  }

  public ConfigUpdateCollector(MainActivity activity) {
      this.activity = activity;
  }
}
