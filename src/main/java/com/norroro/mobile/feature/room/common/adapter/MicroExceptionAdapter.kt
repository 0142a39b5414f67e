/*
 * Lists user ids for a mic exception list and renders each with cached user info or a loading
 * placeholder. Each row checks a per-id cache first, then asks UserInfoService synchronously. On a
 * miss it shows placeholder content, which is filled when the onRequestUserInfo event later
 * delivers that user: the event caches the user and refreshes the row, so the rebind hits the
 * cache. The adapter registers itself with ServiceLocator on creation, so unregister must be
 * called to stop receiving events.
 */
package com.norroro.mobile.feature.room.common.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.UserInfo
import core.CoreEvent
import core.ServiceLocator
import app.country.CountryRepository
import app.image.AvatarLoader
import app.image.loadImageWithOptions
import app.config.UserInfoListener
import app.config.UserInfoService

/**
 * Rows are user ids. User info is cached per id and filled in later through ServiceLocator
 * callbacks.
 */
class MicroExceptionAdapter
    : BaseQuickAdapter<Long, BaseViewHolder>(R.layout.micro_exception_item) {

    // Nothing clears or evicts entries, so a user's info is reused for the adapter's whole
    // lifetime.
    private val userCache: MutableMap<Long, UserInfo> = mutableMapOf()

    init {
        ServiceLocator.addClient(this)
    }

    private fun bindLoading(helper: BaseViewHolder, uId: Long) {
        helper.setText(R.id.tv_name, "加载中...")
        helper.setText(R.id.tv_id, "ID：$uId")
        // A placeholder avatar and the male gender badge stand in until the info arrives.
        helper.getView<ImageView>(R.id.iv_avatar)?.setImageResource(R.drawable.ic_user_circle_avatar_placeholder)
        helper.getView<ImageView>(R.id.iv_sex)?.apply {
            setImageResource(R.mipmap.ic_me_sex_male)
            setBackgroundResource(R.drawable.shape_gender_male_gradient)
        }
    }

    private fun bindUser(helper: BaseViewHolder, info: UserInfo) {
        helper.setText(R.id.tv_name, info.nick)
        helper.setText(R.id.tv_id, "ID：${info.erbanNo}")
        val avatarView = helper.getView<ImageView>(R.id.iv_avatar)
        if (avatarView != null) AvatarLoader.loadAvatar(avatarView.context, info.avatar, avatarView, true)
        helper.getView<ImageView>(R.id.iv_sex)?.apply {
            // Only gender 2 gets the female icons; any other value shows male.
            val isFemale = (info.gender == 2)
            if (isFemale) {
                setImageResource(R.mipmap.ic_me_sex_female)
                setBackgroundResource(R.drawable.shape_gender_female_gradient)
            } else {
                setImageResource(R.mipmap.ic_me_sex_male)
                setBackgroundResource(R.drawable.shape_gender_male_gradient)
            }
        }
        helper.getView<AppCompatImageView>(R.id.iv_country)?.apply {
            // A null country becomes an empty code, and an unknown code gives an empty icon url.
            val code = info.country ?: ""
            val url = CountryRepository.getCountryByShort(code)?.countryIcon ?: ""
            loadImageWithOptions(this@MicroExceptionAdapter.mContext, url, 0, 0)
        }
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param holder A fully initialized helper.
     * @param o        The item that needs to be displayed.
     */
    override fun convert(holder: BaseViewHolder, o: Long) {
        bindItem(holder, o)
    }

    protected fun bindItem(helper: BaseViewHolder, uId: Long) {
        // Registers the remove button so its clicks reach the adapter's child click listener.
        helper.addOnClickListener(R.id.dt_remove)
        if (userCache.containsKey(uId)) {
            userCache[uId]?.let { info -> bindUser(helper, info) }
        } else {
            val client = ServiceLocator.getCore(UserInfoService::class.java)
            // A null result shows the loading state and relies on the later event to fill the row.
            val info = client.getUserInfo(uId, false)
            if (info != null) {
                userCache[uId] = info
                bindUser(helper, info)
            } else {
                bindLoading(helper, uId)
            }
        }
    }

    fun unregister() {
        ServiceLocator.removeClient(this)
    }

    @CoreEvent(coreClientClass = UserInfoListener::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        userInfo?.apply {
            if (!userCache.containsKey(uid)) {
                // indexOf returns the first matching row, so with duplicate ids only that row is
                // refreshed; events for ids already cached or not listed are ignored.
                val position = this@MicroExceptionAdapter.data.indexOf(this.uid)
                if (position >= 0) {
                    userCache[uid] = this
                    notifyItemChanged(position)
                }
            }
        }
    }
}
