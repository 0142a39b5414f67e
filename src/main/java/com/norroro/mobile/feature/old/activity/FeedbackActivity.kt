/*
 * Collects a feedback message and a contact value from two input fields. If either is blank after
 * trimming, it shows a toast and stops; otherwise it opens a progress dialog and hands both
 * strings to the presenter's bindAccount. onCreate must assign the binding before anything reads
 * it. It then logs two analytics events, wires back navigation to the title and sends submit
 * clicks into the validation path.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.feature.old.ProfileView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityFeedbackBinding
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.StringUtils

@CreatePresenter(MinePresenter::class)
class FeedbackActivity : BaseMvpActivity<ProfileView,MinePresenter>(),
    ProfileView {


    private var _binding: ActivityFeedbackBinding? = null


    /**
     * Non-null view of _binding; reading it before onCreate assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, FeedbackActivity::class.java)
            context.startActivity(starter)
        }
    }

    private fun submitFeedback() {
        // The trim predicate drops every leading and trailing character at or below the space
        // code, so "  hi\n" becomes "hi" and a field holding only spaces or newlines counts as
        // empty.
        val feedbackText = binding.feedbackCotentView.text.toString().trim { it <= ' ' }
        if (StringUtils.isEmpty(feedbackText)) {
            toast(R.string.s_please_input_what_you_want_to_feedback)
            return
        }

        val optionalEmail = binding.feedbackOptionalEmailView.text.toString().trim { it <= ' ' }
        if (StringUtils.isEmpty(optionalEmail)) {
            toast(R.string.s_please_leave_your_contact_information)
            return
        }
        // The checks above return early, so the dialog, the presenter call and the submit event
        // only happen when both fields hold text.
        getDialogManager().showProgressDialog()
        mvpPresenter!!.bindAccount(feedbackText, optionalEmail)
        AnalyticsLogger.logEventWithParams("click_feedback_submit")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsLogger.logEventWithParams("page_show_feedback")
        AnalyticsLogger.logEventWithParams("click_feedback")
        back(binding.tvTitle)
        binding.btnSubmit.setOnClickListener(this::onSubmitClick)
    }

    private fun onSubmitClick(view: View) {
        submitFeedback()
    }
}
