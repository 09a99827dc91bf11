/*
 * Listener with empty callbacks and no dialog. Its hasError treats a null result or false Result
 * as failure. Subclasses override only the steps they need.
 */
package au.com.dorvevik.android.service.listener;

import au.com.dorvevik.android.data.service.model.GenericRes;

public abstract class SimpleTaskListener<T> implements GenericTaskListener<T> {

  @Override
  public void onBeforeExecute() {
  }

  @Override
  public void onSuccess(T result) {
  }

  @Override
  public boolean hasError (GenericRes<T> result) {
    return result == null || !result.Result;
  }

  @Override
  public void onError(GenericRes<T> result) {
  }

  @Override
  public void onComplete(GenericRes<T> result) {
  }
  
}
