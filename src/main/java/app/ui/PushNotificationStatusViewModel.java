/*
 * Gathers account, fingerprint, analytics and status services for push-notification status
 * screens, passing the network check and schedulers up to ApiViewModel. Its one computed value,
 * pushNotificationsEnabled, is a Kotlin Lazy. It asks the feature toggle for the push-notification
 * toggle status the first time its value is read and reuses that answer afterward.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import io.reactivex.Scheduler;
import kotlin.Lazy;
import javax.inject.Inject;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class PushNotificationStatusViewModel extends ApiViewModel {
   private final ApiService apiService;
   public final AccountApi accountStore;
   public final AccountStatusChecker accountStatusChecker;
   public final AnalyticsTracker analytics;
   private final FeaturesToggle featuresToggle;
   public final FingerprintAuthenticator fingerprintHolder;
   /**
    * Once read, the value stays fixed; later changes to the toggle are not seen through this
    * field.
    */
   public final Lazy pushNotificationsEnabled;

   /**
    * Static accessor that lets the toggle function read the private featuresToggle field.
    */
   public static final FeaturesToggle getFeaturesToggle(PushNotificationStatusViewModel viewModel) {
      return viewModel.featuresToggle;
   }

   @Inject
   public PushNotificationStatusViewModel(ApiService apiService, AccountApi accountApi, FingerprintAuthenticator fingerprintAuthenticator, AnalyticsTracker analyticsTracker, AccountStatusChecker accountStatusChecker, FeaturesToggle featuresToggle, NetworkPrecondition networkPrecondition, @Named("io") Scheduler ioScheduler, @Named("ui") Scheduler uiScheduler) {
      super(networkPrecondition, ioScheduler, uiScheduler);
      Intrinsics.checkNotNullParameter(apiService, "");
      Intrinsics.checkNotNullParameter(accountApi, "");
      Intrinsics.checkNotNullParameter(fingerprintAuthenticator, "");
      Intrinsics.checkNotNullParameter(analyticsTracker, "");
      Intrinsics.checkNotNullParameter(accountStatusChecker, "");
      Intrinsics.checkNotNullParameter(featuresToggle, "");
      Intrinsics.checkNotNullParameter(networkPrecondition, "");
      Intrinsics.checkNotNullParameter(ioScheduler, "");
      Intrinsics.checkNotNullParameter(uiScheduler, "");
      this.apiService = apiService;
      this.accountStore = accountApi;
      this.fingerprintHolder = fingerprintAuthenticator;
      this.analytics = analyticsTracker;
      this.accountStatusChecker = accountStatusChecker;
      this.featuresToggle = featuresToggle;
      Function0 toggleStatusFunction = new PushNotificationStatusViewModel.PushNotificationToggleStatusFunction(this);
      Intrinsics.checkNotNullParameter(toggleStatusFunction, "");
      // LazyKt.lazy with a single function uses synchronized initialization, so concurrent first
      // reads still query the toggle only once.
      this.pushNotificationsEnabled = (Lazy)LazyKt.lazy(toggleStatusFunction);
   }

   /**
    * The function behind the Lazy; invoke runs when pushNotificationsEnabled is first read and
    * returns the feature toggle's push-notification status.
    */
   final class PushNotificationToggleStatusFunction extends Lambda implements Function0 {
      private PushNotificationStatusViewModel viewModel;

      PushNotificationToggleStatusFunction(PushNotificationStatusViewModel viewModel) {
         super(0);
         this.viewModel = viewModel;
      }

      public final Object invoke() {
         return PushNotificationStatusViewModel.getFeaturesToggle(this.viewModel).getPushNotificationToggleStatus();
      }
   }
}
