/*
 * Gson body pairing a phone number with a numeric code, each under its SerializedName. Equality
 * and hash use both fields, so requests with the same phone and code are interchangeable as map
 * keys.
 */
package request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AuthRequest {
    @SerializedName("phoneNumber")
    private final String phoneNumber;
    @SerializedName("code")
    private final int code;

    public AuthRequest(String phone, int code) {
        // A null phone throws here, which lets hashCode call phoneNumber.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(phone, "phoneNumber");
        this.phoneNumber = phone;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthRequest)) {
            return false;
        }
        AuthRequest target = (AuthRequest) other;
        if (Intrinsics.areEqual(phoneNumber, target.phoneNumber) && code == target.code) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return phoneNumber.hashCode() * 31 + code;
    }

    @Override
    public String toString() {
        return "AuthRequest(phoneNumber=" + phoneNumber + ", code=" + code + ")";
    }
}
