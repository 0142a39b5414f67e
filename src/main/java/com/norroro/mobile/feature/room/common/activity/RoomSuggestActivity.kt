/*
 * Collects a free-text room suggestion and sends it through the presenter. A text watcher enables
 * the confirm button only while the trimmed input is non-empty. submitSuggestion checks that
 * again, shows a progress dialog and passes the text to bindAccount with an empty second argument.
 * The watcher is removed in onDestroy.
 */
package com.norroro.mobile.feature.room.common.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import com.juxiao.androidx.widget.AppToolBar
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.presenter.MinePresenter
import com.norroro.mobile.feature.old.ProfileView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import callback.SimpleTextWatcher

@CreatePresenter(
        MinePresenter::class
)
class RoomSuggestActivity : BaseMvpActivity<ProfileView, MinePresenter>(), ProfileView {

    private lateinit var etSuggest: EditText
    private lateinit var tvConfirm: View
    private lateinit var toolbar: AppToolBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_suggest)
        etSuggest = findViewById<EditText>(R.id.et_suggest)!!
        toolbar = findViewById<AppToolBar>(R.id.toolbar)!!
        // Registered before tvConfirm is assigned; this works because afterTextChanged only fires
        // on later edits, by the time tvConfirm is set.
        etSuggest.addTextChangedListener(suggestTextWatcher)
        tvConfirm = findViewById<View>(R.id.tv_confirm)!!
        tvConfirm.setOnClickListener {
            submitSuggestion()
        }
        back(toolbar)
    }

    private fun submitSuggestion() {
        val content = etSuggest.text.toString().trim()
        // Whitespace-only input such as "   " trims to empty, shows the toast and sends nothing.
        if (content.isEmpty()) {
            toast(R.string.s_please_tell_us_your_suggestion)
            return
        }
        dialogManager.showProgressDialog()
        mvpPresenter.bindAccount(content, "")
    }

    private val suggestTextWatcher = object : SimpleTextWatcher() {

        override fun afterTextChanged(editable: Editable?) {
            // Re-evaluated on every edit, so clearing the field disables the button again.
            tvConfirm.isEnabled = etSuggest.text.toString().trim().isNotEmpty()
        }
    }

    override fun onDestroy() {
        // Detaches the watcher so it no longer fires after the activity is destroyed.
        etSuggest.removeTextChangedListener(suggestTextWatcher)
        super.onDestroy()
    }

    companion object
}
