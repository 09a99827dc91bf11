package app.ui;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson fills these fields; any field whose key is missing from the JSON stays null.
 */
public final class AvailableProduct {
   @SerializedName("ProductAbbreviation")
   public String productAbbreviation;
   @SerializedName("ProductName")
   private String productName;
   /**
    * The JSON key is spelled StatmentOption as shown. Gson matches keys exactly, so this spelling
    * must stay.
    */
   @SerializedName("StatmentOption")
   public String statementOption;

   /**
    * Two products are equal only when all three fields match.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvailableProduct)) {
         return false;
      } else {
         AvailableProduct product = (AvailableProduct)other;
         if (Intrinsics.areEqual((Object)this.productAbbreviation, (Object)product.productAbbreviation)) {
            if (Intrinsics.areEqual((Object)this.productName, (Object)product.productName)) {
               return Intrinsics.areEqual((Object)this.statementOption, (Object)product.statementOption);
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      // hashing is not supported for this type
      throw null;
   }

   public final String toString() {
      return (new StringBuilder("AvailableProduct(productAbbreviation=")).append(this.productAbbreviation).append(", productName=").append(this.productName).append(", statementOption=").append(this.statementOption).append(')').toString();
   }

   /** The product's code, as the statement preferences screen compares it ("HL"). */
   public final String getProductCode() {
      return productAbbreviation;
   }

   /** The label of the product's statement option: "Paper" for P, "Email" for e-statements. */
   public final String getLabel() {
      return "P".equals(statementOption) ? "Paper" : "Email";
   }
}
