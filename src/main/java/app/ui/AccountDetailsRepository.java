/*
 * Loads card account details for a key. load requests them from the source on a background thread,
 * and then a FetchCallback on the UI thread converts them, caches them and reports them. fetch
 * only reads that cache, synchronously. Both build the same cache key: a fixed prefix followed by
 * the key.
 */
package app.ui;

import au.com.dorvevik.android.data.accountdetails.AccountDetailsModel;
import au.com.dorvevik.android.data.accountdetails.model.ApiAccountDetails;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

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
  public final void load(String key, DataSource.Callback<AccountDetailsData> callback) {
    Intrinsics.checkNotNullParameter(key, "");
    Intrinsics.checkNotNullParameter(callback, "");

    // doAsync runs this lambda off the main thread, and the null argument means no exception
    // handler is supplied.
    AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<AccountDetailsRepository>, Unit>() {
      @Override
      public Unit invoke(AnkoAsyncContext<AccountDetailsRepository> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        Outcome<String, ApiAccountDetails> result = source.getAccountDetails(key);

        // Anko holds the repository through a weak reference, so if the repository is collected
        // first, the callback is skipped.
        AsyncKt.uiThread(scope, new FetchCallback(AccountDetailsRepository.this, result, key, callback));
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public final Outcome<String, AccountDetailsData> fetch(String key) {
    Intrinsics.checkNotNullParameter(key, "");
    String cacheKey = "key_oo_account_details" + key;
    AccountDetailsModel model = holder.accountApi.getCached(cacheKey, null);
    // A cache miss gives Outcome.Error "E80", and a hit is converted straight to
    // CardAccountDetails with no source call.
    Outcome<String, AccountDetailsData> result = model != null ? (Outcome<String, AccountDetailsData>) (new Outcome.Value<>(converter.toAccountDetails(model))) : (new Outcome.Error<>("E80"));
    return result;
  }
}
