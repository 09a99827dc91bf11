/*
 * Lists the four host categories that ApiURL constants are assigned to.
 */
package au.com.dorvevik.android.data.model;

public enum INGHostType {
  BSL, DGW, CMS, APIGW
}
