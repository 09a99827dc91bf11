/*
 * Shows a scrolling intro screen with three body texts and a continue button, and hands navigation
 * to the hosting activity. onAttach requires the host to be a Navigator and keeps it until
 * onDetach. onCreateView builds the view binding, which onViewCreated needs and onDestroyView
 * drops. onViewCreated sets the toolbar title through the navigator and attaches an
 * IntroClickListener to the button. onContinueClicked asks the navigator for the nationality
 * screen.
 */
package au.com.dorvevik.android.features.kyc.ui.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseFragment;

import app.ui.AnalyticsTracker;
import javax.inject.Inject;
import app.ui.IntroClickListener;
import app.ui.Navigator;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ScrollTextBinding;

public final class IntroFragment extends BaseFragment {
   public static final IntroFragment.Companion Companion = new IntroFragment.Companion((byte) 0);
   /**
    * Non-null only between onCreateView and onDestroyView, so the fragment does not keep views
    * that have been destroyed.
    */
   private ScrollTextBinding binding;
   @Inject
   public AnalyticsTracker omnitureService;
   private Navigator navigator;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "");
      View view = inflater.inflate(2131558628, container, false);
      int missingId;
      // Views are checked in the order button, txtBody1, txtBody2, txtBody3, and missingId records
      // the first one that is absent, so only that one is named in the exception below.
      Button btnContinue = (Button)view.findViewById(R.id.btnContinue);
      if (btnContinue == null) {
         missingId = R.id.btnContinue;
      } else {
         TextView txtBody1 = (TextView)view.findViewById(R.id.txtBody1);
         if (txtBody1 == null) {
            missingId = R.id.txtBody1;
         } else {
            TextView txtBody2 = (TextView)view.findViewById(R.id.txtBody2);
            if (txtBody2 == null) {
               missingId = R.id.txtBody2;
            } else {
               TextView txtBody3 = (TextView)view.findViewById(R.id.txtBody3);
               if (txtBody3 != null) {
                  // The root is cast to ScrollView, so the layout's top-level view must be one.
                  ScrollTextBinding newBinding = new ScrollTextBinding((ScrollView)view, btnContinue, txtBody1, txtBody2, txtBody3);
                  this.binding = newBinding;
                  Intrinsics.checkNotNull(newBinding);
                  return (View)newBinding.rootView;
               }

               missingId = R.id.txtBody3;
            }
         }
      }

      // getResourceName turns the id into its readable resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "");
      super.onAttach(context);
      // A host that is not a Navigator fails here, as soon as the fragment attaches.
      if (context instanceof Navigator) {
         this.navigator = (Navigator)context;
      } else {
         throw new IllegalArgumentException("Activity did not implement KycFragmentListener".toString());
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "");
      super.onViewCreated(view, savedInstanceState);
      Navigator currentNavigator = this.navigator;
      // navigator is null only when the fragment is not attached, and then no title is set.
      if (currentNavigator != null) {
         String title = this.getString(2131887102);
         Intrinsics.checkNotNullExpressionValue(title, "");
         currentNavigator.setToolbarTitle(title);
      }

      ScrollTextBinding currentBinding = this.binding;
      // Relies on onCreateView having set binding, and checkNotNull throws if it has not.
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.button.setOnClickListener(new IntroClickListener(this));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.navigator = null;
   }

   /**
    * Static so the click listener can call it with the fragment. It does nothing once the fragment
    * is detached and navigator is null.
    */
   public static void onContinueClicked(IntroFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "");
      Navigator currentNavigator = fragment.navigator;
      if (currentNavigator != null) {
         currentNavigator.showNationality();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
