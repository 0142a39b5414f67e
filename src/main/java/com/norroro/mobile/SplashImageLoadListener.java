/*
 * Glide request listener that passes the outcome of a splash image download to an RxJava Single
 * emitter.
 */
package com.norroro.mobile;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import io.reactivex.SingleEmitter;
import com.bumptech.glide.request.target.Target;

import java.io.File;

class SplashImageLoadListener implements RequestListener<File> {
   final AppInitModel outer;
   final SingleEmitter emitter;

   SplashImageLoadListener(AppInitModel outer, SingleEmitter emitter) {
      super();
      this.outer = outer;
      this.emitter = emitter;
   }

   @Override
   public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
      this.emitter.onSuccess(resource);
      // Returning false lets Glide continue its normal handling of the result.
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
      // The failure reaches the Single as an error; its subscriber sets no error callback, so it
      // goes to the RxJava global handler.
      this.emitter.onError(e);
      return false;
   }
}
