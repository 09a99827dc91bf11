/*
 * Immutable record of whether a plan can be created: first-plan, limit, arrears and balance flags
 * plus an available balance. The constructor also copies each value into a second set of fields
 * under other names. equals, hashCode and toString use only the five original fields, so the
 * copies never affect comparison.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Eligibility
{
  public final double availableBalance;
  public final boolean hasEnoughBalance;
  public final boolean isFirstPlan;
  public final boolean isInArrears;
  public final boolean isLimitReached;
  // The same values under the names the instalment presenters and the amount screen read: the
  // first plan is what readyToCreate tells, and the available balance is the largest amount.
  public final boolean inArrears;
  public final boolean limitReached;
  public final boolean sufficientBalance;
  public final boolean readyToCreate;
  public final double amount;
  public final double maxAmount;
  
  public Eligibility(boolean isFirstPlan, boolean isLimitReached, boolean isInArrears, boolean hasEnoughBalance, double availableBalance)
  {
    this.isFirstPlan = isFirstPlan;
    this.isLimitReached = isLimitReached;
    this.isInArrears = isInArrears;
    this.hasEnoughBalance = hasEnoughBalance;
    this.availableBalance = availableBalance;
    // The copies are set once at construction, so they always equal their source fields.
    inArrears = isInArrears;
    limitReached = isLimitReached;
    sufficientBalance = hasEnoughBalance;
    readyToCreate = isFirstPlan;
    amount = availableBalance;
    maxAmount = availableBalance;
  }
  
  @Override
  public final int hashCode()
  {
    int j = 0;
    int i;
    if (isFirstPlan) {
      i = 1;
    } else {
      i = 0;
    }
    if (isLimitReached) {
      j = 1;
    }
    // Booleans count as 1 or 0, so k = (limit + firstPlan*31)*31. For example, both flags true
    // give (1+31)*31 = 992.
    int k = (j + i * 31) * 31;
    if (isInArrears) {
      i = 1;
    } else {
      i = 0;
    }
    if (hasEnoughBalance) {
      j = 1;
    } else {
      j = 0;
    }
    // The balance is hashed as Double.hashCode does it, by XORing the high and low 32 bits of its
    // raw representation.
    long l = Double.doubleToLongBits(availableBalance);
    return ((k + i) * 31 + j) * 31 + (int)(l ^ l >>> 32);
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Eligibility)) {
      return false;
    }
    Eligibility other = (Eligibility)obj;
    if (isFirstPlan != other.isFirstPlan) {
      return false;
    }
    if (isLimitReached != other.isLimitReached) {
      return false;
    }
    if (isInArrears != other.isInArrears) {
      return false;
    }
    if (hasEnoughBalance != other.hasEnoughBalance) {
      return false;
    }
    // Boxed Doubles compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ, which
    // matches the bit-based hash.
    return Intrinsics.areEqual(Double.valueOf(availableBalance), Double.valueOf(other.availableBalance));
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Eligibility(isFirstPlan=");
    localStringBuilder.append(isFirstPlan);
    localStringBuilder.append(", isLimitReached=");
    localStringBuilder.append(isLimitReached);
    localStringBuilder.append(", isInArrears=");
    localStringBuilder.append(isInArrears);
    localStringBuilder.append(", hasEnoughBalance=");
    localStringBuilder.append(hasEnoughBalance);
    localStringBuilder.append(", availableBalance=");
    localStringBuilder.append(availableBalance);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
