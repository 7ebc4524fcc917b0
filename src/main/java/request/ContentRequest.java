/*
 * Gson body whose only field, serialized as type, is fixed at 2. Every instance is therefore equal
 * to every other, and each one hashes to 2.
 */
package request;

import androidx.activity.SharedHelpers;

import com.google.gson.annotations.SerializedName;

public final class ContentRequest {
    @SerializedName("type")
    private final int type = 2;

    @Override
    public String toString() {
        return SharedHelpers.concat("ContentRequest(type=", this.type, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentRequest)) {
            return false;
        }
        ContentRequest requestObject = (ContentRequest) other;
        // Both sides hold the declared constant, so two ContentRequests always match.
        if (this.type == requestObject.type) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.type;
    }
}
