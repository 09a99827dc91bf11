package au.com.dorvevik.android.model;

public class ChangeAccountLimitRequest {
}
