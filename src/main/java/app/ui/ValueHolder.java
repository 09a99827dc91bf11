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

  /** The value the first time it is asked for, then null: each value is handled once. */
  public T getContentIfNotHandled() {
    if (flag) {
      return null;
    }
    flag = true;
    return value;
  }

  /** The value, handled or not. */
  public T getValue() {
    return value;
  }

  /** The name some observers give getContentIfNotHandled. */
  public T getIfNotHandled() {
    return getContentIfNotHandled();
  }
}
