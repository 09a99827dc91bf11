/*
 * Holds one info code, which Errors.ACCESS_CODE_EXPLANATION reuses by reference.
 */
package au.com.dorvevik.android.data.base.model;

public interface Infos {
    String ACCESS_CODE_EXPLAINED = "E29";
}
