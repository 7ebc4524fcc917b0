package app.hilt.viewmodel;

/** The view model component, as HiltViewModelFactory reaches it. */
public interface ViewModelFactoryComponent extends dagger.hilt.android.components.ViewModelComponent {
}
