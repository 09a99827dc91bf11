/*
 * Builds the preview screen's layout binding when invoked. It is the Function0 behind
 * DocPreviewActivity's Lazy, which runs it on first access.
 */
package au.com.dorvevik.android.features.kyc.ui.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import au.com.dorvevik.android.R;

import androidx.fragment.app.FragmentActivity;
import app.ui.BaseImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RelativeListBinding;

public final class PreviewViewFactory extends Lambda implements Function0 {
   private FragmentActivity host;

   public PreviewViewFactory(FragmentActivity host) {
      // Arity 0 matches the no-argument invoke of Function0.
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      LayoutInflater inflater = this.host.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(inflater, "");
      // Inflated with no parent, so the root is returned unattached.
      View view = inflater.inflate(2131558453, null, false);
      BaseImageView imgPreview = (BaseImageView)view.findViewById(R.id.imgPreview);
      if (imgPreview == null) {
         // A layout without imgPreview fails here, and the message names the missing id's
         // resource.
         String resourceName = view.getResources().getResourceName(R.id.imgPreview);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // The root must be a RelativeLayout, or this cast throws.
         return new RelativeListBinding((RelativeLayout)view, imgPreview);
      }
   }
}
