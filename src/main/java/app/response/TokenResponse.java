/*
 * Gson fills both tokens from keys of the same names; either getter returns null when its key was
 * missing from the reply.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to refreshAccessToken: a new access and refresh token pair.
 */
public final class TokenResponse {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public final String toString() {
        return "TokenResponse(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ")";
    }
}
