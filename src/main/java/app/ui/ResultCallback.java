/*
 * Callback that receives one result of type O through onResult.
 */
package app.ui;

public interface ResultCallback<O> {
  void onResult(O result);
}
