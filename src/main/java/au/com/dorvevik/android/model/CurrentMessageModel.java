/*
 * Mutable holder of message text fields, each starting as an empty string rather than null.
 */
package au.com.dorvevik.android.model;

public class CurrentMessageModel {

	public CurrentMessageModel() {

	}

	public String body = "";

	public String subject = "";
	public String otherSubject = "";
	public String product = "";
	public String account = "";

}
