/*
 * Two kinds of contact address: residential or postal.
 */
package au.com.dorvevik.android.features.contact.model;

public enum ContactAddressType {
    RESIDENTIAL, POSTAL
}
