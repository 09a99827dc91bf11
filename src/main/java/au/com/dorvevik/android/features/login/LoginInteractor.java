/*
 * Gathers the login screen's backend calls behind one injected object. Three methods build a
 * BaseGenericTask on the shared HttpClient, set a URL, an optional request body and a Gson type
 * token, and start it on AsyncTask's thread pool. Their results come back through the caller's
 * listener, not through a return value. The other two return RxJava observables taken from the
 * injected repositories: one passes straight through, and one chains fetch, map and observeOn. The
 * class keeps no state beyond the three collaborators set at construction.
 */
package au.com.dorvevik.android.features.login;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.notifications.model.ApiRegisterTokenRequest;
import au.com.dorvevik.android.features.notifications.model.ApiValidateRegistrationRequest;
import au.com.dorvevik.android.features.notifications.model.ValidateRegistrationData;
import au.com.dorvevik.android.infra.featuretoggle.model.FeatureToggleEntities;
import au.com.dorvevik.android.model.OfAccountInstalmentsModel;
import au.com.dorvevik.android.of.account.model.AccountOptions;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.GenericTaskListener;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

import app.ui.AccountsSummaryRepository;
import io.reactivex.functions.Function;
import app.ui.HttpClient;
import javax.inject.Inject;
import app.ui.InstalmentRepository;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Outcome;
import io.reactivex.Scheduler;

public final class LoginInteractor {
    
    /**
     * Every task this class starts is handed this same client to send its request.
     */
    private final HttpClient communicator;
    private final AccountsSummaryRepository accountsSummaryRepository;
    private final InstalmentRepository instalmentPlansRepository;

    @Inject
    public LoginInteractor(
            @NotNull HttpClient communicator,
            @NotNull AccountsSummaryRepository accountsSummaryRepository,
            @NotNull InstalmentRepository instalmentPlansRepository
    ) {
        // Kotlin null checks fail fast at construction, so later methods never need to guard these
        // fields.
        Intrinsics.checkNotNull(communicator, "");
        Intrinsics.checkNotNull(accountsSummaryRepository, "");
        Intrinsics.checkNotNull(instalmentPlansRepository, "");
        this.communicator = communicator;
        this.accountsSummaryRepository = accountsSummaryRepository;
        this.instalmentPlansRepository = instalmentPlansRepository;
    }

    public final void getRemoteFeatureToggles(
            @NotNull SimpleTaskListener<?> listener
    ) {
        Intrinsics.checkNotNull(listener, "");
        // Only a URL and a type token are set, so no request body is sent.
        new BaseGenericTask<>(communicator, (GenericTaskListener) listener)
                .setUrl(ApiURL.REQUEST_FEATURE_TOGGLES)
                .setTypeToken(new TypeToken<GenericRes<FeatureToggleEntities>>(){}.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @NotNull
    public final Observable<Outcome<String, OfAccountInstalmentsModel>> getInstalmentPlans(@NotNull String accountNumber) {
        Intrinsics.checkNotNull(accountNumber, "");
        // The observable is returned as is, so any threading comes from what the repository
        // applied.
        return instalmentPlansRepository.getInstalmentPlans(accountNumber);
    }


    public final void registerFcmToken(
            @NotNull String token,
            @NotNull String appId,
            @NotNull SimpleTaskListener<?> listener
    ) {
        Intrinsics.checkNotNull(token, "");
        Intrinsics.checkNotNull(appId, "");
        Intrinsics.checkNotNull(listener, "");
        new BaseGenericTask<>(communicator, (GenericTaskListener) listener)
                .setUrl(ApiURL.DG_REGISTER_PUSH_NOTIFICATIONS)
                .setRequest(new ApiRegisterTokenRequest(token, true, appId, "Android"))
                .setTypeToken(new TypeToken<GenericRes<Object>>(){}.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public final void validateNotificationsRegistration(
            @NotNull String code,
            @NotNull SimpleTaskListener<ValidateRegistrationData> listener
    ) {
        Intrinsics.checkNotNull(code, "");
        Intrinsics.checkNotNull(listener, "");
        new BaseGenericTask<>(communicator, (GenericTaskListener) listener)
                .setUrl(ApiURL.DG_VALIDATE_NOTIFICATIONS_REGISTRATION)
                .setRequest(new ApiValidateRegistrationRequest(code))
                .setTypeToken(new TypeToken<GenericRes<ValidateRegistrationData>>(){}.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    // Loads the summary, maps it to Orange One accounts and delivers it on the repository's scheduler
    @NotNull
    public final Observable<Outcome<String, List<AccountOptions>>> getOrangeOneAccountsSummary() {
        // Both lambdas capture this local copy, and the repository's static helpers take it as an
        // explicit argument.
        AccountsSummaryRepository accountsSummaryRepository = this.accountsSummaryRepository;
        // fromCallable defers the fetch until subscription and runs it again for each subscriber.
        // No subscribeOn is applied, so the fetch runs on the subscribing thread.
        Observable summary = Observable.fromCallable(
                () -> AccountsSummaryRepository.fetchAccountsSummary(accountsSummaryRepository));
        Function<Outcome, Outcome> mapper = accountsSummary ->
                AccountsSummaryRepository.toOrangeOneAccounts(accountsSummaryRepository, accountsSummary);
        Objects.requireNonNull(mapper, "mapper is null");
        // The operator is built directly instead of through map(), so the null check above stands
        // in for the one map() would make.
        ObservableMap mapped = new ObservableMap<>(summary, mapper);
        Scheduler scheduler = accountsSummaryRepository.scheduler;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Only delivery moves to the repository's scheduler; the fetch and the mapping both finish
        // before that hop.
        Observable result = mapped.observeOn(scheduler);
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }
}
