/*
 * Holds one overseas travel notice in the form Gson reads and writes. It keeps the departure and
 * return dates as raw strings, a list of destinations and a CrudAction, each under the JSON key
 * named in its SerializedName. Equality, hashing and printing use all four fields, and the get
 * methods return the same fields under the screen's names.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OverseasNotification {
    @SerializedName("DepartDate") public final String departDate;
    @SerializedName("ReturnDate") public final String returnDate;
    @SerializedName("Destinations") public final List<TravelDestination> destinations;
    /**
     * Unlike the three public fields, this one is package-private, so code outside the package
     * reads it through getAction.
     */
    @SerializedName("EventType") final CrudAction eventType;

    public OverseasNotification(String departDate, String returnDate, List<TravelDestination> destinations, CrudAction eventType) {
        this.departDate = departDate;
        this.returnDate = returnDate;
        this.destinations = destinations;
        this.eventType = eventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverseasNotification)) {
            return false;
        }
        OverseasNotification overseasNotification = (OverseasNotification) obj;
        // The strings and the list use null-safe equality, while eventType is compared by
        // reference with ==.
        return Intrinsics.areEqual(this.departDate, overseasNotification.departDate) && Intrinsics.areEqual(this.returnDate, overseasNotification.returnDate) && Intrinsics.areEqual(this.destinations, overseasNotification.destinations) && this.eventType == overseasNotification.eventType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, and a null field counts as 0. For field hashes
        // d, r, l and e the result is ((d*31 + r)*31 + l)*31 + e, so a notice with every field
        // null hashes to 0.
        Object obj = this.departDate;
        int i = 0;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        obj = this.returnDate;
        hashCode = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        obj = this.destinations;
        hashCode = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        Object obj2 = this.eventType;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Produces OverseasNotification(departDate=..., returnDate=..., destinations=...,
        // eventType=...), and a null field prints as null.
        StringBuilder sb = new StringBuilder("OverseasNotification(");
        sb.append("departDate=");
        sb.append(this.departDate);
        sb.append(", ");
        sb.append("returnDate=");
        sb.append(this.returnDate);
        sb.append(", ");
        sb.append("destinations=");
        sb.append(this.destinations);
        sb.append(", ");
        sb.append("eventType=");
        sb.append(this.eventType);
        sb.append(')');
        return sb.toString();
    }

    /** The overseas screen's names for the plan's dates, destinations and action. */
    public final String getStartDate() {
        return this.departDate;
    }

    public final String getEndDate() {
        return this.returnDate;
    }

    public final List<TravelDestination> getCountries() {
        return this.destinations;
    }

    public final CrudAction getAction() {
        return this.eventType;
    }
}
