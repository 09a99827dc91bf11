/*
 * Pairs PASSPORT_NUMBER, COUNTRY_OF_ISSUE and PASSPORT_TNC with fixed key strings, and getKey
 * returns each constant's string.
 */
package au.com.dorvevik.android.data.kyc.service.model;

public enum InternationalGreenIdKey {
    PASSPORT_NUMBER("greenid_visadvs_passport_number"),
    COUNTRY_OF_ISSUE("greenid_visadvs_country_of_issue"),
    PASSPORT_TNC("greenid_visadvs_tandc");

    private final String key;

    InternationalGreenIdKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
