package inputs;

import androidx.databinding.ObservableField;

/** Form state of the update-profile screen, read by its binding. */
public final class UpdateProfileInputState {

  public final ObservableField<Boolean> isEditTextFocused = new ObservableField<>(false);

  public final ObservableField<String> name = new ObservableField<>("");

  public final ObservableField<String> phone = new ObservableField<>("");

  public final ObservableField<String> email = new ObservableField<>("");

  public final ObservableField<Boolean> isLoading = new ObservableField<>(false);

  /** String resource id of the error shown under the field, 0 for none. */
  public final ObservableField<Integer> nameError = new ObservableField<>(0);

  public final ObservableField<Integer> emailError = new ObservableField<>(0);
}
