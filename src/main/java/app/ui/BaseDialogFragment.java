package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * The common base of the app's dialog fragments (the error, continue and transfer-confirm
 * dialogs). It adds nothing to DialogFragment: each dialog builds its own view.
 */
public class BaseDialogFragment extends DialogFragment {
}
