/*
 * Kotlin extension functions that turn calls on an ErrorDialogFragment.Builder into calls to
 * static CardDialogs methods, with the builder as the first argument. A TextResource extension
 * likewise hands itself and the resources to TextResolver. Each function returns whatever its
 * target returns.
 */
package app.ui

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/*
 * The card screens' Kotlin names for the CardDialogs dialogs, called on the builder they fill, and
 * for resolving a TextResource.
 */

fun TextResource.resolve(resources: Resources): String = TextResolver.resolve(this, resources)

fun ErrorDialogFragment.Builder.showNetworkError(activity: AppCompatActivity, listener: ErrorDialogFragment.DialogListener) =
    CardDialogs.noNetworkError(this, activity, listener)

fun ErrorDialogFragment.Builder.showFunctionalError(activity: AppCompatActivity, listener: ErrorDialogFragment.DialogListener) =
    CardDialogs.functionalError(this, activity, listener)

/**
 * The generic error maps to the CardDialogs technical error.
 */
fun ErrorDialogFragment.Builder.showGenericError(activity: AppCompatActivity, listener: ErrorDialogFragment.DialogListener) =
    CardDialogs.technicalError(this, activity, listener)

/**
 * The only dialog here that takes no listener.
 */
fun ErrorDialogFragment.Builder.showGooglePayAdded(activity: AppCompatActivity) =
    CardDialogs.cardWalletProvisioningSuccess(this, activity)

/**
 * isGoogleWallet is passed through unchanged, and hold and unhold differ only in the CardDialogs
 * method called.
 */
fun ErrorDialogFragment.Builder.showHoldConfirm(host: FragmentActivity, isGoogleWallet: Boolean, listener: ErrorDialogFragment.DialogListener) =
    CardDialogs.holdCardConfirmation(this, host, isGoogleWallet, listener)

fun ErrorDialogFragment.Builder.showUnholdConfirm(host: FragmentActivity, isGoogleWallet: Boolean, listener: ErrorDialogFragment.DialogListener) =
    CardDialogs.unHoldCardConfirmationWithListener(this, host, isGoogleWallet, listener)

/**
 * Despite its general name, this shows the CardDialogs wallet-not-found dialog.
 */
fun ErrorDialogFragment.Builder.showErrorDialog(activity: AppCompatActivity, listener: ErrorDialogFragment.DialogListener) =
    CardDialogs.googleWalletNotFound(this, activity, listener)

/**
 * Shows the card-provisioning technical error.
 */
fun ErrorDialogFragment.Builder.showTokenNotFoundDialog(activity: AppCompatActivity, listener: ErrorDialogFragment.DialogListener) =
    CardDialogs.cardProvisioningTechnicalError(this, activity, listener)
