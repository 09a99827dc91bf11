package au.com.dorvevik.android.model;

/**
 * The "Response" payload of OpenAccountResponseStruct, the reply to an account opening request. No
 * code in the app reads its fields, so it declares none.
 */
public class OpenAccountResponse {
}
