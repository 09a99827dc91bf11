package au.com.dorvevik.android.of;

/**
 * Listener interface for notifying of any instalment data updates
 * 
 *
 */
public interface IOfAccountInstalmentsChangeListener {

  /**
   * Fired whenever instalment data changes; carries no details of the change.
   */
  public void onInstalmentsDataChanged();
}
