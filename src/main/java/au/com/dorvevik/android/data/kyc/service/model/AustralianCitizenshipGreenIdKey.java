/*
 * Maps each Australian citizenship certificate field to its fixed key string, which getKey
 * returns.
 */
package au.com.dorvevik.android.data.kyc.service.model;

public enum AustralianCitizenshipGreenIdKey {
    CITIZENSHIP_STOCK_NUMBER("greenid_citizenshipcertificatedvs_stock_number"),
    CITIZENSHIP_ACQUISITION_DATE("greenid_citizenshipcertificatedvs_acquisition_date"),
    CITIZENSHIP_TNC("greenid_citizenshipcertificatedvs_tandc");

    /**
     * Set once per constant and never changed afterwards.
     */
    private final String key;

    AustralianCitizenshipGreenIdKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
