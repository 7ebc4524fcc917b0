package notifications;

import androidx.databinding.ObservableField;

/** State of the notifications screen: loading, and whether the loaded list is empty. */
public final class NotificationsUiState {

  public final ObservableField<Boolean> isLoading = new ObservableField<>(false);

  public final ObservableField<Boolean> isNotificationsEmpty = new ObservableField<>(false);
}
