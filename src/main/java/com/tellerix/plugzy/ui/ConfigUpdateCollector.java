package com.tellerix.plugzy.ui;

import com.google.android.material.timepicker.a_2;

import com.tellerix.plugzy.R;
import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts;

import app.dialog.ToastMessage;

import config.AppVersionTexts;

import coroutines.SuspendContinuation;

import app.di.MaintenanceFragmentAction;

import kotlinx.coroutines.flow.e_2;

import lang.CallbackResult;

import updates.MaintenanceUpdate;
import updates.VersionUpdate;

/**
 * Handles config update messages; messages other than the two update kinds are ignored.
 */
public final class ConfigUpdateCollector implements e_2 {
  public final MainActivity activity;

  @Override
  public final Object emit(Object it, SuspendContinuation continuation) {
      MainActivity mainActivity = activity;
      // Any emitted value that is not a ToastMessage fails here with ClassCastException.
      ToastMessage message = (ToastMessage) it;

      if (message instanceof MaintenanceUpdate) {
          androidx.navigation.d_2 navController = mainActivity.navController;
          if (navController != null) {

              MaintenanceTexts texts = ((MaintenanceUpdate) message).maintenanceTexts;
              a_2.f(texts, "maintenanceTexts");
              MaintenanceFragmentAction action = new MaintenanceFragmentAction(texts, false);
              navController.l(action.getActionId(), action.getArguments(), null);
          } else {
              a_2.K("navController");
              // throw null raises NullPointerException, so a missing navController ends emission
              // with an exception.
              throw null;
          }
      } else if (message instanceof VersionUpdate) {
          // The version dialog is not shown over the splash or maintenance screens
          int destinationId = mainActivity.selectedIndex;
          if (destinationId != R.id.splashFragment && destinationId != R.id.maintenanceFragment) {
              VersionUpdate versionUpdate = (VersionUpdate) message;
              String title = versionUpdate.versionTexts.getTitle();
              AppVersionTexts texts = versionUpdate.versionTexts;
              String messageText = texts.getMessage();
              String positiveText = texts.getPositiveText();
              String negativeText = texts.getNegativeText();
              // Overwrites the stored reference, so alertDialog holds only the latest dialog.
              mainActivity.alertDialog = a_2.H(mainActivity, title, messageText, positiveText, negativeText, new MainActivity$listenConfigUpdates$1$1$1$1(mainActivity));
          }
      }

      // Returned on every path that does not throw.
      return CallbackResult.INSTANCE;
  }

  public ConfigUpdateCollector(MainActivity activity) {
      this.activity = activity;
  }
}
