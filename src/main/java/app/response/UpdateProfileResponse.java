package app.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a profile update. Unlike the other response classes, status is a String here, and
 * hashCode accepts null in every field.
 */
public final class UpdateProfileResponse {

    @SerializedName("name")
    private String profileName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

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
        // equals covers the same four fields as hashCode.
        if (Intrinsics.areEqual(profileName, updateProfileResponse.profileName) && Intrinsics.areEqual(email, updateProfileResponse.email) && Intrinsics.areEqual(phone, updateProfileResponse.phone)) {
            return Intrinsics.areEqual(status, updateProfileResponse.status);
        }
        return false;
    }

    /**
     * Each null field contributes 0, so hashCode never throws. When all fields are null the result
     * is 0. When only status is "a", the result is 97, because the earlier terms are 0 multiplied
     * by 31.
     */
    public final int hashCode() {
        String name = profileName;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String mail = email;
        int emailHash = (nameHash + (mail == null ? 0 : mail.hashCode())) * 31;
        String phoneNumber = phone;
        int phoneHash = (emailHash + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String statusText = status;
        return phoneHash + (statusText != null ? statusText.hashCode() : 0);
    }

    public final String toString() {
        String name = profileName;
        String mail = email;
        String phoneNumber = phone;
        String statusText = status;
        StringBuilder builder = new StringBuilder("UpdateProfileResponse(name=");
        builder.append(name);
        builder.append(", email=");
        builder.append(mail);
        builder.append(", phone=");
        builder.append(phoneNumber);
        builder.append(", status=");
        builder.append(statusText);
        builder.append(")");
        return builder.toString();
    }
}
