/*
 * Holds one set of filter choices: brand and socket Filter lists plus a list of integer
 * currentType codes, any of which may be null. hasNoFilters and hasCurrentTypeTwo answer questions
 * about the selection, brandIds and socketIds reduce the Filter lists to their ids, and
 * copyWithDefaults builds a new instance mixing kept and replaced lists. Equality, hashing and the
 * parcel cover all three lists, and null stays distinct from empty in each.
 */
package com.tellerix.plugzy.ui.home.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellerix.plugzy.data.model.ParcelableCreator;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Filters implements Parcelable {

    /**
     * CREATOR comes from the shared ParcelableCreator and has to read fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<Filters> CREATOR = new ParcelableCreator(11);
    public final List<Filter> brands;
    public final List<Filter> sockets;
    public final List<Integer> currentType;

    /**
     * The lists are stored as given, not copied, so later changes to a caller's list show through
     * here.
     */
    public Filters(List<Filter> brands, List<Filter> sockets, List<Integer> currentType) {
        this.brands = brands;
        this.sockets = sockets;
        this.currentType = currentType;
    }

    // Each set bit of keepMask keeps the matching field of filters instead of the given value.
    public static Filters copyWithDefaults(Filters filters, ArrayList newBrands, ArrayList newSockets, List newCurrentType, int keepMask) {
        // For example, keepMask = 5 (bits 1 and 4) keeps brands and currentType from filters and
        // takes sockets from newSockets.
        List brands;
        if ((keepMask & 1) != 0) {
            brands = filters.brands;
        } else {
            brands = newBrands;
        }

        List sockets;
        // Bit 2 selects sockets; bits other than 1, 2 and 4 are ignored.
        if ((keepMask & 2) != 0) {
            sockets = filters.sockets;
        } else {
            sockets = newSockets;
        }

        List currentType;
        if ((keepMask & 4) != 0) {
            currentType = filters.currentType;
        } else {
            currentType = newCurrentType;
        }

        // Throws NullPointerException when filters is null, even if keepMask keeps no field from it.
        filters.getClass();
        // The result shares list references with filters or the arguments; nothing is copied.
        return new Filters(brands, sockets, currentType);
    }

    /**
     * True only when currentType is non-null and contains the code 2; a null list counts as false.
     */
    public final boolean hasCurrentTypeTwo() {
        Boolean containsTwo;
        List list = this.currentType;
        if (list != null) {
            containsTwo = list.contains(2);
        } else {
            containsTwo = null;
        }
        if (containsTwo != null) {
            return containsTwo.booleanValue();
        }
        return false;
    }

    /**
     * True only when brands and sockets are each null or empty and currentType contains neither 2
     * nor 1. For example, empty lists with currentType [3] give true, while currentType [1] gives
     * false.
     */
    public final boolean hasNoFilters() {
        boolean isEmpty;
        Boolean containsOne;
        List brandList = this.brands;
        if (brandList != null && !brandList.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            List socketList = this.sockets;
            if (socketList != null && !socketList.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            // A null currentType passes both the 2 and the 1 check.
            if (isEmpty && !hasCurrentTypeTwo()) {
                List currentTypeList = this.currentType;
                if (currentTypeList != null) {
                    containsOne = currentTypeList.contains(1);
                } else {
                    containsOne = null;
                }
                boolean lacksOne = containsOne != null ? !containsOne.booleanValue() : true;
                if (lacksOne) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when brands is null; ids keep list order and duplicates.
     */
    public final ArrayList brandIds() {
        ArrayList result;
        List brandList = this.brands;
        if (brandList != null) {
            // collectionSizeOrDefault gives the list's size, so the result needs no resizing.
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(brandList, 10));
            Iterator it = brandList.iterator();
            while (it.hasNext()) {
                ids.add(((Filter) it.next()).id);
            }
            result = ids;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Works like brandIds but parses each id as a decimal int, so "22" becomes 22 and an id that
     * is not an int throws NumberFormatException.
     */
    public final ArrayList socketIds() {
        ArrayList result;
        List socketList = this.sockets;
        if (socketList != null) {
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(socketList, 10));
            Iterator it = socketList.iterator();
            while (it.hasNext()) {
                ids.add(Integer.valueOf(Integer.parseInt(((Filter) it.next()).id)));
            }
            result = ids;
        } else {
            result = null;
        }
        return result;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Filter.equals ignores selected, so lists differing only in selection flags compare equal; a
     * null list never equals an empty one.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Filters)) {
            return false;
        }
        Filters filters = (Filters) obj;
        if (!Intrinsics.areEqual(this.brands, filters.brands)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sockets, filters.sockets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentType, filters.currentType)) {
            return false;
        }
        return true;
    }

    /**
     * Combines as (brands * 31 + sockets) * 31 + currentType with null lists counted as 0; brands
     * hashing to 1 with both other lists null gives (1 * 31 + 0) * 31 + 0 = 961.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int partHash;
        List brandList = this.brands;
        int typeHash = 0;
        if (brandList == null) {
            partHash = 0;
        } else {
            partHash = brandList.hashCode();
        }
        int brandsPart = partHash * 31;
        List<Filter> socketList = this.sockets;
        if (socketList == null) {
            partHash = 0;
        } else {
            partHash = socketList.hashCode();
        }
        int socketsPart = (brandsPart + partHash) * 31;
        List<Integer> currentTypeList = this.currentType;
        if (currentTypeList != null) {
            typeHash = currentTypeList.hashCode();
        }
        return socketsPart + typeHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Filters(brands=" + this.brands + ", sockets=" + this.sockets + ", currentType=" + this.currentType + ")";
    }

    /**
     * Each list is written as a flag int, 0 for null, or 1 followed by its size and elements; one
     * brand Filter, null sockets and currentType [1, 2] write 1, 1, id, name, 0, 1, 2, 1, 2.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List brandList = this.brands;
        if (brandList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(brandList.size());
            Iterator brandIterator = brandList.iterator();
            while (brandIterator.hasNext()) {
                ((Filter) brandIterator.next()).writeToParcel(parcel, flags);
            }
        }
        List socketList = this.sockets;
        if (socketList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(socketList.size());
            Iterator socketIterator = socketList.iterator();
            while (socketIterator.hasNext()) {
                ((Filter) socketIterator.next()).writeToParcel(parcel, flags);
            }
        }
        List currentTypeList = this.currentType;
        if (currentTypeList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(currentTypeList.size());
        Iterator typeIterator = currentTypeList.iterator();
        while (typeIterator.hasNext()) {
            // A null element in currentType throws NullPointerException on unboxing.
            parcel.writeInt(((Number) typeIterator.next()).intValue());
        }
    }
}
