/*
 * Defines the events of the nationality screen, each a final nested subclass carrying one value.
 * The no-argument constructor is private, so subclasses reach it through the marker constructor,
 * which each one calls with null. Every subclass rejects a null value at construction through
 * checkNotNullParameter, so its getter never returns null.
 */
package au.com.dorvevik.android.features.kyc.ui.nationality.model;

import au.com.dorvevik.android.data.model.CountryModel;
import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NationalityViewEvent {
   private NationalityViewEvent() {
   }

   /**
    * Each subclass passes null here. The marker's value is unused, and the call only forwards to
    * the private constructor.
    */
   public NationalityViewEvent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class NationalitySelected extends NationalityViewEvent {
      private final CountryModel countryModel;

      public NationalitySelected(CountryModel countryModel) {
         super(null);
         // The check runs after super(null), so a null countryModel fails only once the base part
         // is built. Every subclass follows the same order.
         Intrinsics.checkNotNullParameter(countryModel, "");
         this.countryModel = countryModel;
      }

      public final CountryModel getCountryModel() {
         return this.countryModel;
      }
   }

   public static final class PickNationality extends NationalityViewEvent {
      private final NationalityUiModel defaultNationality;

      public PickNationality(NationalityUiModel defaultNationality) {
         super(null);
         Intrinsics.checkNotNullParameter(defaultNationality, "");
         this.defaultNationality = defaultNationality;
      }

      public final NationalityUiModel getDefaultNationality() {
         return this.defaultNationality;
      }
   }

   public static final class ShowLoading extends NationalityViewEvent {
      private final String loadingText;

      public ShowLoading(String loadingText) {
         super(null);
         Intrinsics.checkNotNullParameter(loadingText, "");
         this.loadingText = loadingText;
      }

      public final String getLoadingText() {
         return this.loadingText;
      }
   }

   public static final class SubmitError extends NationalityViewEvent {
      private final String errorCode;

      public SubmitError(String errorCode) {
         super(null);
         Intrinsics.checkNotNullParameter(errorCode, "");
         this.errorCode = errorCode;
      }

      public final String getErrorCode() {
         return this.errorCode;
      }
   }

   public static final class SubmitSuccess extends NationalityViewEvent {
      private final String message;

      public SubmitSuccess(String message) {
         super(null);
         Intrinsics.checkNotNullParameter(message, "");
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }
   }
}
