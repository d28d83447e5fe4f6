/*
 * Fills image views with Glide from a url, a local file or a decoded bitmap, and downloads a url
 * to a file in the background. The placeholder-based url loaders share one lazily built
 * RequestOptions. They first check that the view's context is alive and a network is connected; if
 * either check fails, they set the placeholder drawable directly and make no request. The download
 * reports through a callback that always receives a ResultUtils, wrapping either the coroutine's
 * outcome or an immediate failure for a blank url.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Lazy;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

/**
 * Static helpers for fetching a file and filling image views, each falling back to a placeholder
 * or a failure result instead of throwing.
 */
public abstract class ImageLoadUtils {
   /**
    * Built on first getValue from SingletonProvider.requestOptionsInstance, then reused as the
    * default options of every request manager in loadImageWithPlaceholder.
    */
   public static final Lazy sharedRequestOptions = ViewUtils.lazy(SingletonProvider.requestOptionsInstance);

   /**
    * A blank or null url reports a failure to the callback right away and starts no download;
    * otherwise the result arrives later from the coroutine.
    */
   public static final void downloadFile(Context context, String url, File targetFile, Function1 callback) {
      // Throws when context is null, before the url is looked at, so a null context never reaches
      // the callback.
      Intrinsics.checkNotNullParameter(context, "<this>");
      if (url == null || StringsKt.isBlank(url)) {
         // The failure is wrapped the same way ResourceUtils.saveBitmap wraps its errors, so
         // callers read both kinds of result through ResultUtils.
         Result.Failure failure = (Result.Failure) ResultKt.createFailure(new Exception("url is null or blank"));
         callback.invoke(new ResultUtils(failure));
         return;
      }

      // The download and the callback call both happen inside FileDownloader on ioScope; this
      // method returns before the file is written.
      CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new FileDownloader(targetFile, url, null, callback), 3);
   }

   public static void loadImage(AppCompatImageView view, String url) {
      loadImageWithPlaceholder(view, url, R.drawable.homescreen_features_banner_loading);
   }

   /**
    * Loads only when the view's context is alive, the url is not blank and a network is connected;
    * any other case shows the placeholder directly.
    */
   public static final void loadImageWithPlaceholder(AppCompatImageView view, String url, int placeholder) {
      // A null view makes this whole condition false, and the fallback below also skips a null
      // view, so a null view is a no-op.
      if (!AppUtilsKt.isContextDestroyed(view != null ? view.getContext() : null) && StringUtils.isNotNullOrBlank(url) && view != null) {
         Context context = view.getContext();
         // When offline, no request is made at all; the placeholder stays until this method is
         // called again, since nothing here retries on reconnect.
         if (context != null && AppUtilsKt.isNetworkConnected(context)) {
            RequestManager manager = Glide.with(view.getContext());
            manager.setDefaultRequestOptions((RequestOptions) sharedRequestOptions.getValue());
            // The same drawable serves as placeholder and error image, so a failed load looks like
            // one still loading.
            BaseRequestOptions request = (RequestBuilder) ((RequestBuilder) manager.load(url).placeholder(placeholder)).error(placeholder);
            ((RequestBuilder) request.skipMemoryCache(true)).into(view);
            return;
         }
      }

      // no usable context, url or connection: show the placeholder instead
      if (view != null) {
         view.setImageResource(placeholder);
      }
   }

   /**
    * A missing or null file leaves the view untouched, not even setting the placeholder.
    */
   public static void loadFileImage(AppCompatImageView view, File file) {
      // Unlike the url loaders, file loads allow the memory cache and AUTOMATIC disk caching, and
      // skip the network and context checks.
      if (view != null && file != null && file.exists()) {
         ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).as(Drawable.class)
               .load(file).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false))
               .placeholder(R.drawable.homescreen_features_banner_loading))
               .error(R.drawable.homescreen_features_banner_loading)).into(view);
      }
   }

   /**
    * Decodes a square bitmap of size by size and rounds its corners with the same size value; runs
    * on the calling thread.
    */
   public static final void loadBitmap(AppCompatImageView view, String url, int size) {
      try {
         if (url != null && !StringsKt.isBlank(url) && view != null) {
            // A decode that returns null instead of throwing passes through roundCorners as null,
            // so setImageBitmap clears the view's image.
            view.setImageBitmap(ResourceUtils.roundCorners(ResourceUtils.decodeBitmap(size, size, url), size));
         }
      } catch (Exception e) {
         // a failed decode leaves the view unchanged
      }
   }

   /** Loads a banner preview, showing the loading banner until it arrives. */
   public static void loadBannerImage(AppCompatImageView view, String url) {
      loadImageWithPlaceholder(view, url, R.drawable.homescreen_features_banner_loading);
   }

   /** Loads url scaled down so that neither side exceeds maxSize pixels. */
   public static void loadImage(AppCompatImageView view, String url, int maxSize) {
      if (view != null && StringUtils.isNotNullOrBlank(url)) {
         // This overload checks neither the network nor a destroyed context and sets no
         // placeholder; Glide's single-value override bounds both width and height.
         Glide.with(view.getContext()).load(url).override(maxSize).into(view);
      }
   }
}
