package ui.filter;

public final class ClearFilters extends FilterAction {

    /**
     * Carries no data, so one shared instance serves every use.
     */
    public static final ClearFilters INSTANCE = new ClearFilters();
}
