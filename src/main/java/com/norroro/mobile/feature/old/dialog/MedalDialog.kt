/*
 * Shows one medal in a full-screen, cancelable dialog, with its image, the name and description of
 * one achievement, and a row of three level tabs. setMedal stores the medal and seeds grade from
 * it, so it has to be called before show. show then renders the content through refreshContent.
 * Tapping a level tab sets grade, restyles the tabs and re-renders, and tapping the root layout
 * dismisses the dialog. The grade field is the state shared by onClick, updateLevelBackgrounds and
 * refreshContent.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.norroro.mobile.extend.decodeSvga
import com.norroro.mobile.extend.downloadEffectFile
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.erban.libcommon.widget.svga.SVGALifecycleImageView
import com.pelnemex.xchat_core.bean.AchievementDetail
import com.pelnemex.xchat_core.bean.Medal
import app.image.loadImage
import kotlinx.coroutines.launch

class MedalDialog(context: Context) : AppCompatDialog(context, R.style.mateDialogStyle),
    View.OnClickListener {

    /**
     * Keeps the constructor context, set in initView, for the static image load in refreshContent.
     */
    private var context: Context? = null
    private var medalImageView: SVGALifecycleImageView? = null
    private var levelLayout: View? = null
    private var level3Layout: View? = null
    private var level2Layout: View? = null
    private var level1Layout: View? = null
    private var nickNameView: TextView? = null
    private var descriptionView: TextView? = null
    private var timeView: TextView? = null
    private var medal: Medal? = null
    /**
     * The selected level, -1 until setMedal or a tab click sets it; at -1, refreshContent takes
     * the grade <= 1 branch while updateLevelBackgrounds matches no case and leaves the tab
     * backgrounds as they are.
     */
    private var grade: Int = -1

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        this.context = context
        setContentView(R.layout.dialog_medal_info)
        // Full-screen window, so a tap anywhere outside the inner content lands on root_layout,
        // whose click handler dismisses.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        medalImageView = findViewById(R.id.dialog_medal_info_medal_image_view)
        levelLayout = findViewById(R.id.ll_level)
        level3Layout = findViewById(R.id.ll_level3)
        level2Layout = findViewById(R.id.ll_level2)
        level1Layout = findViewById(R.id.ll_level1)
        nickNameView = findViewById(R.id.nick_name_text_view)
        descriptionView = findViewById(R.id.description_text_view)
        timeView = findViewById(R.id.tv_time)
        level1Layout!!.setOnClickListener(this)
        level2Layout!!.setOnClickListener(this)
        level3Layout!!.setOnClickListener(this)
        findViewById<View>(R.id.root_layout)!!.setOnClickListener(this)
    }

    /**
     * Loads the medal picture, then binds the achievement entry for the given grade; it does
     * nothing while no medal has been set.
     */
    private fun refreshContent(grade: Int) {
        if (medal != null) {

            if (medal!!.isHasVggPic) {
                // The animated path runs in the dialog's lifecycleScope: the file from
                // downloadEffectFile(vggUrl) goes through decodeSvga at 200 by 200 and is played
                // on the image view.
                lifecycleScope.launch {
                    // Reads the medal once into a non-null local for the rest of the coroutine.
                    val medal = medal!!
                    val vggUrl = medal.vggUrl
                    val svgaVideoEntity = decodeSvga(downloadEffectFile(vggUrl), 200, 200)
                    medalImageView?.playVideoEntity(svgaVideoEntity)

                }
            } else {
                // Without an animation, the plain image url is loaded at 300 by 300.
                medalImageView!!.loadImage(context!!, medal!!.url, 300, 300)
            }
            if (CollectionUtils.isNotEmpty(medal!!.achievementDetail)) {
                // Grade picks the list index: -1, 0 or 1 gives index 0, 2 gives index 1, 3 gives
                // index 2, and any other grade binds nothing; grade 3, for example, reads the
                // third entry of achievementDetail.
                if (grade <= 1) {
                    bindAchievement(medal!!.achievementDetail!![0])
                } else if (grade == 2) {
                    bindAchievement(medal!!.achievementDetail!![1])
                } else if (grade == 3) {
                    bindAchievement(medal!!.achievementDetail!![2])
                }
            }
        }
    }

    /**
     * 调整一些level背景状态
     */
    private fun updateLevelBackgrounds() {
        // Gives the tab matching grade the selected drawable and the other two the plain one;
        // grades 0 and 1 both highlight the first tab.
        when (grade) {
            1, 0 -> {
                level1Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_select_10)
                level2Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_10)
                level3Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_10)
            }
            2 -> {
                level2Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_select_10)
                level1Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_10)
                level3Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_10)
            }
            3 -> {
                level3Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_select_10)
                level2Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_10)
                level1Layout!!.setBackgroundResource(R.drawable.shape_black_round_line_10)
            }
        }
    }

    private fun bindAchievement(medalDetail: AchievementDetail) {
        nickNameView!!.text = medalDetail.name
        descriptionView!!.text = medalDetail.detail
        if (medal != null) {
            // A medal of type 2 hides the level row, and every other case shows it.
            if (medal!!.type == 2) {
                levelLayout!!.visibility = View.GONE
            } else {
                levelLayout!!.visibility = View.VISIBLE
            }
        } else {
            levelLayout!!.visibility = View.VISIBLE
        }
        updateLevelBackgrounds()
    }

    /**
     * The grade is copied from the medal so the dialog opens on the medal's own level, until a tab
     * click replaces it.
     */
    fun setMedal(medal: Medal) {
        this@MedalDialog.medal = medal
        grade = medal.grade
    }

    /**
     * Each level tab sets grade first, because updateLevelBackgrounds and refreshContent both read
     * it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_level1 -> {
                grade = 1
                updateLevelBackgrounds()
                refreshContent(grade)
            }
            R.id.ll_level2 -> {
                grade = 2
                updateLevelBackgrounds()
                refreshContent(grade)
            }
            R.id.ll_level3 -> {
                grade = 3
                updateLevelBackgrounds()
                refreshContent(grade)
            }
            R.id.root_layout -> dismiss()
            else -> {
            }
        }
    }

    override fun show() {
        super.show()
        // Renders after super.show, so the content matches the most recent setMedal call.
        refreshContent(grade)
    }
}
