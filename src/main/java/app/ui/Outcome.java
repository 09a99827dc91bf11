/*
 * Either-style result with two cases: Error holding an error and Value holding a value. The
 * private constructor limits subclasses to these nested classes. Each case compares and hashes
 * only its payload, and a null payload is allowed and hashes to 0. An Error never equals a Value,
 * even when both hold the same payload.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class Outcome<E, V>
{
  private Outcome() {}
  
  public static final class Error<E>
    extends Outcome
  {
    public final E error;
    
    public Error(E error)
    {
      super();
      this.error = error;
    }
    
    @Override
    public final boolean equals(Object obj)
    {
      if (this == obj) {
        return true;
      }
      // Two Errors are equal when their payloads are equal, and two null payloads count as equal.
      if (!(obj instanceof Error)) {
        return false;
      }
      Error other = (Error)obj;
      return Intrinsics.areEqual(error, other.error);
    }
    
    @Override
    public final int hashCode()
    {
      Object localObject = error;
      int i;
      // The hash is the payload's own hash, so an Error and a Value with the same payload collide
      // even though they are never equal.
      if (localObject == null) {
        i = 0;
      } else {
        i = localObject.hashCode();
      }
      return i;
    }
    
    @Override
    public final String toString()
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("Error(error=");
      localStringBuilder.append(error);
      localStringBuilder.append(")");
      return localStringBuilder.toString();
    }
  }
  
  public static final class Value<V>
    extends Outcome
  {
    public final V value;
    
    public Value(V value)
    {
      super();
      this.value = value;
    }
    
    @Override
    public final boolean equals(Object obj)
    {
      if (this == obj) {
        return true;
      }
      // The instanceof check ignores the type argument, so Values of different declared types
      // compare by payload alone.
      if (!(obj instanceof Value)) {
        return false;
      }
      Value other = (Value)obj;
      return Intrinsics.areEqual(value, other.value);
    }
    
    @Override
    public final int hashCode()
    {
      Object localObject = value;
      int i;
      if (localObject == null) {
        i = 0;
      } else {
        i = localObject.hashCode();
      }
      return i;
    }
    
    @Override
    public final String toString()
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("Value(value=");
      localStringBuilder.append(value);
      localStringBuilder.append(")");
      return localStringBuilder.toString();
    }
  }
}
