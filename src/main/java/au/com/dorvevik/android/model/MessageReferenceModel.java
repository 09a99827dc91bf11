/*
 * Holds the reference lists a message form needs, mapped from JSON by Gson: customer accounts,
 * products and topics. Each list can be turned into a String array for a picker. Every array
 * builder puts a fixed prompt at index 0 and the item labels after it, so a position p above 0
 * maps back to element p - 1 of the source array. CustomerAccount builds its label from whichever
 * of its fields are present.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.StringUtils;

public class MessageReferenceModel extends
		BaseDGStatusDataContract<MessageReferenceModel> implements Serializable {

	@SerializedName("CustomerAccounts")
	private CustomerAccount[] customerAccounts;
	@SerializedName("MessageProducts")
	private ProductStruct[] messageProducts;
	@SerializedName("MessageTopics")
	private TopicStruct[] messageTopics;

	/**
	 * @return the customerAccounts
	 */
	public CustomerAccount[] getCustomerAccounts() {
		return customerAccounts;
	}

	/**
	 * @return the messageProducts
	 */
	public ProductStruct[] getMessageProducts() {
		return messageProducts;
	}

	/**
	 * @return the messageTopics
	 */
	public TopicStruct[] getMessageTopics() {
		return messageTopics;
	}

	public String[] getDescriptionArray() {
		if (messageTopics != null && messageTopics.length > 0) {
			// One extra slot holds the prompt: with two topics the result is {"Subject", topic0,
			// topic1}, of length 3. Null or empty input gives null rather than an array holding
			// only the prompt.
			String[] array = new String[messageTopics.length + 1];
			array[0] = "Subject";
			for (int i = 0; i < messageTopics.length; i++) {
				array[i + 1] = messageTopics[i].getMessageTopicDescription();
			}
			return array;
		}
		return null;
	}

	public String[] getProductArray() {
		if (messageProducts != null && messageProducts.length > 0) {
			// Same layout as getDescriptionArray, with "Product" as the prompt. Descriptions are
			// copied as they are, so a null description becomes a null entry.
			String[] array = new String[messageProducts.length + 1];
			array[0] = "Product";
			for (int i = 0; i < messageProducts.length; i++) {
				array[i + 1] = messageProducts[i].getMessageProductDescription();
			}
			return array;
		}
		return null;
	}

	public String[] getCustomerAccountArray() {
		if (customerAccounts != null && customerAccounts.length > 0) {
			// Labels come from getDisplayName, which never returns null, unlike the copied
			// descriptions in the topic and product arrays.
			String[] array = new String[customerAccounts.length + 1];
			array[0] = "Account (optional)";
			for (int i = 0; i < customerAccounts.length; i++) {
				array[i + 1] = customerAccounts[i].getDisplayName();
			}
			return array;
		}
		return null;
	}

	public class TopicStruct implements Serializable {

		@SerializedName("MessageTopicDescription")
		private String messageTopicDescription;
		@SerializedName("MessageTopicId")
		private int messageTopicId;

		public int getMessageTopicId() {
			return messageTopicId;
		}

		public String getMessageTopicDescription() {
			return messageTopicDescription;
		}
	}

	public class ProductStruct implements Serializable {
		@SerializedName("MessageProductDescription")
		private String messageProductDescription;
		@SerializedName("MessageProductId")
		private int messageProductId;

		public int getMessageProductId() {
			return messageProductId;
		}

		public String getMessageProductDescription() {
			return messageProductDescription;
		}
	}

	/**
	 * Static nested, unlike TopicStruct and ProductStruct, so it can be created without an
	 * enclosing MessageReferenceModel. It has setters for every field except productName.
	 */
	public static class CustomerAccount implements Serializable {

		@SerializedName("AccountName")
		private String accountName;
		@SerializedName("AccountNumber")
		private String accountNumber;
		@SerializedName("BSB")
		private String bsb;
		@SerializedName("ProductAbbreviation")
		private String productAbbreviation;
		@SerializedName("ProductName")
		private String productName;

		/**
		 * @return the accountName
		 */
		public String getAccountName() {
			return accountName;
		}

		/**
		 * @param accountName
		 *            the accountName to set
		 */
		public void setAccountName(String accountName) {
			this.accountName = accountName;
		}

		/**
		 * @return the accountNumber
		 */
		public String getAccountNumber() {
			return accountNumber;
		}

		/**
		 * @param accountNumber
		 *            the accountNumber to set
		 */
		public void setAccountNumber(String accountNumber) {
			this.accountNumber = accountNumber;
		}

		/**
		 * @return the bsb
		 */
		public String getBsb() {
			return bsb;
		}

		/**
		 * @param bsb
		 *            the bsb to set
		 */
		public void setBsb(String bsb) {
			this.bsb = bsb;
		}

		/**
		 * @return the productAbbreviation
		 */
		public String getProductAbbreviation() {
			return productAbbreviation;
		}

		/**
		 * @param productAbbreviation
		 *            the productAbbreviation to set
		 */
		public void setProductAbbreviation(String productAbbreviation) {
			this.productAbbreviation = productAbbreviation;
		}

		/**
		 * @return the productName
		 */
		public String getProductName() {
			return productName;
		}

		/**
		 * Gets name to be displayed for this account, taking into account empty fields
		 */
		public String getDisplayName(){
			// Builds "name (abbr) number", skipping empty parts and trimming the result. Name
			// "Saver", abbreviation "S" and number "123" give "Saver (S) 123". A null name with
			// only number "123" gives " 123" before the trim and "123" after it.
			String name = accountName == null ? "" : accountName;

			if (!StringUtils.isEmpty(productAbbreviation)) {
				name += " (" + productAbbreviation + ")";
			}

			if (!StringUtils.isEmpty(accountNumber)) {
				name += " " + accountNumber;
			}

			return name.trim();
		}
	}
}
