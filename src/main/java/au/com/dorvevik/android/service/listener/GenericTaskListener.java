/*
 * Callback contract a task drives: setup, success payload, error test, error handling and
 * completion.
 */
package au.com.dorvevik.android.service.listener;

import au.com.dorvevik.android.data.service.model.GenericRes;

public interface GenericTaskListener<T> {

  void onBeforeExecute();
  void onSuccess(T result);
  boolean hasError(GenericRes<T> result);
  void onError(GenericRes<T> result);
  void onComplete(GenericRes<T> result);

}
