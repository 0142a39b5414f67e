/*
 * Lists one row per LanguageType. Each row is named in its own language and marked when it is the
 * current language. Tapping a row stores that type's key under "userLanguage", applies the
 * language and restarts MainActivity in a fresh task.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.juxiao.androidx.widget.AppToolBar
import com.lmlite.mobile.R
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.bean.Language
import com.norroro.mobile.contract.presenter.LanguagePresenter
import com.norroro.mobile.feature.old.adapter.LanguageAdapter
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.erban.libcommon.utils.MmkvUtil
import com.pelnemex.erban.libcommon.utils.language.LanguageType
import language.AppLanguage

/**
 * Lists the languages the app offers; picking one stores it as the user's language and restarts
 * the main screen in it.
 */
@CreatePresenter(LanguagePresenter::class)
class LanguageActivity : BaseMvpActivity<Any, LanguagePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        back(findViewById<AppToolBar>(R.id.title_bar))
        // The array is kept so a tapped position maps back to its type; rows follow the enum's
        // declaration order.
        val types = LanguageType.values()
        val current = AppLanguage.getLanguageType()
        // Displaying the locale in itself names each language in that language, e.g. a French
        // locale shows "français".
        val data = types.map { Language(it.toLocale().getDisplayName(it.toLocale()), it == current) }
        val adapter = LanguageAdapter(R.layout.list_item_language, data)
        adapter.setOnItemClickListener { _, _, position ->
            MmkvUtil.put("userLanguage", types[position].typeKey)
            AppLanguage.applyLanguage(applicationContext)
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, including this
            // one, so all screens are rebuilt in the new language.
            startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // If the layout has no recycler_view, the adapter is built but never attached.
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            this.adapter = adapter
        }
    }
}
