/*
 * Gson body for a profile change, holding a name and an email that may each be null. Equality uses
 * areEqual on both fields, and the hash folds them the same way, so equal requests hash alike.
 */
package request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UpdateProfileRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateProfileRequest)) {
            return false;
        }
        UpdateProfileRequest target = (UpdateProfileRequest) other;
        // Two requests that both hold null in the same field still match on that field.
        if (Intrinsics.areEqual(this.name, target.name) && Intrinsics.areEqual(this.email, target.email)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constructor accepts nulls, so a null name or email counts as 0.
        return java.util.Objects.hashCode(this.email) + (java.util.Objects.hashCode(this.name) * 31);
    }

    @Override
    public String toString() {
        return "UpdateProfileRequest(name=" + this.name + ", email=" + this.email + ")";
    }

    /**
     * The only constructor, and unlike AuthRequest it checks neither argument for null.
     */
    public UpdateProfileRequest(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
