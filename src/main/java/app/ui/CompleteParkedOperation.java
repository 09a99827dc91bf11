/*
 * Immutable value holding four non-null strings: a parked id, a mean type, a mean value and an
 * encryption thumbprint. equals compares all four, hashCode mixes them with factor 31, and
 * toString prints each. Because of this, instances compare by content and can serve as map keys.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteParkedOperation
{
  public final String encryptionThumbprint;
  public final String meanType;
  public final String meanValue;
  public final String parkedId;
  
  /**
   * Each argument is checked for null here, which lets hashCode call hashCode on every field
   * without null guards.
   */
  public CompleteParkedOperation(String parkedId, String meanType, String meanValue, String encryptionThumbprint)
  {
    Intrinsics.checkNotNullParameter(parkedId, "");
    Intrinsics.checkNotNullParameter(meanType, "");
    Intrinsics.checkNotNullParameter(meanValue, "");
    Intrinsics.checkNotNullParameter(encryptionThumbprint, "");
    this.parkedId = parkedId;
    this.meanType = meanType;
    this.meanValue = meanValue;
    this.encryptionThumbprint = encryptionThumbprint;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CompleteParkedOperation)) {
      return false;
    }
    CompleteParkedOperation other = (CompleteParkedOperation)obj;
    if (!Intrinsics.areEqual((Object)parkedId, (Object)other.parkedId)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object)meanType, (Object)other.meanType)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object)meanValue, (Object)other.meanValue)) {
      return false;
    }
    return Intrinsics.areEqual((Object)encryptionThumbprint, (Object)other.encryptionThumbprint);
  }
  
  @Override
  public final int hashCode()
  {
    // Fields are combined in constructor order, parkedId first and encryptionThumbprint last.
    // equals uses the same four fields, so equal objects always give equal hashes.
    return ((parkedId.hashCode() * 31 + meanType.hashCode()) * 31 + meanValue.hashCode()) * 31 + encryptionThumbprint.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("CompleteParkedOperation(parkedId=");
    builder.append(parkedId);
    builder.append(", meanType=");
    builder.append(meanType);
    builder.append(", meanValue=");
    builder.append(meanValue);
    builder.append(", encryptionThumbprint=");
    builder.append(encryptionThumbprint);
    builder.append(")");
    return builder.toString();
  }
}
