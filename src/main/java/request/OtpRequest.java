/*
 * Gson body carrying a phone number together with a clientKey fixed in its declaration. Only phone
 * varies between instances, so equality, hash and the text form differ by phone alone.
 */
package request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OtpRequest {
    @SerializedName("clientKey")
    private final String clientKey = "";
    @SerializedName("phone")
    private final String phone;

    public OtpRequest(String phone) {
        // A null phone is rejected at construction, so hashCode can dereference phone safely.
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpRequest)) {
            return false;
        }
        OtpRequest target = (OtpRequest) other;
        if (Intrinsics.areEqual(this.clientKey, target.clientKey) && Intrinsics.areEqual(this.phone, target.phone)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is 31 times the clientKey hash plus the phone hash; because clientKey is constant,
        // it is equal phones that give equal hashes.
        return this.phone.hashCode() + (this.clientKey.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "OtpRequest(clientKey=" + this.clientKey + ", phone=" + this.phone + ")";
    }
}
