/*
 * Check made before a request is sent; getErrorCode supplies the failure code when isSatisfied is
 * false.
 */
package app.ui;

public interface Precondition
{
    boolean isSatisfied();

    String getErrorCode();
}
