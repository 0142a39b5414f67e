/*
 * Shows one game's ranking list. start passes an integer game code under the "game_type" extra,
 * and onCreate reads it back and picks the matching title string. It then makes the title bar
 * transparent and adds a RankingListFragment, built from a fixed first argument of 5 and that
 * code, into fl_container.
 */
package com.norroro.mobile.feature.old.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.FragmentUtils
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.contract.RankingListPresenter
import com.norroro.mobile.feature.old.fragment.RankingListFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityFenteVelDetailsBinding
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter

@CreatePresenter(RankingListPresenter::class)
class FenteVelDetailsActivity : BaseMvpActivity<Any,RankingListPresenter>(),
    IMvpBaseView {

    /**
     * The delegate binds lazily from the activity's content view, so its first read must come
     * after setContentView in onCreate.
     */
    private val binging by viewBinding(ActivityFenteVelDetailsBinding::bind)

    private val binding get() = binging

    companion object {
        @JvmStatic
        fun start(context: Context, gameType: Int) {
            val intent = Intent(context, FenteVelDetailsActivity::class.java)
            intent.putExtra("game_type", gameType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_ranking_details)
        // The key must match the one written in start; when the extra is missing the default is 0.
        val gameType = this.intent.getIntExtra("game_type", 0)
        //设置title
        val title = when(gameType){
            // For example, a code of 7 selects the ferris wheel string; codes without a branch,
            // including 0, leave title as 0 rather than a string id.
            9 -> R.string.s_1540_lucky_fruits
            8 -> R.string.s_1540_teen_patti
            7 -> R.string.s_1540_ferris_wheel
            5 -> R.string.s_1540_crazy_draw
            4 -> R.string.s_1540_roulette
            6 -> R.string.s_1540_fruit_loops
            else -> 0
        }
        binding.title.setBackgroundColor(Color.TRANSPARENT)
        binding.title.setTitle(getString(title))
        back(binding.title)
        FragmentUtils.add(supportFragmentManager, RankingListFragment.newInstance(5,gameType),R.id.fl_container)
    }
}
