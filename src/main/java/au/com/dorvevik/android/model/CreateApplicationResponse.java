package au.com.dorvevik.android.model;

/**
 * The "Response" payload of CreateApplicationResponseStruct. No code in the app reads its fields,
 * so it declares none.
 */
public class CreateApplicationResponse {
}
