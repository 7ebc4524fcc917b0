package ui.filtersheet;

/** Filter navigation event without data. */
public final class ResetFilters extends FilterNavigationEvent {
    /**
     * Shared instance, because the event carries no fields.
     */
    public static final ResetFilters INSTANCE = new ResetFilters();
}
