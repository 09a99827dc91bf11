/*
 * Keeps a URL and a size for each of six documents as pairs of plain strings, and is Serializable
 * so the whole set can be passed as one object. Nothing here fetches, checks or parses these
 * values; the accessors only read and replace fields.
 */
package au.com.dorvevik.android.model;

import java.io.Serializable;

public class PDFFileModel implements Serializable{

	/**
	 * Every field starts as an empty string, so a getter returns an empty string instead of null
	 * for any document whose values were never set.
	 */
	private String oeTermsPdfUrl = "";
	/**
	 * Sizes are kept as text exactly as given; no unit or number format is enforced here.
	 */
	private String oeTermsPdfSize = "";

	private String oeFeesPdfUrl = "";
	private String oeFeesPdfSize = "";

	private String homeLoanPdfUrl = "";
	private String homeLoanPdfSize = "";

	private String payidTermsofuseUrl = "";
	private String payidTermsofuseSize = "";

	private String smTermsPdfUrl = "";
	private String smTermsPdfSize = "";

	private String kycTermsPdfUrl = "";
	private String kycTermsPdfSize = "";

	public String getOeTermsPdfUrl() {
		return oeTermsPdfUrl;
	}

	public void setOeTermsPdfUrl(String oeTermsPdfUrl) {
		this.oeTermsPdfUrl = oeTermsPdfUrl;
	}

	public String getOeTermsPdfSize() {
		return oeTermsPdfSize;
	}

	public void setOeTermsPdfSize(String oeTermsPdfSize) {
		this.oeTermsPdfSize = oeTermsPdfSize;
	}

	public String getOeFeesPdfUrl() {
		return oeFeesPdfUrl;
	}

	public void setOeFeesPdfUrl(String oeFeesPdfUrl) {
		this.oeFeesPdfUrl = oeFeesPdfUrl;
	}

	public String getOeFeesPdfSize() {
		return oeFeesPdfSize;
	}

	public void setOeFeesPdfSize(String oeFeesPdfSize) {
		this.oeFeesPdfSize = oeFeesPdfSize;
	}

	public String getHomeLoanPdfUrl() {
		return homeLoanPdfUrl;
	}

	public void setHomeLoanPdfUrl(String homeLoanPdfUrl) {
		this.homeLoanPdfUrl = homeLoanPdfUrl;
	}

	public String getHomeLoanPdfSize() {
		return homeLoanPdfSize;
	}

	public void setHomeLoanPdfSize(String homeLoanPdfSize) {
		this.homeLoanPdfSize = homeLoanPdfSize;
	}

	public String getPayidTermsofuseUrl() {
		return payidTermsofuseUrl;
	}

	public void setPayidTermsofuseUrl(String payidTermsofuseUrl) {
		this.payidTermsofuseUrl = payidTermsofuseUrl;
	}

	public String getPayidTermsofuseSize() {
		return payidTermsofuseSize;
	}

	public void setPayidTermsofuseSize(String payidTermsofuseSize) {
		this.payidTermsofuseSize = payidTermsofuseSize;
	}

	public String getSmTermsPdfUrl() {
		return smTermsPdfUrl;
	}

	public void setSmTermsPdfUrl(String smTermsPdfUrl) {
		this.smTermsPdfUrl = smTermsPdfUrl;
	}

	public String getSmTermsPdfSize() {
		return smTermsPdfSize;
	}

	public void setSmTermsPdfSize(String smTermsPdfSize) {
		this.smTermsPdfSize = smTermsPdfSize;
	}

	public String getKycTermsPdfUrl() {
		return kycTermsPdfUrl;
	}

	public void setKycTermsPdfUrl(String kycTermsPdfUrl) {
		this.kycTermsPdfUrl = kycTermsPdfUrl;
	}

	public String getKycTermsPdfSize() {
		return kycTermsPdfSize;
	}

	/**
	 * Like the other setters, this accepts null, which replaces the empty-string default, so after
	 * such a call the matching getter returns null.
	 */
	public void setKycTermsPdfSize(String kycTermsPdfSize) {
		this.kycTermsPdfSize = kycTermsPdfSize;
	}
}
