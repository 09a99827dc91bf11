package app.ui;

/**
 * Returns a new CompositeDisposable on every call, for LoanEligibilityPresenter's lazy container.
 */
final class ModelFactory extends LambdaBase implements Function0 {

    public final static ModelFactory INSTANCE = new ModelFactory();

    @Override
    public final Object invoke() {

        return new CompositeDisposable();
    }

    ModelFactory() {
        super(0);
    }
}
