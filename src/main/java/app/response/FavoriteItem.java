/*
 * Gson maps the JSON keys id and name onto stationId and stationName, and the other fields by
 * their own names; the getters return the parsed values unchanged.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import com.tellerix.plugzy.data.model.response.BrandResponse;

/**
 * One row of the favourites list. The station id is what the row's review (open detail) click
 * hands on, and what deleting the favourite sends.
 */
public final class FavoriteItem {

    @SerializedName("id")
    private String stationId;

    @SerializedName("name")
    private String stationName;

    @SerializedName("address")
    private String address;

    @SerializedName("brand")
    private BrandResponse brand;

    /**
     * In the statusText binding adapter, 1 reads as in service and any other value as out of
     * service.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("distance")
    private double distance;

    public final String getStationId() {
        return stationId;
    }

    public final String getReviewData() {
        return stationId;
    }

    public final String getStationName() {
        return stationName;
    }

    public final String getAddress() {
        return address;
    }

    public final BrandResponse getBrand() {
        return brand;
    }

    public final int getStatus() {
        return status;
    }

    public final double getDistance() {
        return distance;
    }

    @Override
    public final String toString() {
        // Labels the fields by their JSON keys, not by their Java names, so stationId prints as
        // id.
        return "FavoriteItem(id=" + stationId + ", name=" + stationName + ", address=" + address + ", brand=" + brand + ", status=" + status + ", distance=" + distance + ")";
    }
}
