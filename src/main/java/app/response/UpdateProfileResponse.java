/*
 * Holds the profile fields returned after an update, read by Gson from the keys name, email, phone
 * and status, with value equality over all four. Any field may be null without breaking the
 * contract. equals compares with null-safe Intrinsics.areEqual, and hashCode uses 0 for a null
 * field.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdateProfileResponse {

    @SerializedName("name")
    private String profileName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    /**
     * Read as a String here, unlike the int status in UserResponse.
     */
    @SerializedName("status")
    private String status;

    public final String getEmail() {
        return email;
    }

    public final String getProfileName() {
        return profileName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateProfileResponse)) {
            return false;
        }
        UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) other;
        if (Intrinsics.areEqual(profileName, updateProfileResponse.profileName) && Intrinsics.areEqual(email, updateProfileResponse.email) && Intrinsics.areEqual(phone, updateProfileResponse.phone)) {
            return Intrinsics.areEqual(status, updateProfileResponse.status);
        }
        return false;
    }

    public final int hashCode() {
        // Each null field counts as 0, so an all-null instance hashes to ((0*31+0)*31+0)*31+0,
        // which is 0.
        int nameHash = (profileName == null ? 0 : profileName.hashCode()) * 31;
        int emailHash = (nameHash + (email == null ? 0 : email.hashCode())) * 31;
        int phoneHash = (emailHash + (phone == null ? 0 : phone.hashCode())) * 31;
        return phoneHash + (status != null ? status.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateProfileResponse(name=");
        builder.append(profileName);
        builder.append(", email=");
        builder.append(email);
        builder.append(", phone=");
        builder.append(phone);
        builder.append(", status=");
        builder.append(status);
        builder.append(")");
        return builder.toString();
    }
}
