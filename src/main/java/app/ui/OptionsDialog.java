/*
 * Shows a dialog with an optional title and message, a RecyclerView list of text items, and a row
 * of buttons inflated from the chosen DialogLayout. Callers queue items with addItem and set the
 * texts and layout; build then copies the items into the adapter, attaches the adapter to the list
 * and inflates the button row. The adapter, list and button container are created lazily, so their
 * view lookups run only on first use, after the content view set at the end of the constructor.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionsDialog extends BaseDialog
{
    /**
     * Created on the first getValue through DefaultAdapterFactory and then cached, so build and
     * getAdapter share one adapter.
     */
    public final Lazy adapterLazy;
    private final Lazy recyclerViewLazy;
    private final Lazy buttonLayoutLazy;
    /**
     * Items queued for display; the adapter receives a copy of this list only when build runs, so
     * later additions need another build.
     */
    public final ArrayList<ListItem> items;
    private OptionsDialog.DismissListener dismissListener;
    private OptionsDialog.DismissListener cancelListener;

    private String pendingText;
    public DialogLayout buttonType;
    private String negativeButtonText;

    public OptionsDialog(Activity activity)
    {
        super(checkActivity(activity));
        Function0 itemListAdapterFactoryLazy = (Function0) DefaultAdapterFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(itemListAdapterFactoryLazy, "");
        adapterLazy = (Lazy) LazyKt.lazy(itemListAdapterFactoryLazy);
        //set lazy recycleView
        final class RecyclerViewProvider extends Lambda implements Function0 {
            private OptionsDialog owner;

            @Override
            public final Object invoke() {
                // The list is looked up on first access only, and that first result is cached for
                // the dialog's lifetime.
                Object recyclerView = (owner.findViewById(au.com.dorvevik.android.R.id.recyclerView));
                return (RecyclerView) recyclerView;
            }

            RecyclerViewProvider(OptionsDialog dialog) {
                super(0);
                this.owner = dialog;
            }
        }
        Function0 recyclerViewProvider = (Function0) new RecyclerViewProvider(this);
        Intrinsics.checkNotNullParameter(recyclerViewProvider, "");
        recyclerViewLazy = (Lazy) LazyKt.lazy(recyclerViewProvider);

        //set lazy ButtonLayout
        final class ButtonLayoutProvider extends Lambda implements Function0 {
            private OptionsDialog owner;

            @Override
            public final Object invoke() {
                Object buttonLayout = (owner.findViewById(au.com.dorvevik.android.R.id.buttonLayout));
                return (LinearLayout) buttonLayout;
            }

            ButtonLayoutProvider(OptionsDialog dialog) {
                super(0);
                this.owner = dialog;
            }
        }
        Function0 buttonLayoutProvider = (Function0) new ButtonLayoutProvider(this);
        Intrinsics.checkNotNullParameter(buttonLayoutProvider, "");
        buttonLayoutLazy = (Lazy) LazyKt.lazy(buttonLayoutProvider);

        items = new ArrayList<>();
        buttonType = DialogLayout.SINGLE_BROWN;
        // The content view is set after the lazies are created but before any of them can be read,
        // so their findViewById calls search this layout.
        setContentView(2131558580);
    }

    // the activity is checked before it reaches the base constructor
    private static Activity checkActivity(Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "");
        return activity;
    }

    public final OptionsDialog addItem(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        OptionsDialog optionsDialog = this;
        // The text must be non-null; it becomes a new DialogItem whose other arguments are fixed,
        // and the method returns the dialog so calls can be chained.
        DialogItem dialogItem = new DialogItem(null, null, text, false, 2131165360, 2131099869,false,null,null,null,null, null,null,null, 16331);

        ListItem item = (ListItem) dialogItem;
        Intrinsics.checkNotNullParameter(item, "");
        optionsDialog.items.add(item);
        return optionsDialog;
    }

    public final OptionsDialog addItem(int textResId) {
        OptionsDialog optionsDialog = (OptionsDialog) this;
        // Resolves the resource through the activity and adds the string like a plain one;
        // checkNotNullExpressionValue throws if the lookup gives null.
        String text = optionsDialog.getActivity().getString(textResId);
        Intrinsics.checkNotNullExpressionValue(text, "");
        optionsDialog.addItem(text);
        return optionsDialog;
    }

    public static void notifyDismissListener(OptionsDialog dialog)
    {
        Intrinsics.checkNotNullParameter(dialog, "");
        dialog.dismiss();
        DismissListener listener = dialog.dismissListener;
    }

    public static void notifyCancelListener(OptionsDialog dialog)
    {
        Intrinsics.checkNotNullParameter(dialog, "");
        dialog.dismiss();
        DismissListener listener = dialog.cancelListener;
    }

    /**
     * Static chaining helper: with a resource id the text comes from the activity, and with null
     * the earlier text is kept. It must run before build, which reads the text once.
     */
    public static OptionsDialog setNegativeButtonText(OptionsDialog dialog, Integer textResId)
    {
        OptionsDialog result = dialog;
        if (textResId != null)
        {
            Activity activity=dialog.getActivity();
            dialog.negativeButtonText = activity.getString(textResId);
        }
        dialog.cancelListener = (DismissListener) null;
        return result;
    }

    @Override
    public final void build() {
        showText(au.com.dorvevik.android.R.id.optionsDialogTitle, title);
        showText(au.com.dorvevik.android.R.id.optionsDialogMessage, message);
        // The adapter gets a fresh ArrayList copy of items, so later changes to items do not reach
        // it until build runs again.
        ItemListAdapter adapter = (ItemListAdapter) adapterLazy.getValue();
        List<ListItem> newList = (List<ListItem>) items;
        Intrinsics.checkNotNullParameter(newList, "");
        Collection col = (Collection)newList;
        Intrinsics.checkNotNullParameter(col, "");
        adapter.items =  (List<ListItem>) (new ArrayList(col));
        adapter.notifyDataSetChanged();
        Object recycler =recyclerViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(recycler, "");
        ((RecyclerView)recycler).setAdapter((RecyclerView.Adapter)((ItemListAdapter) adapterLazy.getValue()));
        DialogLayout dialogLayout = buttonType;
        Activity activity = getActivity();
        if (activity != null)
        {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            if(layoutInflater!=null)
            {
                // The layout resource comes from the current DialogLayout, which is SINGLE_BROWN
                // unless setLayout changed it before build.
                int buttonLayoutId = dialogLayout.getLayout();
                Object buttonLayout = buttonLayoutLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(buttonLayout, "");
                // With a non-null root, inflate attaches the new row to the button container and
                // returns that container, so the lookups below search inside it. Each build call
                // inflates the row again into the same container.
                View content = layoutInflater.inflate(buttonLayoutId,(ViewGroup) (LinearLayout) buttonLayout);
                if(content!=null) {

                        Button button1 = (Button) content.findViewById(au.com.dorvevik.android.R.id.negativeButton);
                        if (button1 != null) {
                                String text1 = negativeButtonText;
                                // Without a set text, the button keeps the text from its layout.
                                if (text1 != null)
                                    button1.setText(text1);

                                button1.setOnClickListener(new DismissClickListener(this));
                            }

                            Button button2 = (Button) content.findViewById(au.com.dorvevik.android.R.id.positiveButton);
                    // A button missing from the chosen layout is skipped, so layouts with only one
                    // of the two buttons also work.
                    if(button2!=null)
                            button2.setOnClickListener(new ShowResultClickListener(this));

                }
            }
        }
    }
    public interface DismissListener {
    }

    // The offsets screen's names: the button row's layout, a title and a message shown above the
    // list, and the list's adapter.
    private String title;
    private String message;

    public final DialogLayout getLayout() {
        return buttonType;
    }

    /**
     * Takes effect at the next build, which reads the layout when it inflates the button row.
     */
    public final void setLayout(DialogLayout layout) {
        this.buttonType = layout;
    }

    public final void setTitle(int textResId) {
        // Resolved at once through the activity, so the field stores the text, not the id.
        this.title = getActivity().getString(textResId);
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final ItemListAdapter getAdapter() {
        return (ItemListAdapter) adapterLazy.getValue();
    }

    // A text the caller set is shown in its view; without one the view stays hidden.
    private void showText(int viewId, String text) {
        android.widget.TextView view = findViewById(viewId);
        if (view != null && text != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** The dialog with this title, as the account screen's reward tooltips build it. */
    public static OptionsDialog withTitle(OptionsDialog dialog, int titleResId) {
        dialog.setTitle(titleResId);
        return dialog;
    }
}
