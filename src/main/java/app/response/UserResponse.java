/*
 * Holds a user record that Gson reads from the keys id, fullName, email, phoneNumber and status,
 * with value equality over all five fields. Nothing in the class writes the fields, which are only
 * read through getters.
 */
package app.response;

import androidx.activity.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserResponse {

    @SerializedName("id")
    private String userId;

    public final String getEmail() {
        return email;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getUserId() {
        return userId;
    }

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("email")
    private String email;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("status")
    private int status;

    /**
     * userId is dereferenced directly, so a null id makes this throw, while a null fullName or
     * email counts as 0. phoneNumber goes through SharedHelpers.hashStep, and status is added last
     * without a final multiply.
     */
    public final int hashCode() {
        int idHash = this.userId.hashCode() * 31;
        String name = this.fullName;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String mail = this.email;
        return SharedHelpers.hashStep(this.phoneNumber, (nameHash + (mail != null ? mail.hashCode() : 0)) * 31, 31) + this.status;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserResponse)) {
            return false;
        }
        UserResponse userResponse = (UserResponse) other;
        // The four string fields are compared with null-safe Intrinsics.areEqual before the plain
        // int status, and the first mismatch ends the chain.
        return Intrinsics.areEqual(this.userId, userResponse.userId) && Intrinsics.areEqual(this.fullName, userResponse.fullName) && Intrinsics.areEqual(this.email, userResponse.email) && Intrinsics.areEqual(this.phoneNumber, userResponse.phoneNumber) && this.status == userResponse.status;
    }

    /**
     * The id label follows the JSON key rather than the field name userId.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserResponse(id=");
        builder.append(userId);
        builder.append(", fullName=");
        builder.append(fullName);
        builder.append(", email=");
        builder.append(email);
        builder.append(", phoneNumber=");
        builder.append(phoneNumber);
        builder.append(", status=");
        builder.append(status);
        builder.append(")");
        return builder.toString();
    }
}
