/*
 * Shows one medal full-screen with its name, details, an expiry line when it has one, and either
 * an animated or a still image. Views are inflated and looked up in init, so setMedal can be
 * called before show. setMedal can also be called again to update the same dialog. Tapping the
 * root layout dismisses it, as do back and outside touches.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.norroro.mobile.extend.decodeSvga
import com.norroro.mobile.extend.downloadEffectFile
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.widget.svga.SVGALifecycleImageView
import com.pelnemex.xchat_core.bean.Medal
import androidx.appcompat.app.AppCompatDialog
import app.image.DateFormatter
import app.image.loadImageInternal
import kotlinx.coroutines.launch

class SpecialMedalDialog(context: Context) : AppCompatDialog(context, R.style.mateDialogStyle),
    View.OnClickListener {


    /**
     * Kept for string lookups and image loading in updateView.
     */
    private var medalContext: Context? = null
    private var medalImageView: SVGALifecycleImageView? = null
    private var nicknameTextView: TextView? = null
    private var descriptionTextView: TextView? = null
    private var overdueDateTextView: TextView? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        medalContext = context

        // The content is set in init, so the findViewById calls below and a setMedal call before
        // show both find their views.
        setContentView(R.layout.dialog_special_medal_info)

        (this.window!!).setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        setCancelable(true)

        setCanceledOnTouchOutside(true)

        medalImageView =
            findViewById(R.id.dialog_medal_info_medal_image_view)

        nicknameTextView = findViewById(R.id.nickname_text_view)
        descriptionTextView = findViewById(R.id.description_text_view)
        overdueDateTextView = findViewById(R.id.overdue_date_text_view)

        // The root layout fills the window, so a tap anywhere on it reaches onClick and closes the
        // dialog.
        findViewById<View>(R.id.root_layout)!!.setOnClickListener(this)
    }

    private fun updateView(medal: Medal) {
        nicknameTextView!!.text = medal.name
        descriptionTextView!!.text = medal.details
        val medalExpiration = medal.expiration
        // Only a positive expiration counts as set; it is formatted with the pattern yyyy-MM-dd
        // into the medal_out_time string.
        if (medalExpiration > 0) {
            val eliminationTime = medalContext!!.getString(
                R.string.medal_out_time,
                DateFormatter.format(medalExpiration, "yyyy-MM-dd")
            )

            overdueDateTextView!!.text = eliminationTime
            overdueDateTextView!!.visibility = View.VISIBLE
        } else {
            // The date is hidden here and shown again by a later setMedal call with an expiring
            // medal.
            overdueDateTextView!!.visibility = View.GONE
        }

        if (medal.isHasVggPic) {
            // The download and decode run in the dialog's lifecycleScope, so they stop if that
            // lifecycle is destroyed. The result is decoded at 200 by 200 and played in
            // medalImageView.
            lifecycleScope.launch {
                val medalUrl = medal.vggUrl
                val svgaPath = downloadEffectFile(medalUrl)

                val cacheItem = decodeSvga(svgaPath, 200, 200)
                medalImageView?.playVideoEntity(cacheItem)
            }
        } else {
            // A medal without animation loads its still url at 300 by 300.
            medalImageView!!.loadImageInternal(medalContext!!, medal.url, 300, 300)
        }
    }

    fun setMedal(medal: Medal) {
        this.updateView(medal)
    }

    override fun show() {
        // This only calls the superclass and adds no behaviour.
        super.show()
    }

    override fun onClick(view: View) {
        // root_layout is the only view that has this listener.
        if (view.id == R.id.root_layout) {
            dismiss()
        }
    }

}
