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

  /** Hands the value to handler the first time only, as getContentIfNotHandled gives it. */
  public void handleIfNotAlreadyHandled(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> handler) {
    T content = getContentIfNotHandled();
    if (content != null) {
      handler.invoke(content);
    }
  }

  // The confirm request screen reads the handled flag and the value under these names.
  public boolean getHasBeenHandled() {
    return flag;
  }

  public void setHasBeenHandled(boolean hasBeenHandled) {
    this.flag = hasBeenHandled;
  }
}
