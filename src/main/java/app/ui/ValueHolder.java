package app.ui;

/**
 * Pairs a final value with a mutable flag that starts false.
 */
public class ValueHolder<T> {

  public final T value;

  public boolean flag;

  public ValueHolder(T value) {
    this.value = value;
  }
}
