package app.ui;

public interface EventHandlers {

    /**
     * Load lifecycle callbacks. The handler shown calls onStart before onSuccess or onFinish.
     */
    public interface Listener {
        void onError(String str);

        void onFinish();

        void onStart();

        void onSuccess();
    }
}
