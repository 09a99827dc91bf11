package au.com.dorvevik.android.model;

/**
 * The "Response" payload of GetCountriesResponseStruct. No code in the app reads its fields, so it
 * declares none.
 */
public class GetCountriesResponse {
}
