package contractsui;

import androidx.databinding.ObservableField;

/** State of the contracts screen: true while the contract texts load. */
public final class ContractInputState {

  public final ObservableField<Boolean> isLoading = new ObservableField<>(false);
}
