/*
 * A list row for one message thread that turns taps, long presses and delete-checkbox changes into
 * listener callbacks carrying the thread's ID. Callers must set thread and register a listener
 * through setOnMessageClickListener before the user interacts. The click and long-press handlers
 * skip the call when no listener is set. The checkbox handler has no such check, so a listener
 * must be present before the box can change. setCheckBox turns delete mode on and off, and
 * onMeasure trims long titles to two lines with an ellipsis.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.MessageListResponse;

public final class MessageThreadView extends FrameLayout {
    public TextView titleView;
    public TextView timeView;
    /** The list screen's names for the title and time views. */
    public TextView subjectText;
    public TextView dateText;
    private CheckBox deleteCheckBox;
    /**
     * Read when each event fires rather than at construction, so a row can be bound to another
     * thread without new listeners.
     */
    public MessageListResponse.MessageThreadStruct thread;
    private Context context;
    LongValueListener listener;
    
    public MessageThreadView(final Context context) {
        super(context);
        this.listener  = null;
        this.context = context;
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(2131558676, this, true);
        this.titleView = (TextView)view.findViewById(R.id.message_title);
        this.timeView = (TextView)view.findViewById(R.id.message_time);
        this.deleteCheckBox = (CheckBox)view.findViewById(R.id.delete_checkbox);
        this.subjectText = this.titleView;
        this.dateText = this.timeView;
        // A captured reference that the anonymous listeners below use to reach this row's listener
        // and thread.
        final MessageThreadView messageThreadView = this;
		// Checking reports the thread as selected, and unchecking reports it as deselected.
		// setChecked calls from setCheckBox and setCheckBoxClicked fire this too whenever the
		// state actually changes.
		this.deleteCheckBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) new CompoundButton.OnCheckedChangeListener() {
			public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
				if (b) {
					messageThreadView.listener.onThreadChecked(messageThreadView.thread.getThreadID());
				}
				else {
					messageThreadView.listener.onThreadDeselected(messageThreadView.thread.getThreadID());
				}
			}
		});
		this.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
			public final void onClick(final View view) {
				if (messageThreadView.listener != null) {
					messageThreadView.listener.onThreadClicked(messageThreadView.thread.getThreadID());
				}
			}
		});
        this.setOnLongClickListener((View.OnLongClickListener) new View.OnLongClickListener() {
			public final boolean onLongClick(final View view) {
				if (messageThreadView.listener != null) {
					messageThreadView.listener.onThreadLongPressed(messageThreadView.thread.getThreadID());
				}
				// Returning true consumes the long press, so no ordinary click follows it.
				return true;
			}
		});
    }
    
    public final void setCheckBox(final boolean b) {
        if (b) {
            this.deleteCheckBox.setVisibility(View.VISIBLE);
        }
        else {
            // Unchecking before hiding makes a checked row report a deselection, so leaving delete
            // mode clears the selection.
            this.deleteCheckBox.setChecked(false);
            this.deleteCheckBox.setVisibility(View.GONE);
        }
    }
    
    protected final void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);

        if (this.titleView.getLineCount() > 2) {
            // Keeps text up to the end of the second line minus three characters to make room for
            // the ellipsis. If the second line ends at index 80, characters 0 to 76 are kept and
            // "..." is appended. Setting the text can start another layout pass, where this check
            // runs again.
            final String string = this.titleView.getText().subSequence(0, -3 + this.titleView.getLayout().getLineEnd(1)).toString();
            this.titleView.setText((CharSequence)(string.trim() + "..."));
        }
    }
    
	public final void setOnMessageClickListener(final LongValueListener listener) {
         this.listener = listener;
    }
    
    /**
     * Sets the checkbox state directly; if the state changes, the checkbox listener reports it to
     * the row's listener.
     */
    public final void setCheckBoxClicked(final boolean checked) {
        this.deleteCheckBox.setChecked(checked);
    }
}
