/*
 * Pairs each Australian passport field with a fixed key string, which is read through getKey.
 */
package au.com.dorvevik.android.data.kyc.service.model;

public enum AustralianPassportGreenIdKey {
    PASSPORT_NUMBER("greenid_passportdvs_number"),
    PASSPORT_TNC("greenid_passportdvs_tandc");

    /**
     * Set once per constant in the constructor.
     */
    private final String key;

    AustralianPassportGreenIdKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
