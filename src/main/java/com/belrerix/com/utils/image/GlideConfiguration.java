package com.belrerix.com.utils.image;

import net.DnsResolvers;
import app.net.auth.HttpClient;

import drawable.DeleteConfirmListener;
import drawable.TransformingDrawableDecoder;

import dns.DnsResolver;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityManagerCompat;

import com.bumptech.glide.O000ou160O000ou357u160_2;
import com.bumptech.glide.O0Oo0u169O0Oo0uc92u169_2;
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2;
import com.bumptech.glide.oOoOu15eoOoOue53u15e;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import resource.BaseAnimatableValue;

import glidemodule.ImageGlideModule;

import request.BaseImageOptions;
import request.ImageOptions;

import util.Checks;

import appicon.AppHostnameVerifier;
import appicon.AppIconDecoder;
import appicon.AppIconModelLoaderFactory;

import decode.BitmapFormat;

import gif.GifDecodeOptions;

import pool.ReusableBitmapPool;

import registry.DecoderRegistry;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * applyOptions builds the HTTP client that registerComponents hands to Glide. If applyOptions has
 * not run first, a null client is passed.
 */
public class GlideConfiguration extends ImageGlideModule {
  public HttpClient client;

  @Override
  public final void applyOptions(Context context, oOOoou15foOOooucb5u15f_2 builder) {
    HttpClient.Builder client = new HttpClient.Builder();
    // Each timeout is 10,000 ms, that is 10 seconds.
    client.connectTimeout(10_000L, TimeUnit.MILLISECONDS);
    client.readTimeout(10_000L, TimeUnit.MILLISECONDS);
    client.writeTimeout(10_000L, TimeUnit.MILLISECONDS);
    // a changed connection setting drops the cached routes
    DnsResolver dnsResolver = DnsResolvers.DEFAULT;
    if (!Objects.equals(dnsResolver, client.dnsResolver)) {
      client.routeCache = null;
    }
    client.dnsResolver = dnsResolver;
    SystemTrustManager trustManager = null;
    SSLSocketFactory sslSocketFactory = null;
    // If building the trust manager or SSL context throws, the error is dropped. The check below
    // then skips TLS setup, and the builder keeps its previous TLS settings.
    try {
      trustManager = new SystemTrustManager();
      SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[]{trustManager}, null);
      sslSocketFactory = sslContext.getSocketFactory();
    } catch (Exception ignored) {
    }
    if (sslSocketFactory != null) {
      if (!Objects.equals(sslSocketFactory, client.sslSocketFactory)
          || !Objects.equals(trustManager, client.trustManager)) {
        client.routeCache = null;
      }
      client.sslSocketFactory = sslSocketFactory;
      // Built from the same trust manager, so chain cleaning and trust checks agree.
      client.certificateChainCleaner = CertificateChainCleaner.Companion.get(trustManager);
      client.trustManager = trustManager;
      AppHostnameVerifier hostnameVerifier = new AppHostnameVerifier();
      if (!Objects.equals(hostnameVerifier, client.hostnameVerifier)) {
        client.routeCache = null;
      }
      client.hostnameVerifier = hostnameVerifier;
    }
    this.client = new HttpClient(client);
    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");

    // On low-RAM devices, static images and GIFs prefer RGB_565 at 2 bytes per pixel instead of 4.
    // A 1000×1000 image takes about 2 MB rather than 4 MB.
    if (ActivityManagerCompat.isLowRamDevice(activityManager)) {
      BaseImageOptions options = new ImageOptions();
      BitmapFormat format = BitmapFormat.PREFER_RGB_565;
      Checks.checkNotNull(format);
      ImageOptions bd = (ImageOptions) options
          .set(BaseAnimatableValue.DECODE_FORMAT, format)
          .set(GifDecodeOptions.DECODE_FORMAT, format);
      builder.O0oO0űO0oO0ƙű = new O000ou160O000ou357u160_2(bd);
    } else {
      BaseImageOptions options = new ImageOptions();
      BitmapFormat format = BitmapFormat.PREFER_ARGB_8888;
      Checks.checkNotNull(format);
      ImageOptions bd = (ImageOptions) options
          .set(BaseAnimatableValue.DECODE_FORMAT, format)
          .set(GifDecodeOptions.DECODE_FORMAT, format);
      builder.O0oO0űO0oO0ƙű = new O000ou160O000ou357u160_2(bd);
    }
  }

  @Override
  public final void registerComponents(Context context, oOoOu15eoOoOue53u15e glide, O0Oo0u169O0Oo0uc92u169_2 registry) {
    HttpClient httpClient = this.client;
    com.bumptech.glide.integration.okhttp3.oOooou11aoOooou44eu11a_2.oOooOu119oOooOu1051u119_2 factory =
        new com.bumptech.glide.integration.okhttp3.oOooou11aoOooou44eu11a_2.oOooOu119oOooOu1051u119_2(httpClient);
    glide.O0O0oŦO0O0oࢼŦ.O0Oo0ũO0Oo0ಒũ(InputStream.class, factory);

    ReusableBitmapPool bitmapPool = glide.oOOooşoOOooವş;
    BlurTransformation transformation = new BlurTransformation(context);

    TransformingDrawableDecoder bitmapDrawableDecoder = new TransformingDrawableDecoder(context, bitmapPool, 8, transformation);

    DecoderRegistry entries = registry.oOoOŞoOoO๓Ş;
    // Registry entries are edited under their own lock. Inserting at index 0 makes this decoder
    // the first one tried in its bucket.
    synchronized (entries) {
      entries.getOrAddEntries("legacy_prepend_all").add(0, new DecoderRegistry.Entry(DeleteConfirmListener.class, BitmapDrawable.class, bitmapDrawableDecoder));
    }

    AppIconModelLoaderFactory appIconLoaderFactory = new AppIconModelLoaderFactory();
    registry.oOooOęoOooOၑę(ComponentName.class, ComponentName.class, appIconLoaderFactory);

    AppIconDecoder loader = new AppIconDecoder(context);
    // Appended after existing entries, so earlier ComponentName-to-Drawable decoders are tried
    // first.
    registry.oOoOŞoOoO๓Ş(loader, ComponentName.class, Drawable.class, "legacy_append");
  }
}
