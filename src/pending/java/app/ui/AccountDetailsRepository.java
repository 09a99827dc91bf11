package app.ui;

import au.com.dorvevik.android.data.accountdetails.AccountDetailsModel;
import au.com.dorvevik.android.data.accountdetails.model.ApiAccountDetails;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountDetailsRepository implements DataSource {

  final AccountDetailsSource source;

  final AccountDetailsConverter converter;

  final ApiHolder holder;

  @Inject
  public AccountDetailsRepository(AccountDetailsSource source, AccountDetailsConverter converter, ApiHolder holder) {
    Intrinsics.checkNotNullParameter(source, "");
    Intrinsics.checkNotNullParameter(converter, "");
    Intrinsics.checkNotNullParameter(holder, "");
    this.source = source;
    this.converter = converter;
    this.holder = holder;
  }


  @Override
  public final void fetchAccountDetails(String key, DataSource.Callback<CardAccountDetails> callback) {
    Intrinsics.checkNotNullParameter(key, "");
    Intrinsics.checkNotNullParameter(callback, "");

    Coroutines.launch(this, new Function1<AsyncContext, Unit>() {
      @Override
      public Unit invoke(AsyncContext scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        Outcome<String, ApiAccountDetails> result = source.getAccountDetails(key);

        Coroutines.execute(scope, new FetchCallback(AccountDetailsRepository.this, result, key, callback));
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public final Outcome<String, CardAccountDetails> getCachedAccountDetails(String key) {
    Intrinsics.checkNotNullParameter(key, "");
    // This must match the key FetchCallback writes: key "123" becomes "key_oo_account_details123".
    String cacheKey = "key_oo_account_details" + key;
    AccountDetailsModel model = holder.cache.get(cacheKey, null);
    // A cache miss yields Error "E80" rather than null. A hit is converted the same way a fresh
    // result is.
    Outcome<String, CardAccountDetails> result = model != null ? (Outcome<String, CardAccountDetails>) (new Outcome.Value<>(converter.toAccountDetails(model))) : (new Outcome.Error<>("E80"));
    return result;
  }
}
