package detailsheet;

/**
 * Hilt entry point of the station detail sheet. The sheet has no injected members; the cast of the
 * component to this type checks the sheet sits in the activity's graph.
 */
public interface StationDetailInjector {
}
