/*
 * Decodes, saves and rotates Android bitmaps. decodeSampledBitmap reads a file's bounds first,
 * then decodes it with a power-of-two sample size that keeps the result at or above the requested
 * size. saveBitmap compresses at quality 100 as PNG or JPEG into a file that it opens and closes
 * itself. rotate returns a rotated copy. Checked exceptions from file writing escape unchecked
 * through sneakyThrow.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils
{
  public static final Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight)
  {
    Intrinsics.checkNotNullParameter(path, "");
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // With inJustDecodeBounds set, this call only fills outWidth and outHeight and allocates no
    // pixels.
    BitmapFactory.decodeFile(path, options);
    int height = options.outHeight;
    int width = options.outWidth;
    int inSampleSize = 1;
    if ((height > reqHeight) || (width > reqWidth))
    {
      // Largest power of two that keeps both halved dimensions at or above the requested size
      int halfHeight = height / 2;
      int halfWidth = width / 2;
      // Example: a 4000x3000 image with 1000x1000 requested halves to 2000x1500. Size 1 passes the
      // test, and size 2 would give 1000 and 750, so the loop stops at 2.
      while ((halfHeight / inSampleSize >= reqHeight) && (halfWidth / inSampleSize >= reqWidth)) {
        inSampleSize <<= 1;
      }
    }
    options.inSampleSize = inSampleSize;
    // This must be cleared before the second decode, because with bounds-only decoding no bitmap
    // is returned.
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(path, options);
  }
  
  public static final boolean saveBitmap(Bitmap bitmap, String path, ImageFormat format)
  {
    try
    {
      Intrinsics.checkNotNullParameter(bitmap, "");
      Intrinsics.checkNotNullParameter(path, "");
      Intrinsics.checkNotNullParameter(format, "");
      File imageFile = new File(path);
      OutputStream fOut = (OutputStream)new FileOutputStream(imageFile);
      try
      {
      boolean bool;
      switch (format)
      {
      default: 
        // Only PNG and JPEG are handled; any other format throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
      case PNG: 
        bool = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        break;
      case JPEG: 
        bool = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
      }
      return bool;
      }
      finally
      {
        // The file is closed even when compress throws or the format is not handled.
        fOut.close();
      }
    }
    catch (Throwable thrown)
    {
      // Any failure, including FileNotFoundException from opening the file, is rethrown as is,
      // without wrapping.
      throw sneakyThrow(thrown);
    }
  }
  
  public static final Bitmap rotate(Bitmap bitmap, float degrees)
  {
    Intrinsics.checkNotNullParameter(bitmap, "");
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    // The last argument turns on bilinear filtering, and the rotated bitmap's width and height can
    // differ from the source's.
    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    Intrinsics.checkNotNullExpressionValue(bitmap, "");
    return bitmap;
  }
  
  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }

  // The names the upload view model decodes and saves its previews under.
  public static Bitmap decode(String path, int reqWidth, int reqHeight)
  {
    return decodeSampledBitmap(path, reqWidth, reqHeight);
  }

  public static boolean saveTo(Bitmap bitmap, String path, ImageFormat format)
  {
    return saveBitmap(bitmap, path, format);
  }

  /** The photo preview's name for decodeSampledBitmap. */
  public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight)
  {
    return decodeSampledBitmap(path, reqWidth, reqHeight);
  }
}
