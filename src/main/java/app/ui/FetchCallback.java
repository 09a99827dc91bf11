/*
 * Finishes a load on the UI thread. A success result is converted to a model, stored in the
 * account API cache under the prefix plus key, and only then converted to CardAccountDetails for
 * callback.onResult. An error result passes its string to callback.onError. Repository, result,
 * key and callback are captured at construction, and the repository argument given to invoke is
 * only null-checked.
 */
package app.ui;

import au.com.dorvevik.android.data.accountdetails.AccountDetailsModel;
import au.com.dorvevik.android.data.accountdetails.model.ApiAccountDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FetchCallback extends
    Lambda<Unit> implements Function1<AccountDetailsRepository, Unit> {
  private AccountDetailsRepository repository;
  private Outcome<String, ApiAccountDetails> result;
  private String key;
  private DataSource.Callback<AccountDetailsData> callback;

  @Override
  public final Unit invoke(AccountDetailsRepository accountDetailsRepository) {
    Intrinsics.checkNotNullParameter(accountDetailsRepository, "");

    AccountDetailsRepository repository = this.repository;
    Outcome<String, ApiAccountDetails> result = this.result;
    String key = this.key;
    DataSource.Callback<AccountDetailsData> callback = this.callback;

    // A result that is neither Value nor Error reaches neither callback method.
    if (result instanceof Outcome.Value) {
      AccountDetailsModel model = repository.converter.toModel((ApiAccountDetails) ((Outcome.Value) result).value);
      // This must match the key AccountDetailsRepository.fetch builds, or cached details are never
      // found.
      String cacheKey = new StringBuilder().append("key_oo_account_details").append(key).toString();
      repository.holder.accountApi.putCached(cacheKey, model);
      callback.onResult(repository.converter.toAccountDetails(model));
    } else if (result instanceof Outcome.Error) {
      callback.onError((String) ((Outcome.Error<String>) result).error);
    }
    return Unit.INSTANCE;
  }

  FetchCallback(AccountDetailsRepository repository, Outcome<String, ApiAccountDetails> result,
      String key, DataSource.Callback<AccountDetailsData> callback) {
    super(1);
    this.repository = repository;
    this.result = result;
    this.key = key;
    this.callback = callback;
  }
}
