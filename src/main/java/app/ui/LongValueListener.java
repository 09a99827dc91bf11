package app.ui;

public interface LongValueListener
{
	void onThreadChecked(long threadId);

	void onThreadClicked(long threadId);

	void onThreadLongPressed(long threadId);

	void onThreadDeselected(long threadId);

	default void onDeleteSelected(long threadId) { onThreadChecked(threadId); }

	default void onDeleteDeselected(long threadId) { onThreadDeselected(threadId); }

	default void onMessageClicked(long threadId) { onThreadClicked(threadId); }

	default void onMessageLongClicked(long threadId) { onThreadLongPressed(threadId); }
}
