/*
 * UI event that carries the app version texts for an update dialog. Equality and hash code depend
 * only on those texts, so two events with equal texts compare equal.
 */
package app.navigation.events;

import config.AppVersionTexts;
import kotlin.jvm.internal.Intrinsics;

public final class ShowVersionUpdateDialog extends UiEvent {
    public final AppVersionTexts appVersionTexts;

    public ShowVersionUpdateDialog(AppVersionTexts appVersionTexts) {
        super();
        // A null argument throws here, so hashCode and toString can read the field without a null
        // check.
        Intrinsics.checkNotNullParameter(appVersionTexts, "appVersionTexts");
        this.appVersionTexts = appVersionTexts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowVersionUpdateDialog)) {
            return false;
        }
        ShowVersionUpdateDialog other = (ShowVersionUpdateDialog) obj;
        // areEqual treats two nulls as equal and otherwise defers to the texts' own equals.
        if (!Intrinsics.areEqual(this.appVersionTexts, other.appVersionTexts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.appVersionTexts.hashCode();
    }

    @Override
    public String toString() {
        return "ShowVersionUpdateDialog(appVersionTexts=" + this.appVersionTexts + ")";
    }
}
