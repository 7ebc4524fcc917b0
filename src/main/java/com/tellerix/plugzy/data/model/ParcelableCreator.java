/*
 * Rebuilds the app's parcelable model objects from a Parcel, choosing the class by the type given
 * at construction. createFromParcel reads the fields one after another and passes them straight to
 * a constructor. Java evaluates arguments left to right, so the read order is the parameter order.
 * Nested values reuse the nested class's CREATOR, and lists are read as a count followed by that
 * many elements. newArray uses the same type-to-class mapping.
 */
package com.tellerix.plugzy.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellerix.plugzy.data.model.enums.AuthType;
import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts;
import com.tellerix.plugzy.data.model.response.BrandResponse;
import com.tellerix.plugzy.data.model.response.Socket;
import com.tellerix.plugzy.data.model.response.StationListResponse;
import com.tellerix.plugzy.ui.home.filter.Filter;
import com.tellerix.plugzy.ui.home.filter.Filters;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable.Creator of the app's parcelable classes, one per type: 5 AuthType, 6
 * MaintenanceTexts, 7 BrandResponse, 8 Socket, 9 StationListResponse, 10 Filter, 11 Filters.
 * Each reads the fields in the order the class's writeToParcel writes them.
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Fixed for each instance. Any value other than 5 to 10 is treated as Filters by both
     * switches.
     */
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        switch (type) {
            case 5:
                return AuthType.valueOf(parcel.readString());
            case 6:
                // The last field is a boolean written as an int, and any nonzero value reads as
                // true.
                return new MaintenanceTexts(parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0);
            case 7:
                return new BrandResponse(parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                // Ten values are read in the order string, string, double, int, string, double,
                // int, string, int, string. Moving any one read shifts every field after it.
                return new Socket(parcel.readString(), parcel.readString(), parcel.readDouble(),
                        parcel.readInt(), parcel.readString(), parcel.readDouble(), parcel.readInt(),
                        parcel.readString(), parcel.readInt(), parcel.readString());
            // Read into locals because the brand and the socket list sit in the middle of the
            // stream and must be consumed before the final int.
            case 9: {
                String id = parcel.readString();
                double latitude = parcel.readDouble();
                double longitude = parcel.readDouble();
                int currentType = parcel.readInt();
                String currentTypeStr = parcel.readString();
                boolean favorite = parcel.readInt() != 0;
                double distance = parcel.readDouble();
                String address = parcel.readString();
                String name = parcel.readString();
                // The brand has no presence flag, unlike the lists in readFilters, so a full
                // BrandResponse is always read here.
                BrandResponse brand = BrandResponse.CREATOR.createFromParcel(parcel);
                String countryName = parcel.readString();
                String cityName = parcel.readString();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                // A count of 0 gives an empty list.
                int count = parcel.readInt();
                ArrayList<Socket> sockets = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    sockets.add(Socket.CREATOR.createFromParcel(parcel));
                }
                // The trailing readInt is the last argument, so it runs after the sockets and
                // takes the int written after the list.
                return new StationListResponse(id, latitude, longitude, currentType, currentTypeStr,
                        favorite, distance, address, name, brand, countryName, cityName, sockets,
                        parcel.readInt());
            }
            case 10:
                return new Filter(parcel.readString(), parcel.readString());
            default:
                // The first and second filter lists are read before the int list, and each of the
                // three may come back null.
                return new Filters(readFilters(parcel), readFilters(parcel), readInts(parcel));
        }
    }

    /** A list written as a 1/0 presence flag, the size, then each Filter; null when absent. */
    private static ArrayList<Filter> readFilters(Parcel parcel) {
        // A flag of 0 means null. For example, flag 1, then count 2, then two Filter records gives
        // a list of two items.
        if (parcel.readInt() == 0) {
            return null;
        }
        int count = parcel.readInt();
        ArrayList<Filter> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(Filter.CREATOR.createFromParcel(parcel));
        }
        return list;
    }

    private static ArrayList<Integer> readInts(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int count = parcel.readInt();
        ArrayList<Integer> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(parcel.readInt());
        }
        return list;
    }

    @Override
    public final Object[] newArray(int size) {
        // Must match the cases of createFromParcel, so each array holds the class that the creator
        // builds.
        switch (type) {
            case 5:
                return new AuthType[size];
            case 6:
                return new MaintenanceTexts[size];
            case 7:
                return new BrandResponse[size];
            case 8:
                return new Socket[size];
            case 9:
                return new StationListResponse[size];
            case 10:
                return new Filter[size];
            default:
                return new Filters[size];
        }
    }
}
