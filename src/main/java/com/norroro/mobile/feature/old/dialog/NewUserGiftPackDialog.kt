/*
 * newInstance stores the rewards as a serializable list, and readArguments restores them.
 * onContentViewCreated hands the adapter whatever readArguments stored, so the grid is empty
 * unless the arguments were read first. The confirm button sends the index of the first selected
 * reward with the user's uid. A success opens the received dialog for that reward and closes this
 * one. When shown through intercept, the stored chain is advanced on every dismissal, including
 * one caused by clear.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.user.LoginApi
import app.api.ApiProvider
import com.lmlite.mobile.R
import com.norroro.mobile.base.dialog.BaseDialogFragment
import com.norroro.mobile.utils.dialog.DialogChain
import com.norroro.mobile.utils.dialog.DialogInterceptor
import com.pelnemex.xchat_core.bean.NewUserRewordModel
import core.ServiceLocator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The new-user gift pack: the rewards in a grid ([NewUserGiftPackAdapter]), one of which the user
 * picks and claims (/user/receive/newUserGift with the reward's index). A claimed reward is shown
 * in [NewUserGiftPackReceivedSuccessDialog]. As a [DialogInterceptor] ("newbie") it continues the
 * dialog chain when it is dismissed.
 */
class NewUserGiftPackDialog : BaseDialogFragment(), DialogInterceptor {

    /**
     * One adapter serves the dialog's whole life and shows the same list that receiveSelected
     * reads.
     */
    private val adapter = NewUserGiftPackAdapter()
    private val disposables = CompositeDisposable()
    private var rewards: List<NewUserRewordModel> = emptyList()
    private var dialogChain: DialogChain? = null

    override fun getLayoutId(): Int = R.layout.dialog_new_user_gift_pack

    @Suppress("UNCHECKED_CAST")
    override fun readArguments(bundle: Bundle?) {
        // A missing or wrongly typed argument gives an empty list; the element type is not
        // checked.
        rewards = (bundle?.getSerializable(ARG_REWARDS) as? ArrayList<NewUserRewordModel>) ?: emptyList()
    }

    override fun onContentViewCreated(savedInstanceState: Bundle?, contentView: View) {
        val column = LinearLayout(requireContext())
        column.orientation = LinearLayout.VERTICAL
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        list.adapter = adapter
        // The adapter gets the same list objects, so receiveSelected reads their selected flags
        // from this list.
        adapter.rewards = rewards
        column.addView(list)
        val receive = Button(requireContext())
        receive.setText(R.string.s_confirm)
        receive.setOnClickListener { receiveSelected() }
        column.addView(receive)
        (contentView as ViewGroup).addView(column)
    }

    /** Claims the picked reward; without a pick nothing happens. */
    private fun receiveSelected() {
        // The index is the reward's position in the list, e.g. flags false, true, true give 1.
        val index = rewards.indexOfFirst { it.selected }
        if (index < 0) return
        val uid = ServiceLocator.getCore(LoginApi::class.java).uid
        disposables.add(
            ApiProvider.getInstance().serverApi.getTheNewUserPackage(uid, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) {
                        // If the dialog is no longer attached, the success dialog is skipped but
                        // this dialog still closes.
                        val activity = activity
                        if (activity != null) {
                            NewUserGiftPackReceivedSuccessDialog.newInstance(rewards[index])
                                .show(activity.supportFragmentManager, SUCCESS_TAG)
                        }
                        dismiss()
                    } else {
                        Toast.makeText(appContext, result.message, Toast.LENGTH_SHORT).show()
                    }
                }, { error ->
                    Toast.makeText(appContext, error.localizedMessage, Toast.LENGTH_SHORT).show()
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        // The chain is dropped here, so a dismissal after destruction no longer advances it.
        dialogChain = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal advances the chain, whether it follows a claim, a cancel or clear.
        dialogChain?.process()
    }

    override fun intercept(chain: DialogChain) {
        dialogChain = chain
        // Without an activity or a fragment manager nothing is shown, and the chain is stored but
        // not advanced.
        chain.activity?.supportFragmentManager?.let { show(it, DIALOG_TAG) }
    }

    override fun clear() {
        // The dialog is only dismissed when it is added and visible, so a clear at any other time
        // has no effect.
        if (isAdded && isVisible) dismiss()
    }

    companion object {
        private const val DIALOG_TAG = "NewUserGiftPackDialog"
        private const val SUCCESS_TAG = "NewUserGiftPackReceivedSuccessDialog"
        private const val ARG_REWARDS = "rewards"
        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance(rewards: List<NewUserRewordModel>): NewUserGiftPackDialog {
            return NewUserGiftPackDialog().apply {
                // ArrayList is Serializable, which the bundle needs; the copy also separates the
                // arguments from the caller's list, though not its elements.
                arguments = bundleOf(ARG_REWARDS to ArrayList(rewards))
            }
        }
    }
}
