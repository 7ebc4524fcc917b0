package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to sendOtp: how long the one-time code stays valid, in seconds, and whether the phone
 * number already belongs to a user.
 */
public final class OtpResponse {

    @SerializedName("seconds")
    private int seconds;

    @SerializedName("confirm")
    private boolean confirm;

    public final int getSeconds() {
        return seconds;
    }

    public final boolean getConfirm() {
        return confirm;
    }

    @Override
    public final String toString() {
        return "OtpResponse(seconds=" + seconds + ", confirm=" + confirm + ")";
    }
}
