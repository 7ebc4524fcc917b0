package notifications;

/** Member injection of NotificationsFragment; it has no injected fields. */
public interface NotificationsFragmentInjector {
}
