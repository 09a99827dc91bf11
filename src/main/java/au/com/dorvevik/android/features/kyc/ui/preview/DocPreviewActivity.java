/*
 * Shows a stored document photo and lets the user delete it. onCreate links the injected presenter
 * to this activity as its view, stores the image path from the intent in the presenter, and asks
 * the view to showImage. The delete menu item removes the file at the presenter's path and calls
 * onImageDeleted, which clears the preview, sets RESULT_OK and finishes. The layout binding comes
 * lazily from PreviewViewFactory on first use, and every finish plays the custom exit animations.
 */
package au.com.dorvevik.android.features.kyc.ui.preview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.io.File;

import app.ui.BaseImageView;
import app.ui.BitmapUtils;
import app.ui.DocPreviewPresenter;
import app.ui.DocPreviewView;
import kotlin.jvm.functions.Function0;
import javax.inject.Inject;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RelativeListBinding;

public final class DocPreviewActivity extends BaseActionBarActivity implements DocPreviewView {
   @Inject
   public DocPreviewPresenter presenter;
   /**
    * LazyThreadSafetyMode.NONE does no locking, so the first getValue must not race another
    * thread. Here every use is in an activity callback or a Runnable posted to a view.
    */
   private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new PreviewViewFactory(this)));

   static {
      // Creates a Companion and discards it. The class holds no members.
      new Companion((byte)0);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView((View)((RelativeListBinding)this.binding.getValue()).root);
      super.setupActionBar("Photo");
      DocPreviewPresenter currentPresenter = this.presenter;
      // throwUninitializedPropertyAccessException always throws, so the assignment after it is
      // never reached and a presenter that was never injected stops onCreate here.
      if (currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         currentPresenter = null;
      }

      DocPreviewActivity activity = this;
      Intrinsics.checkNotNullParameter(activity, "");
      currentPresenter.view = ((DocPreviewView)activity);
      DocPreviewPresenter injectedPresenter = this.presenter;
      if (injectedPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
      } else {
         currentPresenter = injectedPresenter;
      }

      // A missing extra becomes the fallback, so the path stored in the presenter is never null.
      String imagePath = this.getIntent().getStringExtra("key_image_path");
      String fallbackPath = "";
      if (imagePath == null) {
         imagePath = fallbackPath;
      }

      Intrinsics.checkNotNullParameter(imagePath, "");
      currentPresenter.imagePath = imagePath;
      DocPreviewView presenterView = currentPresenter.view;
      if (presenterView != null) {
         presenterView.showImage(imagePath);
      }

   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      if (menu != null) {
         // Adds the delete item at order 9 with an icon. A showAsAction value of 2 is
         // SHOW_AS_ACTION_ALWAYS, which keeps the item in the action bar instead of the overflow
         // menu.
         menu.add(0, R.id.delete, 9, 2131886631).setIcon(2131231012).setShowAsAction(2);
      }

      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "");
      int itemId = item.getItemId();
      // Home finishes the activity, delete removes the image, and any other item is reported as
      // handled without any action.
      if (itemId != android.R.id.home) {
         if (itemId != R.id.delete) {
            return true;
         }

         DocPreviewPresenter injectedPresenter = this.presenter;
         DocPreviewPresenter currentPresenter = injectedPresenter;
         if (injectedPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentPresenter = null;
         }

         String imagePath = currentPresenter.imagePath;
         // With a null path nothing is deleted and the activity stays open. The view is notified
         // even when the file did not exist, so the screen still closes.
         if (imagePath != null) {
            File imageFile = new File(imagePath);
            if (imageFile.exists()) {
               imageFile.delete();
            }

            DocPreviewView presenterView = currentPresenter.view;
            if (presenterView != null) {
               presenterView.onImageDeleted(imagePath);
            }
         }
      } else {
         this.finish();
      }

      return true;
   }

   @Override
   public void finish() {
      super.finish();
      // Applied after super.finish so the given animations replace the default exit transition.
      this.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
   }

   @Override
   public void showImage(final String imagePath) {
      Intrinsics.checkNotNullParameter(imagePath, "");
      final DocPreviewActivity activity = this;
      ((RelativeListBinding)this.binding.getValue()).imgPreview.post((Runnable)(new Runnable() {
         @Override
         public final void run() {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(imagePath, "");
            BaseImageView preview = ((RelativeListBinding)activity.binding.getValue()).imgPreview;
            Intrinsics.checkNotNullExpressionValue(preview, "");
            ImageView imageView = (ImageView)preview;
            Bitmap bitmap = BitmapUtils.decodeSampled(imagePath, ((RelativeListBinding)activity.binding.getValue()).imgPreview.getWidth(), ((RelativeListBinding)activity.binding.getValue()).imgPreview.getHeight());
            Intrinsics.checkNotNullExpressionValue(imageView, "");
            imageView.setImageBitmap(bitmap);
         }
      }));
   }

   @Override
   public void onImageDeleted(String imagePath) {
      Intrinsics.checkNotNullParameter(imagePath, "");
      BaseImageView preview = ((RelativeListBinding)this.binding.getValue()).imgPreview;
      Intrinsics.checkNotNullExpressionValue(preview, "");
      ImageView imageView = (ImageView)preview;
      Intrinsics.checkNotNullExpressionValue(imageView, "");
      // Clearing the bitmap drops the preview's reference to it. RESULT_OK is set only on this
      // path, so the caller can tell that the image was deleted.
      imageView.setImageBitmap((Bitmap)null);
      this.setResult(RESULT_OK);
      this.finish();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
