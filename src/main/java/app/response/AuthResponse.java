/*
 * Gson fills the private fields by their serialized names, and the getters return them as parsed,
 * null where a key was absent.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to authorize: the token pair and the signed-in user.
 */
public final class AuthResponse {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * The nested user object is parsed into UserResponse by the same field-name rules.
     */
    @SerializedName("user")
    private UserResponse user;

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final UserResponse getUser() {
        return user;
    }

    @Override
    public final String toString() {
        return "AuthResponse(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ", user=" + user + ")";
    }
}
