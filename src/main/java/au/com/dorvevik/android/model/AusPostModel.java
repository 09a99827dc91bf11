/*
 * Groups the Bank@Post outlet types under one holder class. An outlet entity owns one Hours, and
 * each Hours owns one Times per weekday. All three are Serializable, so an entity and its nested
 * hours can be written as one object graph.
 */
package au.com.dorvevik.android.model;

import java.io.Serializable;

/**
 * A Bank@Post outlet as the outlet screen shows it: venue, address, the opening times of each day
 * and the outlet's coordinates. Times are "HH:mm" text or "Closed".
 */
public final class AusPostModel {
    /**
     * Private and empty, so the holder is never instantiated; only its nested static classes are
     * used.
     */
    private AusPostModel() {
    }

    /**
     * It has no setters or constructor, so its fields are filled only by reflection-based
     * deserialisation or Java deserialisation, and the getters are the only way to read them.
     */
    public static final class AustPostEntity implements Serializable {
        private String venue;
        private String address;
        private String suburb;
        private String state;
        private String postcode;
        /**
         * The coordinates are kept as text, so a caller must parse them into numbers. Both fields
         * stay null if nothing sets them.
         */
        private String geolat;
        private String geolong;
        private Hours hours;

        public String getVenue() {
            return venue;
        }

        public String getAddress() {
            return address;
        }

        public String getSuburb() {
            return suburb;
        }

        public String getState() {
            return state;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getGeolat() {
            return geolat;
        }

        public String getGeolong() {
            return geolong;
        }

        public Hours getHours() {
            return hours;
        }
    }

    /** The opening times of each day of the week; a day without times is null. */
    public static final class Hours implements Serializable {
        private Times monday;
        private Times tuesday;
        private Times wednesday;
        private Times thursday;
        private Times friday;
        private Times saturday;
        private Times sunday;

        public Times getMonday() {
            return monday;
        }

        public Times getTuesday() {
            return tuesday;
        }

        public Times getWednesday() {
            return wednesday;
        }

        public Times getThursday() {
            return thursday;
        }

        public Times getFriday() {
            return friday;
        }

        public Times getSaturday() {
            return saturday;
        }

        public Times getSunday() {
            return sunday;
        }
    }

    /**
     * The opening and closing times are plain strings, so any comparison or duration needs the
     * caller to parse them first.
     */
    public static final class Times implements Serializable {
        private String openTime;
        private String closeTime;

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }
    }
}
