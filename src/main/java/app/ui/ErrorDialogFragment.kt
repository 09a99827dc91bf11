/*
 * Shows a non-cancelable dialog whose content is a list of text rows in a RecyclerView, with
 * buttons from a layout picked by a DialogLayout value. Callers fill a DialogOption through
 * Builder, which stores it as a Parcelable argument on a new fragment. onCreate reads that
 * argument back, and onCreateView turns the title, bold title, message, extra items and any
 * ErrorObject into rows and button texts. When an ErrorObject is set, it also chooses the button
 * layout and wraps DialogActions for the buttons in a ButtonActionListener. Button clicks go
 * through the companion, which dismisses the dialog and then notifies the error-derived listener
 * and the listener from Builder, target fragment or host context.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.R
import au.com.dorvevik.android.data.account.reward.model.IconItem
import au.com.dorvevik.android.model.ErrorObject
import java.io.Serializable

class ErrorDialogFragment : BaseDialogFragment() {

    companion object Factory {
        private const val DIALOG_OPTION = "dialog_option"

        /**
         * The option travels in the fragment's arguments rather than a field, so onCreate can read
         * it again when the system recreates the fragment.
         */
        fun newInstance(option: DialogOption): ErrorDialogFragment {
            val args = Bundle().apply {
                putParcelable(DIALOG_OPTION, option)
            }
            return ErrorDialogFragment().apply { arguments = args }
        }

        @JvmStatic
        fun builder(context: Context) = Builder(context)

        /**
         * Dismisses first, then notifies. buttonListener (the ErrorObject actions) runs before
         * listener, both get option.requestCode, and either is skipped when null.
         */
        fun onPositiveButtonClicked(dialog: ErrorDialogFragment) = dialog.run {
            dismissDialog(dialog)
            buttonListener?.onDialogPositiveButtonClick(this, option.requestCode)
            listener?.onDialogPositiveButtonClick(this, option.requestCode)
        }

        fun onNegativeButtonClicked(dialog: ErrorDialogFragment) = dialog.run {
            dismissDialog(dialog)
            buttonListener?.onDialogNegativeButtonClick(this, option.requestCode)
            listener?.onDialogNegativeButtonClick(this, option.requestCode)
        }

        fun dismissDialog(dialog: ErrorDialogFragment) = dialog.dismiss()
    }

    /**
     * Callbacks for the two buttons and for list-row clicks; each receives the dialog and the
     * request code held in its option.
     */
    interface DialogListener : Serializable {

        fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, requestCode: Int)

        fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, requestCode: Int)

        fun onDialogListItemClick(
            dialog: ErrorDialogFragment,
            requestCode: Int,
            view: RecyclerView?,
            item: ListItem,
            position: Int
        )
    }

    /**
     * Rows in display order: title, bold title, message, Builder items, then the error header and
     * body; onCreateView fills it and hands a copy to the adapter.
     */
    private val dialogItems = ArrayList<DialogItem>()

    /**
     * Lazy, so the adapter is first created in onCreate when its row-click listener is attached.
     */
    private val adapter = lazy { ItemListAdapter() }

    private var recyclerView: RecyclerView? = null

    private var buttonLayout: LinearLayout? = null

    /**
     * Set only in onCreateView when the option carries an ErrorObject, from that error's button
     * actions.
     */
    private var buttonListener: DialogListener? = null

    /**
     * Given by Builder.show, or replaced in onAttach by a target fragment or host context that
     * implements DialogListener.
     */
    private var listener: DialogListener? = null

    /**
     * Holds defaults until onCreate reads the argument; onCreateView may replace it with a copy
     * carrying the error's button type and texts.
     */
    private var option: DialogOption = DialogOption()

    /**
     * Every setter swaps option for a modified copy and returns the builder, so calls chain; show
     * builds and displays the fragment from the final option.
     */
    class Builder(@JvmField val context: Context) {

        @JvmField
        var option = DialogOption()

        @JvmField
        var listener: DialogListener? = null
        @JvmField
        var targetFragment: Fragment? = null

        // With an error set, onCreateView overrides any button type and button texts given through
        // the other setters.
        fun setError(error: ErrorObject) = apply {
            option = option.copy(error = error)
        }

        fun setListener(listener: DialogListener) = apply {
            this.listener = listener
        }

        // The charity screens give the title, message and button as string resources.
        fun setTitle(titleRes: Int) = setTitle(context.getString(titleRes))

        fun setMessage(messageRes: Int) = setMessage(context.getString(messageRes))

        fun setTitle(title: String) = apply {
            option = option.copy(title = title)
        }

        fun setBoldTitle(boldTitle: String) = apply {
            option = option.copy(boldTitle = boldTitle)
        }

        fun setNegativeButtonText(text: String) = apply {
            option = option.copy(negativeButtonText = text)
        }

        fun setPositiveButtonText(text: String) = apply {
            option = option.copy(positiveButtonText = text)
        }

        fun setHyperlinkPrimaryButtonIcon() = apply {
            // The stored resource becomes the background of hyperlinkPrimaryImage, but only when
            // the chosen button layout contains that view.
            option = option.copy(hyperlinkPrimaryButtonIcon = 2131230880)
        }

        fun setHyperlinkSecondaryButtonIcon() = apply {
            option = option.copy(hyperlinkSecondaryButtonIcon = 2131231104)
        }

        fun addItem(item: DialogItem) = apply {
            // Appends, so rows keep the order of the addItem calls and come after the title and
            // message rows.
            option = option.copy(items = option.items.plus(item))
        }

        fun setButtonType(buttonType: DialogLayout) = apply {
            option = option.copy(buttonType = buttonType)
        }

        // onAttach runs after the show transaction commits, so a target fragment or context that
        // implements DialogListener replaces the listener assigned here.
        fun show(manager: FragmentManager, tag: String) = Factory.newInstance(option).apply {
            setStyle(STYLE_NO_TITLE, 0)
            // the request code is read from the new fragment's option, which still holds its defaults here
            this@Builder.targetFragment?.let { setTargetFragment(it, this.option.requestCode) }
        }.also { it.listener = listener }.also { it.show(manager, tag) }

        fun setMessage(message: String) = apply {
            option = option.copy(message = message)
        }

        fun setPositiveButton(textRes: Int) = setPositiveButtonText(context.getString(textRes))

        fun setNegativeButton(textRes: Int) = setNegativeButtonText(context.getString(textRes))

        /* Rows given all at once replace the rows added so far. */
        fun setDialogItems(items: List<DialogItem>) = apply {
            option = option.copy(items = items)
        }
        /* The code-entry screen's title, to resolve. */
        fun setTitle(title: TextResource) = setTitle(TextResolver.resolve(title, context.resources))
    }

    /**
     * Forwards row clicks only to listener, not buttonListener; the clicked view is passed as a
     * RecyclerView when it is one and null otherwise.
     */
    class ListItemListener(private val dialog: ErrorDialogFragment) : OnListItemClickListener {

        override fun onListItemClicked(view: View, item: ListItem, position: Int) {
            dialog.listener?.onDialogListItemClick(dialog, dialog.option.requestCode, view as? RecyclerView, item, position)
        }
    }

    /**
     * The negative action comes first in the constructor, matching the call
     * ButtonActionListener(n, p); row clicks are ignored.
     */
    class ButtonActionListener(
        private val negativeAction: DialogAction? = null,
        private val positiveAction: DialogAction? = null
    ) : DialogListener {

        override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, requestCode: Int) {
            positiveAction?.run()
        }

        override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, requestCode: Int) {
            negativeAction?.run()
        }

        override fun onDialogListItemClick(
            dialog: ErrorDialogFragment,
            requestCode: Int,
            view: RecyclerView?,
            item: ListItem,
            position: Int
        ) {
        }
    }

    /**
     * Without arguments the option stays default and no row-click listener is attached. Turning
     * off cancelation means back presses and outside touches leave it open, so only the button
     * views close it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            option = getParcelable<DialogOption>(Factory.DIALOG_OPTION) ?: DialogOption()
            adapter.value.listener = ListItemListener(this@ErrorDialogFragment)
        }

        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(2131558580, container, false).also { v ->

            recyclerView = v.findViewById(R.id.recyclerView)

            buttonLayout = v.findViewById(R.id.buttonLayout)

            // The title row and the bold rows share the same fixed font size and colour resources;
            // only isBold differs.
            option.title?.let {
                dialogItems += (DialogItem(
                    text = it,
                    fontSize = 2131165360,
                    textColor = 2131099869
                ))
            }

            option.boldTitle?.let { addBoldItem(it) }

            option.message?.let { addMessageItem(option.messageIcon, it) }

            dialogItems += option.items

            // Conditions are tried in order, so a vertical button wins over two buttons. Example:
            // no vertical and not two buttons but a primary button gives SINGLE_INDIGO; none of
            // the three gives SINGLE_BROWN.
            if (option.error != null) {
                option = option.copy(
                    buttonType = when {
                        option.error?.hasVerticalButton() == true -> 
                            DialogLayout.DOUBLE_VERTICAL
                        option.error?.hasTwoButtons() == true -> 
                            DialogLayout.DOUBLE
                        option.error?.hasPrimaryButton() == true -> 
                            DialogLayout.SINGLE_INDIGO
                        else -> 
                            DialogLayout.SINGLE_BROWN
                    })

                // The error header and body are added after any title, message and items already
                // collected, so both sets of rows can appear together.
                option.error?.let { addBoldItem(it.header) }

                option.error?.let { addMessageItem(option.messageIcon, it.body) }

                option.error?.let {

                    // Destructuring follows the ErrorDialogParams field order: positive text,
                    // negative text, positive action, negative action.
                    val (positiveButtonText, negativeButtonText,
                        p, n) =

                        when (option.buttonType) {

                            // Double layouts put button1 on the positive button and button2 on the
                            // negative one, each with its own action.
                            DialogLayout.DOUBLE, DialogLayout.DOUBLE_VERTICAL, DialogLayout.DOUBLE_HYPERLINK, DialogLayout.CUSTOM_DOUBLE_VERTICAL ->
                                ErrorDialogParams(
                                    it.button1Text,
                                    it.button2Text,
                                    createDialogAction(it.primaryAction,
                                        it.button1Action),
                                    createDialogAction(it.secondaryAction,
                                        it.button2Action)
                                )

                            // Single layouts put button1's text and action on the negative button
                            // and leave the positive text blank.
                            DialogLayout.SINGLE_INDIGO, DialogLayout.SINGLE_BROWN ->
                                ErrorDialogParams(
                                    positiveButtonText = "",
                                    negativeButtonText = it.button1Text,
                                    negativeButtonAction = createDialogAction(it.primaryAction,
                                        it.button1Action)
                                )
                        }

                    // These texts replace any set through Builder, since an error dialog takes its
                    // buttons from the ErrorObject.
                    option = option.copy(
                        negativeButtonText = negativeButtonText,

                        positiveButtonText = positiveButtonText
                    )

                    buttonListener =
                        ButtonActionListener(n, p)
                }

            }

            // The adapter gets its own list, so later changes to dialogItems do not reach it
            // without another assignment.
            adapter.value.run {
                items = dialogItems.toMutableList()
                notifyDataSetChanged()
            }

            recyclerView?.adapter = adapter.value

            // With buttonLayout as root the inflated buttons are attached to it, and the
            // findViewById calls below search that container.
            val res = option.buttonType.layout

            layoutInflater?.let {
                it.inflate(res, buttonLayout)?.run {

                    // Every lookup is optional, so a button layout needs only the views it uses; a
                    // null option text leaves the layout's own text.
                    findViewById<Button>(R.id.negativeButton)?.run {
                        option.negativeButtonText?.let { text ->
                            setText(text)
                        }
                        setOnClickListener { onNegativeButtonClicked(this@ErrorDialogFragment) }
                    }

                    findViewById<Button>(R.id.positiveButton)?.run {
                        option.positiveButtonText?.let { text ->
                            setText(text)
                        }
                        setOnClickListener { onPositiveButtonClicked(this@ErrorDialogFragment) }
                    }

                    findViewById<ImageView>(R.id.hyperlinkPrimaryImage)?.run {
                        option.hyperlinkPrimaryButtonIcon?.let { icon ->
                            setBackgroundResource(icon)
                        }
                    }

                    findViewById<ImageView>(R.id.hyperlinkSecondaryImage)?.run {
                        option.hyperlinkSecondaryButtonIcon?.let { icon ->
                            setBackgroundResource(icon)
                        }
                    }

                    // The cancel link only dismisses and notifies no listener.
                    findViewById<Button>(R.id.cancelHyperLinkDialog)?.run {
                        setOnClickListener { dismissDialog(this@ErrorDialogFragment) }
                    }
                }
            }

        }

    /**
     * Without a listening target fragment or context, the listener set by Builder.show is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // a listening target fragment takes precedence over the host context
        if (targetFragment is DialogListener) {
            listener = targetFragment as DialogListener
            return
        }

        if (context is DialogListener) {
            listener = context
        }
    }

    private fun addBoldItem(boldTitle: String) = apply {
        dialogItems += DialogItem(text = boldTitle,
            isBold = true,
            fontSize = 2131165360,
            textColor = 2131099869)
    }

    /**
     * Both the message row and the error body row use option.messageIcon.
     */
    private fun addMessageItem(icon: IconItem?, text: String) = apply {
        dialogItems += DialogItem(
            textGravity = 20,
            text = text,
            iconItem = icon
        )
    }

    /**
     * Builds each action on the current activity; only CALL uses actionParam. Any other or null
     * action yields null, so that button just dismisses the dialog.
     */
    private fun createDialogAction(
        action: ErrorObject.DialogAction?,
        actionParam: String?
    ): DialogAction? = when (action) {
        ErrorObject.DialogAction.RELOGIN -> DialogAction.LoginAction(activity)
        ErrorObject.DialogAction.CALL -> DialogAction.DialPhoneAction(activity, actionParam)
        ErrorObject.DialogAction.TERMINATE -> DialogAction.FinishAction(activity)
        ErrorObject.DialogAction.REGISTER -> DialogAction.LogoutAction(activity)
        ErrorObject.DialogAction.OSSETTINGS -> DialogAction.LocationSettingsAction(activity)
        ErrorObject.DialogAction.RESUBMITSTARTREGISTRATIONFORSECURITYCODE -> DialogAction.RefreshAction(activity)
        else -> null
    }

    /**
     * The field order matters because onCreateView destructures it by position into p and n.
     */
    data class ErrorDialogParams(
        val positiveButtonText: String? = null,
        val negativeButtonText: String? = null,
        val positiveButtonAction: DialogAction? = null,
        val negativeButtonAction: DialogAction? = null
    )

}
