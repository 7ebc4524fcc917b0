package request;

import com.google.gson.annotations.SerializedName;

/**
 * The station a favourite is added for; StationService.addFavorite sends its stationId.
 */
public final class UserStationFavoriteRequest {
    @SerializedName("stationId")
    private final String stationId;

    public UserStationFavoriteRequest(String stationId) {
        this.stationId = stationId;
    }

    public final String getStationId() {
        return stationId;
    }
}
