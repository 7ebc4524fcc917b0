package ui.filter;

public final class DismissFilters extends FilterAction {

    /**
     * Carries no data, so one shared instance serves every use.
     */
    public static final DismissFilters INSTANCE = new DismissFilters();
}
