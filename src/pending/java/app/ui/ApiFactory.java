package app.ui;

public final class ApiFactory implements ProviderFactory {
    /**
     * One shared factory instance, but get() returns a new KeyStoreManager on each call.
     */
    public static ApiFactory getInstance() {
        return Holder.instance;
    }

    @Override
    public final Object get() {
        return new KeyStoreManager();
    }
    static final class Holder {
        private static final ApiFactory instance = new ApiFactory();
    }
}
