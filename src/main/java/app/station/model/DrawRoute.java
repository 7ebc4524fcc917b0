/*
 * A station event that carries one latitude and longitude pair. It compares as a value, so two
 * instances with the same coordinates are equal and hash alike.
 */
package app.station.model;

public final class DrawRoute
extends StationEvent {
    public final double lat;
    public final double lng;

    public DrawRoute(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DrawRoute)) {
            return false;
        }
        double value = this.lat;
        double otherValue = ((DrawRoute)object).lat;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // This keeps equals consistent with the bit-based hashCode.
        boolean sameLat = Double.compare(value, otherValue) == 0;
        if (!sameLat) {
            return false;
        }
        value = this.lng;
        otherValue = ((DrawRoute)object).lng;
        int compared = Double.compare(value, otherValue);
        if (compared != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.lat);
        long high = bits >>> 32;
        // XOR of the high and low 32 bits folds the 64-bit pattern into an int, as Double.hashCode
        // does; 0.0 gives 0.
        int latHash = (int)bits ^ (int)high;
        int result = latHash * 31;
        double value = this.lng;
        bits = Double.doubleToLongBits(value);
        high = bits >>> 32;
        int lngHash = (int)bits ^ (int)high;
        // The result is 31 times latHash plus lngHash; for example, lat 0.0 and lng 0.0 give 0.
        return result + lngHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DrawRoute(lat=");
        stringBuilder.append(this.lat);
        stringBuilder.append(", lng=");
        stringBuilder.append(this.lng);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
