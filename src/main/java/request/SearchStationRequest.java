/*
 * Gson body for a station search by free text. Equality, hash and text form depend only on
 * searchText, and a null searchText is rejected when the object is built, so hashCode never meets
 * null.
 */
package request;

import androidx.activity.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SearchStationRequest {
    @SerializedName("searchText")
    private final String searchText;

    public SearchStationRequest(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
    }

    @Override
    public String toString() {
        return SharedHelpers.concat("SearchStationRequest(searchText=", this.searchText, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchStationRequest)) {
            return false;
        }
        SearchStationRequest requestObject = (SearchStationRequest) other;
        if (Intrinsics.areEqual(this.searchText, requestObject.searchText)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns the String hash of the text, so two requests with equal text give equal hashes,
        // as equals requires.
        return this.searchText.hashCode();
    }
}
