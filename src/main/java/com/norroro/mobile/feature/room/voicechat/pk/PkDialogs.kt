/*
 * Shows the PK notice and confirmation dialogs, each built with AppCommonDialog and shown on the
 * given FragmentManager under its own tag. Methods that take onConfirmListener set it on the built
 * dialog before show, so the confirm action is in place when the dialog appears. The others only
 * inform. The rules dialog is the one branching case: it opens either a language-tagged web page
 * or a fixed-height common dialog.
 */
package com.norroro.mobile.feature.room.voicechat.pk

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.feature.room.common.newgift.LuckyGiftDescriptionDialog
import com.norroro.mobile.feature.room.voicechat.pk.dialog.AppCommonDialog
import com.lmlite.mobile.R
import dimens.ApiUrls
import language.AppLanguage

object PkDialogs {

    /**
     * Uses only title and message, with no confirm listener, under the tag "Down".
     */
    fun showPkStartNotice(fm: FragmentManager) {
        AppCommonDialog
            .build(
                StringUtils.getString(R.string.s_1570_pk_notice_of_pk_initiation),
                StringUtils.getString(R.string.s_1570_pk_due_to_the_initiation_of_internal_camp_pk)
            ).show(fm, "Down")
    }

    fun showOverTimeConfirm(fm: FragmentManager, onConfirmListener: () -> Unit) {
        val overAndLessThanThreeMin = AppCommonDialog
            .build(
                StringUtils.getString(R.string.s_1570_pk_confirm_to_end_pk),
                StringUtils.getString(R.string.s_1570_pk_the_start_time_of_this_pk_is_less_than_3_minutes),
                true
            )
        overAndLessThanThreeMin.setOnConfirmListener(onConfirmListener)
        overAndLessThanThreeMin.show(fm, "OverAndLessThanThreeMin")
    }

    /**
     * When existingData is true the message is the text for a PK with existing data, otherwise it
     * is the text for a PK that has run its full three minutes.
     */
    fun showSatisfiedTimeConfirm(fm: FragmentManager, existingData: Boolean, onConfirmListener: () -> Unit) {
        val overSatisfyThreeMin = AppCommonDialog
            .build(
                StringUtils.getString(R.string.s_1570_pk_confirm_to_end_pk),
                StringUtils.getString(if (existingData) R.string.s_1570_pk_3_minutes_and_existing_data else R.string.s_1570_pk_the_pk_has_been_full_for_3_minutes),
                true
            )
        overSatisfyThreeMin.setOnConfirmListener(onConfirmListener)
        overSatisfyThreeMin.show(fm, "OverSatisfyThreeMin")
    }

    /**
     * roomId is put into the message text, and the confirm button label is changed to the
     * back-to-PK string.
     */
    fun showInitiateFailed(fm: FragmentManager, roomId: String, onConfirmListener: () -> Unit) {
        val restrictToAlreadyExist = AppCommonDialog
            .build(
                StringUtils.getString(R.string.s_1570_pk_failed_to_initiate_pk),
                StringUtils.getString(R.string.s_1570_pk_the_internal_camps_pk_you_initiated_in_room_, roomId),
                true,
                true,
                confirmText = StringUtils.getString(R.string.s_1570_pk_back_to_pk)
            )
        restrictToAlreadyExist.setOnConfirmListener(onConfirmListener)
        restrictToAlreadyExist.show(fm, "RestrictToAlreadyExist")
    }

    /**
     * No confirm listener is set, so confirming runs no caller code.
     */
    fun showInitiateRestriction(fm: FragmentManager) {
        AppCommonDialog
            .build(
                StringUtils.getString(R.string.s_1570_pk_restrictions_on_initiating_pk),
                StringUtils.getString(R.string.s_1570_pk_you_have_ended_pk_early_three_times_in_a_row),
                true,
                true
            ).show(fm, "RestrictToTwelveHours")
    }

    /**
     * For example, with theMiddleEast true the URL is pkRuleUrl() followed by "?lang=" and the
     * current language's typeKey. Both branches use the tag "Rule".
     */
    fun showRulesDialog(fm: FragmentManager, theMiddleEast: Boolean) {
        if (theMiddleEast) {
            val url: String = ApiUrls.pkRuleUrl() + "?lang=" + AppLanguage.getLanguageType().typeKey
            LuckyGiftDescriptionDialog.newInstance(url).show(fm, "Rule")
        } else {
            // The message is empty and the content height is fixed at 320dp. It is converted with
            // the system display metrics, so at density 2.0 it becomes 640 pixels.
            AppCommonDialog
                .build(
                    StringUtils.getString(R.string.s_1570_pk_rules_of_internal_camps_pk),
                    "",
                    contentHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320f, Resources.getSystem().displayMetrics).toInt()
                ).show(fm, "Rule")
        }
    }

    fun showSkipRoomConfirm(fm: FragmentManager, onConfirmListener: () -> Unit) {
        val skipRoomHint = AppCommonDialog
            .build(
                StringUtils.getString(R.string.s_tips),
                StringUtils.getString(R.string.s_jumping_to_the_room_will_exit_from_the_current_room),
                true
            )
        skipRoomHint.setOnConfirmListener(onConfirmListener)
        skipRoomHint.show(fm, "SkipRoomHint")
    }

    /**
     * camp and toCamp go into the message in that order, from the current camp to the new one.
     */
    fun showCampSwitchConfirm(
        fm: FragmentManager,
        camp: String,
        toCamp: String,
        onConfirmListener: () -> Unit
    ) {
        val switchDialog = AppCommonDialog
            .build(
                StringUtils.getString(R.string.s_1570_pk_confirm_to_change_camp),
                StringUtils.getString(R.string.s_1570_pk_you_are_operating_to_change_your_camp_from_, camp, toCamp),
                true
            )
        switchDialog.setOnConfirmListener(onConfirmListener)
        switchDialog.show(fm, "Switch")
    }
}
