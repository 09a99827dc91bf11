/*
 * Loads a remote image into an ImageView through Glide. It shows the placeholder while loading and
 * the error drawable on failure, center-crops the image and skips the transition animation.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;

public final class ImageLoader {

    public static final void load(Context context, String imageUrl, ImageView imageView, int placeHolder, int errorDrawable) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(imageView, "");
        String formattedUrl = imageUrl;
        if (imageUrl == null) {
            formattedUrl = "";
        } else if (imageUrl.startsWith("http://")) {
            formattedUrl = imageUrl.replaceFirst("http", "https");
        }
        RequestBuilder request = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(formattedUrl).placeholder(placeHolder)).error(errorDrawable)).centerCrop()).dontAnimate());
        request.into(imageView);
    }

}
