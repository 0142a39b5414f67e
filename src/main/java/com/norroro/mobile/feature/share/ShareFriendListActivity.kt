/*
 * Paged friend picker that lets the user choose up to ten friends to share with and returns them
 * to the caller as an activity result. Friends arrive from the presenter through showFriends. A
 * search shows its first match in a separate item through showFriendSuggestions and hides the list
 * until the search text is cleared. selectedFriends is the shared selection, matched by erbanNo.
 * Every tap on a list row or on the search item flips the row's check flag and that list together,
 * then updateShareButton refreshes the count and opacity. Tapping share with at least one friend
 * selected puts the list in the intent under getExtraKey and finishes.
 */
package com.norroro.mobile.feature.share

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.image.loadImageWithOptions
import app.view.contract.FriendView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.juxiao.androidx.widget.DrawableTextView
import com.norroro.mobile.base.activity.BaseMvpListActivity
import com.norroro.mobile.contract.presenter.UserMsgPresenter
import com.norroro.mobile.widget.UserGender2View
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter
import com.pelnemex.xchat_core.bean.FriendUser
import dimens.Dimens2

@CreatePresenter(UserMsgPresenter::class)
class ShareFriendListActivity : BaseMvpListActivity<ShareFriendAdapter, FriendView, UserMsgPresenter>(), FriendView {
    lateinit var tvShare: DrawableTextView
    lateinit var dtSearch: DrawableTextView
    lateinit var etSearch: TextView
    lateinit var noDataLayout: LinearLayout
    lateinit var ivCheck: ImageView

    /**
     * Selection that survives page loads and searches. Membership is tested by erbanNo, so a newly
     * loaded object for the same user matches an existing entry.
     */
    private val selectedFriends = ArrayList<FriendUser>()
    lateinit var searchAvater: AppCompatImageView
    lateinit var searchName: TextView
    lateinit var searchID: TextView
    lateinit var searchGender: UserGender2View
    lateinit var searchUserItemLayout: View
    /**
     * Set from the first result of a search. While it is null, a tap on the search item only
     * refreshes the share button.
     */
    private var selectedUser: FriendUser? = null

    override fun getLayoutId(): Int = R.layout.activity_share_friend

    override fun getDefaultTitle(): String = getString(R.string.s_1420_share_to_lami_friends)

    override fun bindViews() {
        super.bindViews()
        tvShare = findViewById(R.id.tv_share_friends)!!
        etSearch = findViewById(R.id.et_search)!!
        dtSearch = findViewById(R.id.dt_search)!!
        noDataLayout = findViewById(R.id.no_data_layout)!!
        ivCheck = findViewById(R.id.iv_check)!!
        searchAvater = findViewById(R.id.avatar)!!
        searchName = findViewById(R.id.tv_name)!!
        searchID = findViewById(R.id.tv_id)!!
        searchGender = findViewById(R.id.user_gender)!!
        searchUserItemLayout = findViewById(R.id.search_user_layout)!!
    }

    protected override fun setOnListener() {
        super.setOnListener()
        adapter.onItemClickListener = this
        tvShare.setOnClickListener {
            // With nothing selected the tap does nothing; the button is only dimmed, not disabled.
            if (selectedFriends.size != 0) {
                val intent = intent
                // Reuses the launching intent, so its existing extras go back along with the
                // selection, under the companion's result code of 0.
                intent.putExtra(getExtraKey(), selectedFriends)
                setResult(resultCode, intent)
                finish()
            }
        }
        dtSearch.setOnClickListener {
            val search: String = etSearch.text.toString()
            // Blank input sends no search request.
            if (!TextUtils.isEmpty(search)) {
                mvpPresenter.searchFriends(search)
            }
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The list comes back only when the text is blank after trimming, which undoes the
                // hiding done by showFriendSuggestions.
                if (s != null && TextUtils.isEmpty(s.toString().trim())) {
                    recyclerView.visibility = View.VISIBLE
                }
            }
        })
        searchUserItemLayout.setOnClickListener {
            if (selectedUser != null) {
                // The limit only blocks adding. With ten selected, tapping an unselected result
                // shows a toast and stops, while tapping an already selected one removes it and
                // leaves nine.
                if (selectedFriends.none { it.erbanNo == selectedUser!!.erbanNo } && selectedFriends.size >= 10) {
                    toast(getString(R.string.s_1420_you_can_only_share_with_up_to_10_friends_at_a_time))
                    return@setOnClickListener
                }
                // Keeps the matching list row in step with the search item by flipping the row
                // with the same erbanNo, if that user is on a loaded page.
                for (i in 0 until adapter.data.size) {
                    val friendUser = adapter.data[i]
                    if (friendUser.erbanNo == selectedUser!!.erbanNo) {
                        friendUser.check = !friendUser.check
                        adapter.data[i] = friendUser
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
                // The object added is the search result, not the list row, which is why later
                // lookups go by erbanNo.
                val chooseUser = selectedFriends.firstOrNull { it.erbanNo == selectedUser!!.erbanNo }
                if (chooseUser != null) {
                    selectedFriends.remove(chooseUser)
                    ivCheck.setImageResource(R.mipmap.ic_share_unselect)
                } else {
                    selectedFriends.add(selectedUser!!)
                    ivCheck.setImageResource(R.mipmap.ic_share_selected)
                }
            }
            updateShareButton()
        }
    }


    /**
     * An unchecked row cannot be added once ten are selected, but a checked row can always be
     * unchecked. Example: at ten, tapping a checked row drops the count to nine.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if ((this.adapter as ShareFriendAdapter).data.size <= 0) {
            return
        }

        val data = this.adapter.data
        val friendUser = data[position]
        if (!friendUser.check && selectedFriends.size >= 10) {
            toast(getString(R.string.s_1420_you_can_only_share_with_up_to_10_friends_at_a_time))
            return
        } else {
            friendUser.check = !friendUser.check
            data[position] = friendUser
            this.adapter.notifyItemChanged(position)
        }
        // Toggles membership to match the flag just flipped, since the row's check value mirrors
        // selectedFriends.
        val chooseUser = selectedFriends.firstOrNull { it.erbanNo == friendUser.erbanNo }
        if (chooseUser != null) {
            selectedFriends.remove(chooseUser)
        } else {
            selectedFriends.add(friendUser)
        }
        updateShareButton()
    }

    private fun updateShareButton() {
        if (selectedFriends.isNotEmpty()) {
            tvShare.alpha = 1f
        } else {
            tvShare.alpha = 0.5f
        }
        // With three selected, the label reads the share string followed by (3).
        tvShare.text = "${getString(R.string.s_1420_share)}(${selectedFriends.size})"
    }

    override fun loadData() {
        mvpPresenter.loadFriends(currentPage)
    }

    /**
     * Requests the current page, sets pageSize to 10 and draws the initial label with a count of
     * zero.
     */
    override fun startLoad() {
        mvpPresenter.loadFriends(currentPage)
        pageSize = 10
        updateShareButton()
    }

    override fun showFriends(list: MutableList<FriendUser>?) {
        // Restores check marks on each new page from selectedFriends, so users picked on earlier
        // pages or through search appear ticked.
        val chooseList = selectedFriends.map {
                    it.erbanNo
                }
        list?.forEach {
            it.check = chooseList.contains(it.erbanNo)
        }
        // The empty-state text and image apply when the presenter returns no friends.
        handleListResult(list, getString(R.string.no_friend_text), R.drawable.ic_other_null_data)
    }

    override fun showFriendSuggestions(response: MutableList<FriendUser>?) {
        // The paged list is hidden for any search response, empty or not.
        recyclerView.visibility = View.GONE
        if (response != null && response.size > 0) {
            noDataLayout.visibility = View.GONE
            // Only the first match is shown; any further results are ignored.
            selectedUser = response[0]
            val chooseList = selectedFriends.map {
                it.erbanNo
            }
            selectedUser?.apply {
                // The search item's icon is set from selectedFriends so it agrees with any row
                // already ticked in the list.
                if (chooseList.contains(this.erbanNo)) {
                    ivCheck.setImageResource(R.mipmap.ic_share_selected)
                } else {
                    ivCheck.setImageResource(R.mipmap.ic_share_unselect)
                }
                searchName.text = "${this.nick}"
                searchID.text = "ID:${this.erbanNo}"
                searchAvater.loadImageWithOptions(this@ShareFriendListActivity, this.avatar, Dimens2.size60Dp, Dimens2.size60Dp, 0, 0, 0)
                // Gender is applied only when present. With a null gender, the view keeps whatever
                // the previous result set.
                this.gender?.let {
                    searchGender.gender = it.toInt()
                }

            }
        } else {
            noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun initData2() {
        mvpPresenter.loadFriends(currentPage)
    }

    override fun createAdapter(): ShareFriendAdapter {
        return ShareFriendAdapter()
    }

    override fun showEmptyMessage(message: CharSequence?) {
        showEmptyView(R.drawable.ic_other_null_data, message)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ShareFriendListActivity::class.java)
        }

        private const val extraShareFriendData = "SHARE_FRIEND_DATA"
        /**
         * Returned as the result code whenever the selection is sent back.
         */
        private const val resultCode = 0
        @JvmStatic
        fun getExtraKey(): String {
            return extraShareFriendData
        }
    }
}
