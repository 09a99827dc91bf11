/*
 * Callbacks for check, click, long-press and deselect on a thread id.
 */
package app.ui;

public interface LongValueListener
{
	void onThreadChecked(long threadId);

	void onThreadClicked(long threadId);

	void onThreadLongPressed(long threadId);

	void onThreadDeselected(long threadId);
}
