/*
 * List item for a region entry that reports the REGION_ITEM view type to the list showing it. Two
 * regions are equal when their name and region strings match by value, with two nulls counting as
 * equal. The type, the four ports and the selection flag do not take part in equality.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Domain object representing region displayed in a list
 */
public final class Region implements ListItem {

    String name;
    private String region;
    private Variant regionType;
    private int bslPort;
    private int dgwPort;
    private int cmsPort;
    private int apigwPort;
    /**
     * Selection flag; toString shows it, but equals ignores it.
     */
    boolean isSelected;

    static {
        new Companion((byte)0);
    }

    @Override
    public final long getUniqueId() {
        throw null;
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.REGION_ITEM;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Region)) {
            return false;
        }
        Region other2 = (Region)other;

        if(Intrinsics.areEqual((Object)name, (Object)other2.name) && Intrinsics.areEqual((Object)region, (Object)other2.region)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Region(name=" + name + ", region=" + region + ", regionType=" + regionType + ", bslPort=" + bslPort + ", dgwPort=" + dgwPort + ", cmsPort=" + cmsPort + ", apigwPort=" + apigwPort + ", isSelected=" + isSelected + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
