package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Contract that builds an intent from an input and turns a result back into an output.
 *
 * @param <I> the input type
 * @param <O> the output type
 */
public abstract class ResultContract<I, O> {

  /**
   * An output that is available for an input without launching the intent.
   */
  public static final class SyncResult<T> {

    /**
     * The constructor does not check for null, so this may hold a null output. That differs from
     * getSynchronousResult returning null.
     */
    public final T value;

    /**
     * Creates a {@code SyncResult} holding the given value.
     */
    public SyncResult(T value) {
      this.value = value;
    }
  }

  /**
   * Creates the intent for the given input.
   */
  public abstract Intent createIntent(I input);

  /**
   * Converts a result code and result intent to the output value.
   *
   * @param resultCode The result code.
   * @param intent     The result intent.
   */
  public abstract O parseResult(int resultCode, Intent intent);

  /**
   * Returns an output for the given input without launching, or {@code null}. By default
   * always returns {@code null}.
   */
  public SyncResult<O> getSynchronousResult(Context context, I input) {
    // Contracts that don't override this never have an output without launching.
    return null;
  }
}
