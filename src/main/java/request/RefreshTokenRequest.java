/*
 * Gson body holding one refresh token; it keeps Object's identity-based equals and hashCode.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class RefreshTokenRequest {
    @SerializedName("refreshToken")
    private final String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
