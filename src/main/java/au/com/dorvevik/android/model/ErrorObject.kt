/*
 * Describes an error dialog: codes, header and body text, up to two buttons each with text and an
 * action string, and a vertical layout flag. The defaults give a one-button "Close" dialog that
 * dismisses. The has* checks treat an empty string as absent. Action strings are turned into
 * DialogAction values only when read.
 */
package au.com.dorvevik.android.model

import java.io.Serializable

class ErrorObject : Serializable {
    @JvmField
    var errorCode = "E80"
    @JvmField
    var errorNumber: String = ""
    @JvmField
    var header: String = HEADER
    @JvmField
    var body: String = BODY
    @JvmField
    var button1Text: String = CLOSE_BUTTON
    @JvmField
    var button2Text: String = ""
    @JvmField
    var button1Action = DISMISS
    @JvmField
    var button2Action = ""
    @JvmField
    var verticalButton = false

    /**
     * True only when both button texts are empty; a fresh object still has the default primary
     * text, so it returns false.
     */
    fun hasNoButton(): Boolean = !hasPrimaryButton() && !hasSecondaryButton()

    fun hasPrimaryButton(): Boolean = button1Text.isNotEmpty()

    fun hasSecondaryButton(): Boolean = button2Text.isNotEmpty()

    fun hasTwoButtons(): Boolean = hasPrimaryButton() && hasSecondaryButton()

    fun hasAction(): Boolean = hasPrimaryAction() || hasSecondaryAction()

    fun hasPrimaryAction(): Boolean = button1Action.isNotEmpty()

    fun hasSecondaryAction(): Boolean = button2Action.isNotEmpty()

    fun hasVerticalButton(): Boolean = verticalButton

    val primaryAction: DialogAction
        get() = getDialogAction(button1Action)

    val secondaryAction: DialogAction
        get() = getDialogAction(button2Action)

    // The first space-separated word of the action names the DialogAction
    fun getDialogAction(action: String): DialogAction {
        // An empty action returns NONE before any splitting is tried.
        if (action.isEmpty()) return DialogAction.NONE

        return try {
            // Only the first word counts and it is upper-cased, so "relogin now" gives RELOGIN; an
            // unknown word makes valueOf throw, which is caught below as NONE.
            DialogAction.valueOf(action.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].uppercase())
        } catch (e: IllegalArgumentException) {
            DialogAction.NONE
        }
    }

    enum class DialogAction {
        CALL,
        DISMISS,
        OSSETTINGS,
        RELOGIN,
        REGISTER,
        RESUBMITSTARTREGISTRATIONFORSECURITYCODE,
        TERMINATE,
        BACK,
        NONE
    }

    /**
     * Copies each field by hand; a field added to the class but not here would keep its default in
     * the copy.
     */
    fun copy(): ErrorObject {
        val copyObj = ErrorObject()
        copyObj.errorCode = errorCode
        copyObj.errorNumber = errorNumber
        copyObj.header = header
        copyObj.body = body
        copyObj.button1Action = button1Action
        copyObj.button1Text = button1Text
        copyObj.button2Action = button2Action
        copyObj.button2Text = button2Text
        copyObj.verticalButton = verticalButton
        return copyObj
    }

    companion object {
        const val DISMISS = "dismiss"
        const val CLOSE_BUTTON = "Close"
        const val BODY =
            "Something isn't working as it should, but we're onto it. Alternatively try ing.com.au. (Note if you were completing a transfer, please check your transaction history first.)"
        const val HEADER = "Sorry"
    }
}
