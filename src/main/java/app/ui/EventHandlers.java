package app.ui;

public interface EventHandlers {

    /**
     * Load lifecycle callbacks. The handler shown calls onLoadStart before onSuccess or onFinish.
     */
    public interface Listener {
        void onError(String str);

        void onFinish();

        void onLoadStart();

        void onSuccess();
    }
}
