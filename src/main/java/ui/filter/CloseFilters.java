package ui.filter;

public final class CloseFilters extends FilterAction {

    /**
     * Carries no data, so one shared instance serves every use.
     */
    public static final CloseFilters INSTANCE = new CloseFilters();
}
