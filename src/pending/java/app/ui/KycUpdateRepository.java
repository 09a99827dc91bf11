package app.ui;

public final class KycUpdateRepository {
    final KycCustomerDetailsApi api;

    @Inject
    public KycUpdateRepository(KycCustomerDetailsApi api) {
        // Rejects a null api at construction rather than at first use.
        Preconditions.checkNotNull(api, "");
        this.api = api;
    }
}
