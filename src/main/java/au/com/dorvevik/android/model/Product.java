/*
 * Holds one account product as mapped by Gson and derives yes-or-no checks from it. The integer
 * productType drives the category checks. The list of integer feature codes drives the payment
 * checks canBpay, canPayAnyone, canTransfer and canPay. The code and abbreviation strings feed the
 * named product checks and the two "Mobile" label builders.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.StringUtils;

public class Product implements Serializable {

	private static final long serialVersionUID = -1758393799976966937L;

	@SerializedName("BannerOfferId")
	private String bannerOfferId = "";

	@SerializedName("Active")
	private boolean active = false;

	/**
	 * Stays null when the JSON has no Features key, and every feature check then returns false.
	 * Each element is unboxed for ==, so elements must be non-null.
	 */
	@SerializedName("Features")
	private ArrayList<Integer> features = null;

	@SerializedName("HasInterest")
	private boolean hasInterest;

	@SerializedName("HasRewards")
	private boolean hasRewards;

	@SerializedName("InterestCategory")
	private String interestCategory = "";

	@SerializedName("ProductAbbreviation")
	private String productAbbreviation = "";

	@SerializedName("ProductCode")
	private String productCode = "";

	@SerializedName("ProductName")
	private String productName = "";

	/**
	 * Defaults to -1, which matches none of the type checks, so an unset product is not savings,
	 * transaction, super or credit.
	 */
	@SerializedName("ProductType")
	private int productType = -1;

	@SerializedName("Status")
	private int status = -1;

	public void setBannerOfferId(String bannerOfferId) {
		this.bannerOfferId = bannerOfferId;
	}

	public String getBannerOfferId() {
		return bannerOfferId;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public ArrayList<Integer> getFeatures() {
		return features;
	}

	public void setFeatures(ArrayList<Integer> features) {
		this.features = features;
	}

	public String getInterestCategory() {
		return interestCategory;
	}

	public String getProductAbbreviation() {
		return productAbbreviation;
	}

	public void setProductAbbreviation(String productAbbreviation) {
		this.productAbbreviation = productAbbreviation;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean isHasInterest() {
		return hasInterest;
	}

	public void setHasInterest(boolean hasInterest) {
		this.hasInterest = hasInterest;
	}

	public boolean isHasRewards() {
		return hasRewards;
	}

	public void setHasRewards(boolean hasRewards) {
		this.hasRewards = hasRewards;
	}

	/**
	 * A credit product only gathers flags inside the loop and is judged after it. Any other
	 * product is judged at its first feature equal to 1, 3 or 2. Example: productType 1 with
	 * features [4, 3] skips 4, stops at 3 and returns true. productType 2 with [2] returns
	 * isSuperEnabled. productType 5 with [1] returns false. A non-credit product without those
	 * codes returns false.
	 */
	public boolean canPay(boolean isSuperEnabled, int linkedAccountStatus) {

		boolean superPayment = false;
		boolean directTransfer = false;

		if (features == null) {
			return false;
		}

		for (Integer feature : features) {
			if (isCredit()) { // credit card
				if (feature == 2) {
					directTransfer = true;
				}
				if (feature == 5) {
					superPayment = true;
				}
			} else if (feature == 1 || feature == 3 || feature == 2) {
				// The outcome depends only on productType, which is fixed, so the first matching
				// feature settles the result and later features are never read.
				if (productType == 5) {// super
					return false;
				} else if (productType == 2) {
					return isSuperEnabled;
				} else {
					return true;
				}
			}
		}

		// Example: features [2, 5], status 1 and isSuperEnabled true gives true. The same with
		// status 0, or with features [2] alone, gives false.
		if (isCredit() && directTransfer && superPayment && linkedAccountStatus == 1) {
			return isSuperEnabled;
		}

		return false;
	}

	public boolean isSavings() {
		return productType == 1;
	}

	public boolean isTransaction() {
		return productType == 3;
	}

	public boolean isCredit() {
		return productType == 6;
	}

	public boolean isSuperProduct() {
		return productType == 5;
	}

	public boolean isPTD() {
		return "PTD".equalsIgnoreCase(productAbbreviation);
	}

	public boolean isOE() {
		return "4400".equalsIgnoreCase(productCode);
	}

	public boolean isSM() {
		return "4000".equalsIgnoreCase(productCode);
	}

	public boolean isOA() {
		return "OA".equalsIgnoreCase(productAbbreviation);
	}

	public boolean isPL() {
		return "PL".equalsIgnoreCase(productAbbreviation);
	}

	/**
	 * Needs both the credit type and code 4800, so a non-credit product with that code is not
	 * platinum.
	 */
	public boolean isPlatinum() {
		return isCredit() && productCode.equalsIgnoreCase("4800");
	}

	/**
	 * Returns at the first feature equal to 1, so duplicates do no harm. canPayAnyone and
	 * canTransfer do the same scan for 3 and 2.
	 */
	public boolean canBpay() {
		if (features == null) {
			return false;
		}
		for (Integer feature : features) {
			if (feature == 1) {
				return true;
			}
		}
		return false;
	}

	public boolean canPayAnyone() {
		if (features == null) {
			return false;
		}
		for (Integer feature : features) {
			if (feature == 3) {
				return true;
			}
		}
		return false;
	}

	public boolean canTransfer() {
		if (features == null) {
			return false;
		}
		for (Integer feature : features) {
			if (feature == 2) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Example: "OA" becomes "Mobile OA", while a value StringUtils.isEmpty rejects is returned
	 * unchanged.
	 */
	public String getMobileProductAbbreviation() {
		return StringUtils.isEmpty(productAbbreviation) ? productAbbreviation :
				"Mobile " + productAbbreviation;
	}

	public String getMobileProductPageAbbreviation() {
		return getMobileProductPageAbbreviation(productAbbreviation);
	}

	/**
	 * Static, so a caller with only an abbreviation can build the label. Example: "PL" gives
	 * "Mobile PL product page".
	 */
	public static String getMobileProductPageAbbreviation(String productAbbr) {
		return !StringUtils.isEmpty(productAbbr) ? "Mobile " + productAbbr + " product page"
				: productAbbr;
	}

	public String getProductAbbr() {
		return productAbbreviation;
	}
}
