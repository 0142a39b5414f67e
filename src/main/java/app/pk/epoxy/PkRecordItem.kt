/*
 * Renders one past PK match from a PkRecordModel: host avatar, start and end time, result and
 * reward status, match value and type, and each camp's win or lose label and score. Scores are not
 * read per camp. Instead, the higher and lower of the two camp scores are handed out according to
 * each camp's own win flag. All work happens in bindItem, with no click handling or unbind step.
 */
package app.pk.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.extend.formatCount
import com.norroro.mobile.feature.room.voicechat.pk.model.PkRecordModel
import com.norroro.mobile.extend.drawableOf
import com.norroro.mobile.utils.setDrawableLeft
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemAudioRoomPkRecordBinding
import app.image.loadImageInternal

@EpoxyModelClass
abstract class PkRecordItem : ViewBindingEpoxyModel<ItemAudioRoomPkRecordBinding>() {
    /**
     * Each model instance creates its own formatter and uses it for both times, which
     * millis2String treats as epoch milliseconds.
     */
    private val dateFormat = TimeUtils.getSafeDateFormat("MM-dd HH:mm:ss")

    @EpoxyAttribute
    lateinit var model: PkRecordModel

    override fun ItemAudioRoomPkRecordBinding.bindItem() {
        // A fixed size of 80 by 80 is passed here instead of a Dimens2 value.
        sivHostProfilePicture.loadImageInternal(sivHostProfilePicture.context, model.pkHostAvatar, 80, 80)

        tvPkTime.text = StringUtils.getString(
            R.string.pk_record_time,
            TimeUtils.millis2String(model.pkStartTime,dateFormat),
            TimeUtils.millis2String(model.pkEndTime,dateFormat),
        )

        //显示结果
        tvResult.text = when (model.pkResultType) {
            // Only result types 1 and 3 produce text; any other type leaves the label empty.
            1 -> StringUtils.getString(R.string.s_1570_pk_no_results)
            3 -> StringUtils.getString(R.string.s_1570_pk_rewarded)
            else -> ""
        }

        //是否领取奖励
        tvRewarded.text = StringUtils.getString(
            if (model.isRewarded) R.string.s_1570_pk_rewarded else R.string.s_1570_pk_not_rewarded
        )
        tvRewarded.setDrawableLeft(
            (if (model.isRewarded) R.drawable.ic_pk_rewarded else R.drawable.ic_pk_not_rewarded).drawableOf(),
        )

        //value
        tvPkType.text =
            StringUtils.getString(
                if (model.isTimeType) R.string.s_1570_pk_s_min else R.string.s_1570_pk_s_coins,
                model.pkValue.toString()
            )

        //pk type
        tvPkType.setDrawableLeft(if (model.isTimeType) R.drawable.ic_pk_record_time_flag.drawableOf() else null)

        //red camp
        val winCampRed = model.isWinCampRed
        tvCampRedResult.text =
            StringUtils.getString(if (winCampRed) R.string.s_1570_pk_win else R.string.s_1570_pk_lose)
        tvCampRedResult.background =
            if (winCampRed) R.drawable.bg_pk_record_win_camp.drawableOf() else R.drawable.bg_pk_record_lose_camp.drawableOf()

        // With pkCamp1Score 300 and pkCamp2Score 120, maxScore is 300 and minScore is 120. On a
        // tie, both take pkCamp2Score, so both camps show the same number.
        val maxScore =
            if (model.pkCamp1Score > model.pkCamp2Score)
                model.pkCamp1Score
            else
                model.pkCamp2Score

        val minScore =
            if (model.pkCamp1Score < model.pkCamp2Score)
                model.pkCamp1Score
            else
                model.pkCamp2Score

        // A winning red camp shows the higher score and a losing one the lower, whichever camp
        // that score actually came from.
        tvCampRedScore.text = formatCount(if (winCampRed)
            maxScore
        else
            minScore)

        //blue camp
        val winCampBlue = model.isWinCampBlue
        tvCampBlueResult.text =
            StringUtils.getString(if (winCampBlue) R.string.s_1570_pk_win else R.string.s_1570_pk_lose)
        tvCampBlueResult.background =
            if (winCampBlue) R.drawable.bg_pk_record_win_camp.drawableOf() else R.drawable.bg_pk_record_lose_camp.drawableOf()

        // Blue uses its own win flag, so if both flags are true both camps show maxScore, and if
        // both are false both show minScore.
        tvCampBlueScore.text = formatCount(if (!winCampBlue)
            minScore
        else
            maxScore)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_audio_room_pk_record
    }
}
