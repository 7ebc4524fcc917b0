/*
 * Holds one station search result that Gson fills from the @SerializedName keys, with value
 * equality over all thirteen mapped fields. Every mapped field except the favorite flag is final
 * and set in the constructor. The favorite flag changes either in place through setFavorite or
 * through a new instance built by copyWithFavorite, and both paths feed into equals and hashCode.
 * The public selected flag sits outside that contract, because equals, hashCode, toString and
 * copyWithFavorite all ignore it.
 */
package app.response;

import androidx.activity.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.data.model.response.BrandResponse;
import com.google.gson.annotations.SerializedName;

public final class SearchStationResponse {

	/**
	 * Not annotated and left out of equals, hashCode, toString and the copy, so toggling it never
	 * changes equality, and a copy made by copyWithFavorite starts with it false.
	 */
	public boolean selected;
	public final String getAddress() {
        return address;
    }

    public final BrandResponse getBrand() {
        return brand;
    }

    @SerializedName("id")
	private final String stationId;

	@SerializedName("brand")
	private final BrandResponse brand;

	@SerializedName("number")
	private final String number;

	@SerializedName("name")
	private final String stationName;

	@SerializedName("address")
	private final String address;

	@SerializedName("latitude")
	private final double latitude;

	@SerializedName("longitude")
	private final double longitude;

	/**
	 * The only mapped field that is not final. Flipping it through setFavorite changes hashCode,
	 * so an instance used as a hash-set element or map key should be removed before the flip and
	 * re-added after.
	 */
	@SerializedName("isFavorite")
	private boolean isFavorite;

	@SerializedName("currentType")
	private final int currentType;

	@SerializedName("currentTypeStr")
	private final String currentTypeStr;

	@SerializedName("distance")
	private final double distance;

	@SerializedName("status")
	private final int status;

	@SerializedName("statusStr")
	private final String statusStr;

	/**
	 * Stores every argument as given, with no checks, so nulls surface only later, in hashCode or
	 * copyWithFavorite.
	 */
	public SearchStationResponse(String stationId, BrandResponse brand, String number, String stationName, String address, double latitude, double longitude, boolean isFavorite, int currentType, String currentTypeStr, double distance, int status, String statusStr) {
		this.stationId = stationId;
		this.brand = brand;
		this.number = number;
		this.stationName = stationName;
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
		this.isFavorite = isFavorite;
		this.currentType = currentType;
		this.currentTypeStr = currentTypeStr;
		this.distance = distance;
		this.status = status;
		this.statusStr = statusStr;
	}

	// Returns a copy in which only the favorite flag is replaced.
	public static SearchStationResponse copyWithFavorite(SearchStationResponse searchStationResponse, boolean favorite) {
		String stationId = searchStationResponse.stationId;
		BrandResponse brand = searchStationResponse.brand;
		String number = searchStationResponse.number;
		String stationName = searchStationResponse.stationName;
		String address = searchStationResponse.address;
		double latitude = searchStationResponse.latitude;
		double longitude = searchStationResponse.longitude;
		int currentType = searchStationResponse.currentType;
		String currentTypeStr = searchStationResponse.currentTypeStr;
		double distance = searchStationResponse.distance;
		int status = searchStationResponse.status;
		String statusStr = searchStationResponse.statusStr;
		searchStationResponse.getClass();
		// Kotlin's checkNotNullParameter throws if any of these reference fields is null, so a
		// source holding a null string or brand cannot be copied. The labels are the JSON keys, so
		// a null stationId is reported as id.
		Intrinsics.checkNotNullParameter(stationId, "id");
		Intrinsics.checkNotNullParameter(brand, "brand");
		Intrinsics.checkNotNullParameter(number, "number");
		Intrinsics.checkNotNullParameter(stationName, "name");
		Intrinsics.checkNotNullParameter(address, "address");
		Intrinsics.checkNotNullParameter(currentTypeStr, "currentTypeStr");
		Intrinsics.checkNotNullParameter(statusStr, "statusStr");
		// Goes through the public constructor, so the source is left unchanged and its selected
		// flag is not carried over.
		return new SearchStationResponse(stationId, brand, number, stationName, address, latitude, longitude, favorite, currentType, currentTypeStr, distance, status, statusStr);
	}

	public final double getDistance() {
		return distance;
	}

	public final String getStationId() {
		return stationId;
	}

	public final int getStatus() {
		return status;
	}

	public final boolean isFavorite() {
		return isFavorite;
	}

	public final void setFavorite(boolean favorite) {
		isFavorite = favorite;
	}
	public final String getStationName() {
		return stationName;
	}

	/**
	 * Folds the fields that equals compares, in the same order, using multiplier 31, with the
	 * middle strings passed through SharedHelpers.hashStep. stationId, brand and statusStr are
	 * dereferenced directly, so a null in any of them throws NullPointerException.
	 */
	public final int hashCode() {
		int idHash = stationId.hashCode() * 31;
		int brandHash = (brand.hashCode() + idHash) * 31;
		int addressHash = SharedHelpers.hashStep(address, SharedHelpers.hashStep(stationName, SharedHelpers.hashStep(number, brandHash, 31), 31), 31);
		// Each double is hashed from its raw bits, with the high 32 bits XORed into the low 32. A
		// latitude of 1.0 has bits 0x3FF0000000000000 and folds to the int 0x3FF00000. This stays
		// consistent with the Double.compare checks in equals.
		long latitudeBits = Double.doubleToLongBits(latitude);
		long longitudeBits = Double.doubleToLongBits(longitude);
		int positionHash = (((addressHash + ((int) (latitudeBits ^ (latitudeBits >>> 32)))) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)))) * 31;
		int favoriteHash = isFavorite ? 1 : 0;
		int typeHash = (((positionHash + favoriteHash) * 31) + currentType) * 31;
		long distanceBits = Double.doubleToLongBits(distance);
		return statusStr.hashCode() + ((((SharedHelpers.hashStep(currentTypeStr, typeHash, 31) + ((int) (distanceBits ^ (distanceBits >>> 32)))) * 31) + status) * 31);
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SearchStationResponse)) {
			return false;
		}
		SearchStationResponse searchStationResponse = (SearchStationResponse) other;
		// Intrinsics.areEqual is null-safe, so two nulls in the same field match. Double.compare
		// counts NaN as equal to itself and separates 0.0 from -0.0. The chain stops at the first
		// differing field, and statusStr is checked last.
		if (Intrinsics.areEqual(stationId, searchStationResponse.stationId) && Intrinsics.areEqual(brand, searchStationResponse.brand) && Intrinsics.areEqual(number, searchStationResponse.number) && Intrinsics.areEqual(stationName, searchStationResponse.stationName) && Intrinsics.areEqual(address, searchStationResponse.address) && Double.compare(latitude, searchStationResponse.latitude) == 0 && Double.compare(longitude, searchStationResponse.longitude) == 0 && isFavorite == searchStationResponse.isFavorite && currentType == searchStationResponse.currentType && Intrinsics.areEqual(currentTypeStr, searchStationResponse.currentTypeStr) && Double.compare(distance, searchStationResponse.distance) == 0 && status == searchStationResponse.status) {
			return Intrinsics.areEqual(statusStr, searchStationResponse.statusStr);
		}
		return false;
	}

	/**
	 * Labels follow the JSON keys, so stationId prints as id and stationName as name.
	 */
	public final String toString() {
		StringBuilder builder = new StringBuilder("SearchStationResponse(id=");
		builder.append(stationId);
		builder.append(", brand=");
		builder.append(brand);
		builder.append(", number=");
		builder.append(number);
		builder.append(", name=");
		builder.append(stationName);
		builder.append(", address=");
		builder.append(address);
		builder.append(", latitude=");
		builder.append(latitude);
		builder.append(", longitude=");
		builder.append(longitude);
		builder.append(", isFavorite=");
		builder.append(isFavorite);
		builder.append(", currentType=");
		builder.append(currentType);
		builder.append(", currentTypeStr=");
		builder.append(currentTypeStr);
		builder.append(", distance=");
		builder.append(distance);
		builder.append(", status=");
		builder.append(status);
		builder.append(", statusStr=");
		builder.append(statusStr);
		builder.append(")");
		return builder.toString();
	}
}
