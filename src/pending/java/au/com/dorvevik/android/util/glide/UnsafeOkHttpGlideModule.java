/*
 * Runs when Glide registers its components and swaps the GlideUrl-to-InputStream loader in
 * glide.registry for an OkHttp one.
 */
package au.com.dorvevik.android.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import com.bumptech.glide.module.AppGlideModule;
import app.ui.GlideRegistry;
import app.ui.GlideUrl;
import app.ui.OkHttpUrlLoader;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * Replaces Glide's URL loader with one backed by an OkHttp client.
 */
public final class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, GlideRegistry registry) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(glide, "");
        Intrinsics.checkNotNullParameter(registry, "");
        // The builder is given no settings, so the client uses OkHttp's defaults for every option.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        glide.registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient(builder)));
    }
}
