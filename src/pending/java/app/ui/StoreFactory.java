package app.ui;

/**
 * Returns a new MutableLiveData on every call, for ChannelPresenter's amount store.
 */
final class StoreFactory extends LambdaBase implements Function0 {

    public final static StoreFactory INSTANCE = new StoreFactory();

    @Override
    public final Object invoke() {

        return new MutableLiveData();
    }

    StoreFactory() {
        super(0);
    }
}
