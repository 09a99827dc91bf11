/*
 * Immutable description of one instalment term: its length in months and years, monthly and total
 * amounts, interest and rate, and four date strings. The numbers are primitives and the dates may
 * be null. equals, hashCode and toString cover all ten fields, with null dates hashing to 0 and
 * comparing equal only to null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class InstalmentTermDetails
{
  private final double amountPayablePerMonth;
  private final String createDate;
  private final String endDate;
  private final String firstRepaymentDate;
  private final double interest;
  private final float interestRate;
  private final int months;
  private final String startDate;
  private final double totalAmountPayable;
  private final int years;
  
  /**
   * The dates are stored as the strings given, with no parsing or checking, so a null or any
   * format is kept as is.
   */
  public InstalmentTermDetails(int months, int years, double amountPayablePerMonth, String firstRepaymentDate, float interestRate, double interest, double totalAmountPayable, String createDate, String endDate, String startDate)
  {
    this.months = months;
    this.years = years;
    this.amountPayablePerMonth = amountPayablePerMonth;
    this.firstRepaymentDate = firstRepaymentDate;
    this.interestRate = interestRate;
    this.interest = interest;
    this.totalAmountPayable = totalAmountPayable;
    this.createDate = createDate;
    this.endDate = endDate;
    this.startDate = startDate;
  }
  
  @Override
  public final int hashCode()
  {
    int i = months;
    int j = years;
    long l = Double.doubleToLongBits(amountPayablePerMonth);
    // Each double is folded to an int as Double.hashCode does it, by XORing the two halves of its
    // bit pattern.
    int k = (int)(l ^ l >>> 32);
    String str = firstRepaymentDate;
    int m = 0;
    int n;
    if (str == null) {
      n = 0;
    } else {
      n = str.hashCode();
    }
    long interestBits = Double.doubleToLongBits(interest);
    int interestHash = (int)(interestBits ^ interestBits >>> 32);
    long totalBits = Double.doubleToLongBits(totalAmountPayable);
    int totalHash = (int)(totalBits ^ totalBits >>> 32);
    // The fields so far are combined with factor 31 in the order of the constructor's first seven
    // arguments, and the float rate adds its raw bits.
    i = ((((((i * 31 + j) * 31 + k) * 31 + n) * 31 + Float.floatToIntBits(interestRate)) * 31 + interestHash) * 31 + totalHash) * 31;
    str = createDate;
    // j and n are reused here. j now holds the createDate hash and n the endDate hash, replacing
    // the years and firstRepaymentDate values already folded in.
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    }
    str = endDate;
    if (str == null) {
      n = 0;
    } else {
      n = str.hashCode();
    }
    str = startDate;
    if (str != null) {
      m = str.hashCode();
    }
    // createDate is added to the running product rather than multiplied in. This still gives the
    // standard 31-based combination, because i already ends with a factor of 31.
    return ((j + i) * 31 + n) * 31 + m;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InstalmentTermDetails)) {
      return false;
    }
    InstalmentTermDetails other = (InstalmentTermDetails)obj;
    if (months != other.months) {
      return false;
    }
    if (years != other.years) {
      return false;
    }
    // Boxed comparisons use Double.equals and Float.equals, so NaN matches NaN and 0.0 differs
    // from -0.0, consistent with the bit-based hash.
    if (!Intrinsics.areEqual(Double.valueOf(amountPayablePerMonth), Double.valueOf(other.amountPayablePerMonth))) {
      return false;
    }
    // A null date is equal only to another null.
    if (!Intrinsics.areEqual((Object)firstRepaymentDate, (Object)other.firstRepaymentDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(Float.valueOf(interestRate), Float.valueOf(other.interestRate))) {
      return false;
    }
    if (!Intrinsics.areEqual(Double.valueOf(interest), Double.valueOf(other.interest))) {
      return false;
    }
    if (!Intrinsics.areEqual(Double.valueOf(totalAmountPayable), Double.valueOf(other.totalAmountPayable))) {
      return false;
    }
    if (!Intrinsics.areEqual((Object)createDate, (Object)other.createDate)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object)endDate, (Object)other.endDate)) {
      return false;
    }
    return Intrinsics.areEqual((Object)startDate, (Object)other.startDate);
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("InstalmentTermDetails(months=");
    localStringBuilder.append(months);
    localStringBuilder.append(", years=");
    localStringBuilder.append(years);
    localStringBuilder.append(", amountPayablePerMonth=");
    localStringBuilder.append(amountPayablePerMonth);
    localStringBuilder.append(", firstRepaymentDate=");
    localStringBuilder.append(firstRepaymentDate);
    localStringBuilder.append(", interestRate=");
    localStringBuilder.append(interestRate);
    localStringBuilder.append(", interest=");
    localStringBuilder.append(interest);
    localStringBuilder.append(", totalAmountPayable=");
    localStringBuilder.append(totalAmountPayable);
    localStringBuilder.append(", createDate=");
    localStringBuilder.append(createDate);
    localStringBuilder.append(", endDate=");
    localStringBuilder.append(endDate);
    localStringBuilder.append(", startDate=");
    localStringBuilder.append(startDate);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
