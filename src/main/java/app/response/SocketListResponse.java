/*
 * Holds one socket entry that Gson reads from the keys id, name and logo, with value equality over
 * all three fields. Nothing in the class writes the fields.
 */
package app.response;

import androidx.activity.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SocketListResponse {

    @SerializedName("id")
    private int socketId;

    @SerializedName("name")
    private String socketName;

    @SerializedName("logo")
    private String logo;

    public final int getSocketId() {
        return socketId;
    }

    public final String getSocketName() {
        return socketName;
    }

    /**
     * Folds socketId, then socketName through SharedHelpers.hashStep, then adds logo's hash
     * without a final multiply. logo is dereferenced directly, so a null logo makes this throw.
     */
    public final int hashCode() {
        int idHash = socketId * 31;
        int nameHash = SharedHelpers.hashStep(socketName, idHash, 31);
        return logo.hashCode() + nameHash;
    }

    public final String toString() {
        int id = socketId;
        String name = socketName;
        String logoUrl = logo;
        StringBuilder builder = new StringBuilder("SocketListResponse(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", logo=");
        return SharedHelpers.appendToString(builder, logoUrl, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocketListResponse)) {
            return false;
        }
        SocketListResponse socketListResponse = (SocketListResponse) other;
        // The cheap int comparison runs first, and logo is compared last with null-safe
        // Intrinsics.areEqual.
        if (socketId != socketListResponse.socketId || !Intrinsics.areEqual(socketName, socketListResponse.socketName)) {
            return false;
        }
        return Intrinsics.areEqual(logo, socketListResponse.logo);
    }
}
