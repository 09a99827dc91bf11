package app.ui;

public interface LongValueListener
{
	void onValueSet(long longValue);

	void onValueIncreased(long increment);

	void onValueReset(long defaultValue);

	void onValueCleared(long increment);
}
