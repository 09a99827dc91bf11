/*
 * Error-dialog callback that dismisses the dialog, then reloads the activity's list from stored
 * values.
 */
package app.ui

internal class DismissAction(private val activity: NotificationSettingsActivity2) :
    (ErrorDialog) -> Unit {

    override fun invoke(dialog: ErrorDialog) {
        dialog.dismiss()
        NotificationSettingsActivity2.reload(activity)
    }

}
