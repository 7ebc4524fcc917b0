package service;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every backend answer: {"success": bool, "data": ..., "message": "..."}.
 * Business errors come as success=false with the message key (e.g. "otp.failed").
 * The repositories read it under two sets of names: success/data and isSuccessful/body.
 */
public final class BaseResponse<T> {

    @SerializedName("success")
    private final boolean success;

    @SerializedName("data")
    private final T data;

    @SerializedName("message")
    private final String message;

    public BaseResponse(boolean success, T data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final boolean isSuccessful() {
        return success;
    }

    public final T getData() {
        return data;
    }

    public final T getBody() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseResponse(success=" + success + ", data=" + data + ", message=" + message + ")";
    }
}
