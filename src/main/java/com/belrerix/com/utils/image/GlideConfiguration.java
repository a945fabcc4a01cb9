/*
 * Configures Glide for the app. applyOptions builds an OkHttp client with 10-second timeouts and a
 * TLS setup backed by SystemTrustManager, and picks the default decode format by device memory.
 * registerComponents then routes GlideUrl loads through that client and adds decoders for blurred
 * bitmaps and for app icons keyed by ComponentName. The client field carries state between the two
 * methods, which relies on Glide calling applyOptions before registerComponents.
 */
package com.belrerix.com.utils.image;

import okhttp3.OkHttpClient;
import okhttp3.Dns;

import drawable.BitmapSource;
import drawable.TransformingDrawableDecoder;

import com.bumptech.glide.annotation.GlideModule;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityManagerCompat;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.Registry;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Glide;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.util.Preconditions;

import appicon.AppHostnameVerifier;
import appicon.AppIconDecoder;
import appicon.AppIconModelLoaderFactory;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;



@GlideModule
public class GlideConfiguration extends AppGlideModule {
  /**
   * Set by applyOptions and read by registerComponents. It is still null if registerComponents
   * runs first.
   */
  public OkHttpClient client;

  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    OkHttpClient.Builder client = new OkHttpClient.Builder();
    client.connectTimeout(10_000L, TimeUnit.MILLISECONDS);
    client.readTimeout(10_000L, TimeUnit.MILLISECONDS);
    client.writeTimeout(10_000L, TimeUnit.MILLISECONDS);
    // a changed connection setting drops the cached routes
    Dns dnsResolver = Dns.SYSTEM;
    client.dns(dnsResolver);
    SystemTrustManager trustManager = null;
    SSLSocketFactory sslSocketFactory = null;
    // Any failure here, from the trust manager constructor or the SSLContext calls, leaves
    // sslSocketFactory null. The client then keeps OkHttp's default socket factory and hostname
    // verifier.
    try {
      trustManager = new SystemTrustManager();
      SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[]{trustManager}, null);
      sslSocketFactory = sslContext.getSocketFactory();
    } catch (Exception ignored) {
    }
    if (sslSocketFactory != null) {
      // OkHttp takes the trust manager together with the factory it was used to build.
      client.sslSocketFactory(sslSocketFactory, trustManager);
      AppHostnameVerifier hostnameVerifier = new AppHostnameVerifier();
      client.hostnameVerifier(hostnameVerifier);
    }
    this.client = client.build();
    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");

    // Low-RAM devices decode to RGB_565 at 2 bytes per pixel instead of ARGB_8888 at 4, so a 1000
    // by 1000 image takes about 2 MB instead of 4 MB. The chosen format applies to both bitmap and
    // GIF decoding.
    if (ActivityManagerCompat.isLowRamDevice(activityManager)) {
      BaseRequestOptions<RequestOptions> options = new RequestOptions();
      DecodeFormat format = DecodeFormat.PREFER_RGB_565;
      Preconditions.checkNotNull(format);
      RequestOptions requestOptions = options
          .set(Downsampler.DECODE_FORMAT, format)
          .set(GifOptions.DECODE_FORMAT, format);
      builder.setDefaultRequestOptions(requestOptions);
    } else {
      BaseRequestOptions<RequestOptions> options = new RequestOptions();
      DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
      Preconditions.checkNotNull(format);
      RequestOptions requestOptions = options
          .set(Downsampler.DECODE_FORMAT, format)
          .set(GifOptions.DECODE_FORMAT, format);
      builder.setDefaultRequestOptions(requestOptions);
    }
  }

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    OkHttpUrlLoader.Factory factory =
        new OkHttpUrlLoader.Factory(this.client);
    // replace removes Glide's built-in loaders for this model and data pair, so network image
    // loads use the client built in applyOptions.
    registry.replace(GlideUrl.class, InputStream.class, factory);

    BitmapPool bitmapPool = glide.getBitmapPool();
    BlurTransformation transformation = new BlurTransformation(context);

    TransformingDrawableDecoder bitmapDrawableDecoder = new TransformingDrawableDecoder(context, bitmapPool, 8, transformation);

    // prepend puts this decoder ahead of any already registered for BitmapSource to
    // BitmapDrawable, so it is tried first.
    registry.prepend(BitmapSource.class, BitmapDrawable.class, bitmapDrawableDecoder);

    AppIconModelLoaderFactory appIconLoaderFactory = new AppIconModelLoaderFactory();
    // Registers ComponentName as both model and data, so the decoder appended next receives a
    // ComponentName and turns it into a Drawable.
    registry.append(ComponentName.class, ComponentName.class, appIconLoaderFactory);

    AppIconDecoder loader = new AppIconDecoder(context);
    registry.append(ComponentName.class, Drawable.class, loader);
  }
}
