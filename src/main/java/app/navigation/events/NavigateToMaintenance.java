/*
 * UI event that carries the maintenance texts to show. Equality and hash code depend only on those
 * texts, so two events with equal texts compare equal.
 */
package app.navigation.events;

import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToMaintenance extends UiEvent {
    public final MaintenanceTexts maintenanceTexts;

    public NavigateToMaintenance(MaintenanceTexts maintenanceTexts) {
        super();
        // A null argument throws here, so hashCode and toString can read the field without a null
        // check.
        Intrinsics.checkNotNullParameter(maintenanceTexts, "maintenanceTexts");
        this.maintenanceTexts = maintenanceTexts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToMaintenance)) {
            return false;
        }
        NavigateToMaintenance other = (NavigateToMaintenance) obj;
        // areEqual treats two nulls as equal and otherwise defers to the texts' own equals.
        if (!Intrinsics.areEqual(this.maintenanceTexts, other.maintenanceTexts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.maintenanceTexts.hashCode();
    }

    @Override
    public String toString() {
        return "NavigateToMaintenance(maintenanceTexts=" + this.maintenanceTexts + ")";
    }
}
