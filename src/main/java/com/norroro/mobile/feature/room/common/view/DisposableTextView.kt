/*
 * Text view that owns a CompositeDisposable and disposes it on detach. Anything added after that
 * is disposed at once.
 */
package com.norroro.mobile.feature.room.common.view

import com.juxiao.androidx.widget.DrawableTextView
import io.reactivex.disposables.CompositeDisposable

class DisposableTextView protected constructor() : DrawableTextView(null, null) {

    var compositeDisposable = CompositeDisposable()
        private set

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.dispose()
    }

}
