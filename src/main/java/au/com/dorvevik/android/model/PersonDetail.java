package au.com.dorvevik.android.model;

/**
 * The person details under "Response" in PersonDetailResponse. No code in the app reads its fields,
 * so it declares none.
 */
public class PersonDetail {
}
