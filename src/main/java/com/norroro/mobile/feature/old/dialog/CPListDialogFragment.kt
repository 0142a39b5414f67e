/*
 * Shows a bottom dialog listing a user's couple-pair rows, taken from a preload model, and acts on
 * clicks in those rows. newInstance stores the model in a field. createCustomView inflates the
 * layout and keeps the binding. onViewCreated then builds the list wrapper from the model and
 * registers this fragment as its click listener. Without a model it returns early, and the wrapper
 * stays uninitialized. Clicks are routed by tag: edit a declaration, confirm and call the removal
 * API, open a profile, or dismiss. Removal requests collect in a CompositeDisposable, which
 * onDestroyView disposes before it releases the wrapper.
 */
package com.norroro.mobile.feature.old.dialog

import account.user.LoginApi
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.api.ApiProvider
import app.config.UserInfoService
import com.juxiao.library_utils.DisplayUtils
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.feature.old.activity.UserInfoActivity
import com.norroro.mobile.feature.old.wrapper.CPListItemListViewWrapper
import com.norroro.mobile.feature.old.wrapper.CPListItemUIModel
import com.norroro.mobile.feature.web.CpWebViewDialog
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentDialogCpListBinding
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import com.pelnemex.xchat_core.bean.UserInfo
import dimens.AgencyUrls
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.jvm.JvmStatic
import listener.ItemClickListener
import core.ServiceLocator

class CPListDialogFragment : BaseStatusDialogFragment(), ItemClickListener<CPListItemUIModel> {
    private lateinit var cpListItemListViewWrapper: CPListItemListViewWrapper
    private val disposables = CompositeDisposable()
    private var binding: FragmentDialogCpListBinding? = null
    /**
     * Set only by newInstance, and not put into the arguments Bundle; every handler that needs it
     * returns early when it is null.
     */
    private var preloadModel: CPListPreloadModel? = null

    private fun cancelCoupleRelation(rightUserID: Long, position: Int) {
        val preloadModel = this.preloadModel ?: return

        // On success, the row is found again by rightUserID and removed, because earlier removals
        // may have shifted positions. Then the list owner's user info is requested again.
        val disposable = ApiProvider.getInstance().serverApi.userCoupleRemove(
                passiveUid = rightUserID)
                .observeOnMainThread(onNext = {
                    val index = cpListItemListViewWrapper.getItems()?.indexOfFirst { it.rightUserID == rightUserID } ?: -1
                    if (index >= 0) {
                        cpListItemListViewWrapper.removeItem(index)
                    }
                    val userInfoService: UserInfoService = ServiceLocator.getCore(UserInfoService::class.java)
                    userInfoService.getUserInfo(preloadModel.userInfo.uid, true)
                }, onError = {
                    ToastUtils2.showToast(it.localizedMessage)
                })
        // Tracked here so that onDestroyView cancels a pending removal and no callback touches the
        // released wrapper.
        disposable.addTo(disposables)
    }

    override fun initViews(bindingRoot: View, savedInstanceState: Bundle?) {

    }

    /**
     * The tag comes from the list wrapper; a null or unknown tag matches no branch and does
     * nothing.
     */
    override fun onItemClick(item: CPListItemUIModel, position: Int, clickTag: String?) {
        when (clickTag) {
            "clickTagOfDesc" -> {
                val preloadModel = this.preloadModel ?: return
                val userInfo: UserInfo = preloadModel.userInfo
                val loginUserID = ServiceLocator.getCore(LoginApi::class.java).uid2
                // Only the list owner can edit, and only on rows whose cpLevel is 4; any other
                // description click is ignored.
                if (userInfo.uid == loginUserID) {
                    if (item.cpLevel == 4) {

                        val fragmentManager = requireFragmentManager()
                        val fragment = CpDeclarationEditDialog.newInstance(item.rightUserID,
                                item.rightNickname,
                                item.cpDeclaration,
                                item.cpDeclarationDefault)
                        // The row is matched by rightUserID rather than by the click position,
                        // because a removal may have shifted the positions. The item is changed in
                        // place, and only that one row is redrawn.
                        fragment.setOnDeclarationChangedListener { rightUserID, content ->
                            //回来的时候更新自己
                            cpListItemListViewWrapper.getItems()?.let {
                                for (i in 0 until it.size) {
                                    if (it[i].rightUserID == rightUserID) {
                                        it[i].cpDeclaration = content
                                        cpListItemListViewWrapper.getRecyclerView().adapter?.notifyItemChanged(i)
                                        break
                                    }
                                }
                            }
                        }
                        fragment.show(fragmentManager, CpDeclarationEditDialog::class.java.simpleName)
                    }
                }

            }
            //点击关闭
            "clickTagOfLeftAvatar" -> dismiss()
            //点击解除缘分
            "clickTagOfUnbind" -> {

                // The removal runs only inside the confirm callback, after the analytics event has
                // been logged; cancelling the dialog sends nothing.
                statusHelper.showConfirmDialog(
                        getString(R.string.s_1280_remove_cp),
                        getString(R.string.s_1280_are_you_sure_to_release_bind_from_, item.rightNickname),
                        true) {
                    AnalyticsLogger.logEvent("click_remove cp_button")
                    cancelCoupleRelation(item.rightUserID, position)
                }
            }
            "clickTagOfRightAvatar" -> {
                UserInfoActivity.start(requireContext(), item.rightUserID)
            }
        }
    }

    override fun onDestroyView() {
        // Once disposed, a CompositeDisposable immediately disposes anything added to it later.
        disposables.dispose()
        // The wrapper is only created when a preload model was present in onViewCreated
        if (::cpListItemListViewWrapper.isInitialized) {
            cpListItemListViewWrapper.onRelease()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preloadModel = this.preloadModel ?: return
        // The width is full, and the height is a fixed 400dp converted to pixels for the screen
        // density.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(context, 400F))

        // The binding is assigned by createCustomView; the !! assumes that call happened before
        // this point.
        cpListItemListViewWrapper = CPListItemListViewWrapper(binding!!.root, preloadModel.userInfo).apply {
            setOnItemClickListener(this@CPListDialogFragment)
        }

        binding!!.rulesImageView.setOnClickListener {
            val fragmentManager = requireFragmentManager()
            val fragment = CpWebViewDialog.newInstance(AgencyUrls.CP_RULE)
            fragment.show(fragmentManager, fragment.javaClass.simpleName)
        }

    }

    /**
     * Hooks read by the base dialog class: the dialog sits at the bottom, a touch outside closes
     * it, and it uses the app's window animation.
     */
    override fun setGravity(): Int = Gravity.BOTTOM

    override fun setOnTouchOutSideCancel(): Boolean = true

    override fun setWindowAnimations(): Int = R.style.ErbanWindowAnimationStyle

    override fun createCustomView(): View =
            FragmentDialogCpListBinding.inflate(layoutInflater, null, false).apply {
                binding = this
            }.root

    companion object {
        /**
         * This is the only place preloadModel is set, so a fragment built another way shows no
         * list.
         */
        @JvmStatic
        fun newInstance(preloadModel: CPListPreloadModel): CPListDialogFragment {
            val fragment = CPListDialogFragment()
            fragment.preloadModel = preloadModel
            return fragment
        }
    }
}
