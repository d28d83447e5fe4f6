/*
 * Lambda with two shared instances picked by variant: variant 0 returns the IO dispatcher, and any
 * other variant builds Glide request options that skip the memory cache and keep every source on
 * disk.
 */
package com.selrabex.fotoaikeyboard.misc;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class SingletonProvider extends Lambda implements Function0 {
   public static final SingletonProvider optionsInstance = new SingletonProvider(0);
   public static final SingletonProvider requestOptionsInstance = new SingletonProvider(1);
   public final int variant;

   public SingletonProvider(int variant) {
      super(0);
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
      case 0:
         return Dispatchers.getIO();
      default:
         // A new RequestOptions is built on each call, so repeated calls do not return the same
         // object.
         return (RequestOptions) ((RequestOptions) new RequestOptions().skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL);
      }
   }
}
