/*
 * A single-method callback that receives one String value, whose meaning each caller defines.
 */
package app.ui;

public interface StringCallback{
    public void onCallback(String value);
}
