/*
 * Request body naming the chosen home-loan statement option; Gson writes its single field under
 * the key HomeLoanStatementOption, and equality and hashing follow that one string.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StatementOptionRequest {
   @SerializedName("HomeLoanStatementOption")
   private final String optionType;

   /**
    * The option string must not be null; failing fast here lets hashCode call optionType.hashCode
    * without a null guard.
    */
   public StatementOptionRequest(String optionType) {
      super();
      Intrinsics.checkNotNullParameter(optionType, "");
      this.optionType = optionType;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatementOptionRequest)) {
         return false;
      } else {
         StatementOptionRequest request = (StatementOptionRequest)other;
         return Intrinsics.areEqual((Object)this.optionType, (Object)request.optionType);
      }
   }

   public final int hashCode() {
      return this.optionType.hashCode();
   }

   public final String toString() {
      return (new StringBuilder("StatementOptionRequest(optionType=")).append(this.optionType).append(')').toString();
   }
}
