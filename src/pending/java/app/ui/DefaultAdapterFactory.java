package app.ui;

/**
 * Stateless, so one shared instance serves all dialogs. Each invoke returns a new adapter.
 */
final class DefaultAdapterFactory extends LambdaBase implements Function0 {
    public static final DefaultAdapterFactory INSTANCE = new DefaultAdapterFactory();

    @Override
    public final Object invoke() {
        return new ItemListAdapter();
    }

    DefaultAdapterFactory() {
        super(0);
    }
}
