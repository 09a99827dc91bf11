/*
 * Immutable result of an instalment terms query: the amount asked about, the available instalment
 * balance, a list of names and a list of term details. equals, hashCode and toString cover all
 * four fields, and either list may be null.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InstalmentTerms
{
  private final double amount;
  private final double availableInstalmentBalance;
  private final List<String> names;
  private final List<InstalmentTermDetails> terms;
  
  /**
   * The lists are stored by reference, so if the caller later changes them, this object's equality
   * and hash change too.
   */
  public InstalmentTerms(double amount, double availableInstalmentBalance, List<String> names, List<InstalmentTermDetails> terms)
  {
    this.amount = amount;
    this.availableInstalmentBalance = availableInstalmentBalance;
    this.names = names;
    this.terms = terms;
  }
  
  @Override
  public final int hashCode()
  {
    long d = Double.doubleToLongBits(amount);
    int i = (int)(d ^ d >>> 32);
    d = Double.doubleToLongBits(availableInstalmentBalance);
    int j = (int)(d ^ d >>> 32);
    Object localObject = names;
    int k = 0;
    if (localObject == null) {
      localObject = null;
    } else {
      // A null names list contributes 0. Otherwise it contributes its List.hashCode, which depends
      // on element order and on each element's hash.
      localObject = Integer.valueOf(localObject.hashCode());
    }
    int m;
    if (localObject == null) {
      m = 0;
    } else {
      m = ((Integer)localObject).intValue();
    }
    localObject = terms;
    if (localObject != null) {
      k = localObject.hashCode();
    }
    // Example: with both lists null, the result is (hash(amount)*31 + hash(balance))*961.
    return ((i * 31 + j) * 31 + m) * 31 + k;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InstalmentTerms)) {
      return false;
    }
    InstalmentTerms other = (InstalmentTerms)obj;
    if (!Intrinsics.areEqual(Double.valueOf(amount), Double.valueOf(other.amount))) {
      return false;
    }
    if (!Intrinsics.areEqual(Double.valueOf(availableInstalmentBalance), Double.valueOf(other.availableInstalmentBalance))) {
      return false;
    }
    // Lists compare with List.equals, element by element in order, so InstalmentTermDetails.equals
    // decides whether two terms lists match.
    if (!Intrinsics.areEqual(names, other.names)) {
      return false;
    }
    return Intrinsics.areEqual(terms, other.terms);
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("InstalmentTerms(amount=");
    localStringBuilder.append(amount);
    localStringBuilder.append(", availableInstalmentBalance=");
    localStringBuilder.append(availableInstalmentBalance);
    localStringBuilder.append(", names=");
    localStringBuilder.append(names);
    localStringBuilder.append(", terms=");
    localStringBuilder.append(terms);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
