package app.ui

/*
 * The card screens' error dialog models for the security code step, and their names for
 * OtpViewModelBase's four standard dialogs (locked, expired, invalid, blocked). The card details
 * screen names the dialogs by the error that shows them. The wallet screen's four take the same two
 * kinds of listener, and are paired the same way: the two whose dismiss ends the step are the
 * expired and invalid dialogs, the two that leave it open the locked and blocked ones.
 */

/** An error dialog model under the card details screen's names. */
class DialogConfig(
    heading: TextResource,
    message: TextResource,
    positiveButton: TextResource?,
    negativeButton: TextResource? = null,
    dialogAnalyticsListener: ErrorDialogFragment.DialogListener,
    requestCode: Int? = null,
    buttonStyle: DialogLayout,
    errorCode: String
) : ErrorDialogModel(heading, message, positiveButton, negativeButton, dialogAnalyticsListener, requestCode, buttonStyle, errorCode) {

    constructor(model: ErrorDialogModel) : this(model.title, model.message, model.actionText, model.buttonText,
        model.listener, model.iconResId, model.layout, model.tag)
}

/** An error dialog model under the wallet screen's names. */
class DialogModel(
    title: TextResource,
    subtitle: TextResource,
    positiveButtonText: TextResource? = null,
    dismissButtonText: TextResource?,
    callback: ErrorDialogFragment.DialogListener,
    requestCode: Int?,
    layout: DialogLayout,
    trackingContentPiece: String
) : ErrorDialogModel(title, subtitle, positiveButtonText, dismissButtonText, callback, requestCode, layout, trackingContentPiece) {

    constructor(model: ErrorDialogModel) : this(model.title, model.message, model.actionText, model.buttonText,
        model.listener, model.iconResId, model.layout, model.tag)
}

fun timeoutDialog(requestCode: Int, retryPositiveAnalytics: ErrorDialogFragment.DialogListener) =
    DialogConfig(OtpViewModelBase.createExpiredDialog(requestCode, retryPositiveAnalytics))

fun retryDialog(requestCode: Int, retryPositiveAnalytics: ErrorDialogFragment.DialogListener) =
    DialogConfig(OtpViewModelBase.createInvalidDialog(requestCode, retryPositiveAnalytics))

fun lockedDialog(requestCode: Int, retryPositiveAnalytics: ErrorDialogFragment.DialogListener) =
    DialogConfig(OtpViewModelBase.createLockedDialog(requestCode, retryPositiveAnalytics))

fun otherDialog(requestCode: Int, retryPositiveAnalytics: ErrorDialogFragment.DialogListener) =
    DialogConfig(OtpViewModelBase.createBlockedDialog(requestCode, retryPositiveAnalytics))

fun defaultDialog(requestCode: Int, callback: ErrorDialogFragment.DialogListener) =
    DialogModel(OtpViewModelBase.createExpiredDialog(requestCode, callback))

fun supportDialog(requestCode: Int, callback: ErrorDialogFragment.DialogListener) =
    DialogModel(OtpViewModelBase.createInvalidDialog(requestCode, callback))

fun navigationDialog(requestCode: Int, callback: ErrorDialogFragment.DialogListener) =
    DialogModel(OtpViewModelBase.createLockedDialog(requestCode, callback))

fun businessErrorDialog(requestCode: Int, callback: ErrorDialogFragment.DialogListener) =
    DialogModel(OtpViewModelBase.createBlockedDialog(requestCode, callback))
