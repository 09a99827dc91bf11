/*
 * Callback that AutoLogoutManager calls during the warning window before an inactivity logout.
 */
package app.ui;

public interface SessionTimeoutListener
{
        void onTimeout();
}
