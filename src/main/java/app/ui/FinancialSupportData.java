/*
 * Carries five lists of id/value items that Gson fills from the JSON keys on each field, and
 * passes them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one format: for each list, in the order reasons, employment,
 * industry, occupation, government assistance, a 0 for null, or else a 1, the size and every item
 * in turn. Reader and writer must keep that order and layout in step, since a parcel carries no
 * field names. equals, hashCode and toString cover all five lists, nulls included.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FinancialSupportData implements Parcelable {

    @SerializedName("ReasonforImpact")
    public final List<FinancialSupportItem> reasonsForImpact;

    @SerializedName("EmploymentType")
    public final List<FinancialSupportItem> employmentTypes;

    @SerializedName("IndustryType")
    public final List<FinancialSupportItem> industryTypes;

    @SerializedName("OccupationType")
    public final List<FinancialSupportItem> occupations;

    /**
     * Package-private, unlike the other lists, but still filled by Gson and written, read,
     * compared and hashed like them.
     */
    @SerializedName("GovernmentAssistanceType")
    final List<FinancialSupportItem> govtAssistanceTypes;

    /**
     * Stores the lists as given, with no copying and no null checks, so any of them may be null.
     */
    public FinancialSupportData(
            List<FinancialSupportItem> reasonsForImpact,
            List<FinancialSupportItem> employmentTypes,
            List<FinancialSupportItem> industryTypes,
            List<FinancialSupportItem> occupations,
            List<FinancialSupportItem> govtAssistanceTypes) {

        this.reasonsForImpact = reasonsForImpact;
        this.employmentTypes = employmentTypes;
        this.industryTypes = industryTypes;
        this.occupations = occupations;
        this.govtAssistanceTypes = govtAssistanceTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinancialSupportData)) return false;

        FinancialSupportData that = (FinancialSupportData) other;

        // Each list is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses List.equals, so item order and every item's equals matter.
        if (!Intrinsics.areEqual(this.reasonsForImpact, that.reasonsForImpact)) return false;
        if (!Intrinsics.areEqual(this.employmentTypes, that.employmentTypes)) return false;
        if (!Intrinsics.areEqual(this.industryTypes, that.industryTypes)) return false;
        if (!Intrinsics.areEqual(this.occupations, that.occupations)) return false;
        if (!Intrinsics.areEqual(this.govtAssistanceTypes, that.govtAssistanceTypes)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five list hashes with the usual 31 multiplier, counting a null list as 0.
        // For example, if only the last list is non-null and it hashes to 5, the result is 5,
        // while the same hash in the first list alone gives 5 × 31⁴ = 4617605.
        int result = reasonsForImpact == null ? 0 : reasonsForImpact.hashCode();
        result = 31 * result + (employmentTypes == null ? 0 : employmentTypes.hashCode());
        result = 31 * result + (industryTypes == null ? 0 : industryTypes.hashCode());
        result = 31 * result + (occupations == null ? 0 : occupations.hashCode());
        result = 31 * result + (govtAssistanceTypes == null ? 0 : govtAssistanceTypes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FinancialSupportData(" +
                "reasonsForImpact=" + reasonsForImpact + ", " +
                "employmentTypes=" + employmentTypes + ", " +
                "industryTypes=" + industryTypes + ", " +
                "occupations=" + occupations + ", " +
                "govtAssistanceTypes=" + govtAssistanceTypes + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "");
        // The 0/1 marker keeps null and empty apart: null writes just 0, while an empty list
        // writes 1 and then size 0.
        if (this.reasonsForImpact == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size goes before the items so the reader knows how many to read. A list of two
            // items writes 1, 2, and then each item's id and value strings.
            parcel.writeInt(this.reasonsForImpact.size());
            for (FinancialSupportItem item : this.reasonsForImpact) {
                // Items are written straight into this parcel with no marker of their own, so a
                // null element throws here.
                item.writeToParcel(parcel, flags);
            }
        }

        if (this.employmentTypes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.employmentTypes.size());
            for (FinancialSupportItem item : this.employmentTypes) {
                item.writeToParcel(parcel, flags);
            }
        }

        if (this.industryTypes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.industryTypes.size());
            for (FinancialSupportItem item : this.industryTypes) {
                item.writeToParcel(parcel, flags);
            }
        }

        if (this.occupations == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.occupations.size());
            for (FinancialSupportItem item : this.occupations) {
                item.writeToParcel(parcel, flags);
            }
        }

        if (this.govtAssistanceTypes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.govtAssistanceTypes.size());
            for (FinancialSupportItem item : this.govtAssistanceTypes) {
                item.writeToParcel(parcel, flags);
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<FinancialSupportData> CREATOR = new Creator<FinancialSupportData>() {
        @Override
        public FinancialSupportData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "");
            List<FinancialSupportItem> reasonsForImpact;
            // Each readInt consumes the next value, so the marker, size and items are read in
            // exactly the order writeToParcel wrote them.
            if (parcel.readInt() == 0) {
                reasonsForImpact = null;
            } else {
                int size = parcel.readInt();
                // The read size presizes the list, and a size of 0 gives an empty list rather than
                // null.
                reasonsForImpact = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    // Each item reads its own two strings, which leaves the parcel at the next
                    // list's marker.
                    reasonsForImpact.add(FinancialSupportItem.CREATOR.createFromParcel(parcel));
                }
            }

            List<FinancialSupportItem> employmentTypes;
            if (parcel.readInt() == 0) {
                employmentTypes = null;
            } else {
                int size1 = parcel.readInt();
                employmentTypes = new ArrayList<>(size1);
                for (int i = 0; i != size1; ++i) {
                    employmentTypes.add(FinancialSupportItem.CREATOR.createFromParcel(parcel));
                }
            }

            List<FinancialSupportItem> industryTypes;
            if (parcel.readInt() == 0) {
                industryTypes = null;
            } else {
                int size2 = parcel.readInt();
                industryTypes = new ArrayList<>(size2);
                for (int i = 0; i != size2; ++i) {
                    industryTypes.add(FinancialSupportItem.CREATOR.createFromParcel(parcel));
                }
            }

            List<FinancialSupportItem> occupations;
            if (parcel.readInt() == 0) {
                occupations = null;
            } else {
                int size3 = parcel.readInt();
                occupations = new ArrayList<>(size3);
                for (int i = 0; i != size3; ++i) {
                    occupations.add(FinancialSupportItem.CREATOR.createFromParcel(parcel));
                }
            }

            // Starts as null and is replaced only when the marker is non-zero, which gives the
            // same result as the branches above.
            List<FinancialSupportItem> govtAssistanceTypes = null;
            if (parcel.readInt() != 0) {
                int size4 = parcel.readInt();
                govtAssistanceTypes = new ArrayList<>(size4);
                for (int i = 0; i != size4; ++i) {
                    govtAssistanceTypes.add(FinancialSupportItem.CREATOR.createFromParcel(parcel));
                }
            }

            // Arguments go in the constructor's order, which matches the write order.
            return new FinancialSupportData(reasonsForImpact, employmentTypes, industryTypes, occupations, govtAssistanceTypes);
        }

        @Override
        public FinancialSupportData[] newArray(int size) {
            // Returns an array of nulls for the Parcelable framework to fill.
            return new FinancialSupportData[size];
        }
    };
}
