package com.norroro.mobile.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.lmlite.mobile.R
import com.norroro.mobile.base.common.AbsStatusFragment
import com.norroro.mobile.base.common.LoadingFragment
import com.norroro.mobile.base.common.NetworkErrorFragment
import com.norroro.mobile.base.common.NoDataFragment
import com.norroro.mobile.base.activity.BaseMvpActivity
import com.norroro.mobile.component.DialogManager
import com.pelnemex.erban.libcommon.base.old.AbstractMvpFragment
import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter
import core.ServiceLocator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the app's MVP fragments. The presenter comes from the subclass's @CreatePresenter and
 * this fragment is its view; while created it is an event client of ServiceLocator.
 * The content is, in order of precedence: layoutRes, getLayoutResId(), getLayoutId(), then
 * createContentView. After the view exists: setupViews, bindEvents, initiate. Status views
 * (loading, no data, network error) are the status fragments, put in the view's status_layout
 * container; without one they are built in code over the content. A tap on the no-data or
 * network-error view calls reloadData.
 */
abstract class BaseMvpFragment<V, P : AbstractMvpPresenter<V>> : AbstractMvpFragment<V, P>() {

    @JvmField
    protected var rootView: View? = null

    @JvmField
    protected var context: Context? = null

    @JvmField
    protected var compositeDisposable: CompositeDisposable? = null

    private var statusView: FrameLayout? = null

    private var dialogManager: DialogManager? = null

    open val layoutRes: Int
        get() = 0

    open fun getLayoutResId(): Int = 0

    open fun getLayoutId(): Int = 0

    protected open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    protected open fun initArguments(bundle: Bundle) {
    }

    open fun setupViews() {
    }

    open fun bindEvents() {
    }

    open fun initiate() {
    }

    /**
     * 重新加载；无数据或网络错误时点击提示会调用
     */
    open fun reloadData() {
    }

    /**
     * Whether the content is padded by the status bar height.
     */
    protected open fun needSetupStatusBar(statusBarHeight: Int): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        arguments?.let { initArguments(it) }
        ServiceLocator.addClient(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val res = when {
            layoutRes != 0 -> layoutRes
            getLayoutResId() != 0 -> getLayoutResId()
            else -> getLayoutId()
        }
        val view = if (res != 0) inflater.inflate(res, container, false) else createContentView(inflater, container)
        if (view != null) {
            val statusBarHeight = statusBarHeight()
            if (needSetupStatusBar(statusBarHeight)) {
                view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
            }
        }
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindEvents()
        initiate()
    }

    override fun onDestroyView() {
        statusView = null
        rootView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        ServiceLocator.removeClient(this)
        dialogManager = null
        compositeDisposable?.dispose()
        compositeDisposable = null
        super.onDestroy()
    }

    private fun statusBarHeight(): Int {
        val resources = resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Disposables given after onDestroy are disposed at once.
     */
    fun addDisposable(disposable: Disposable?) {
        if (disposable == null) return
        val composite = compositeDisposable
        if (composite != null) composite.add(disposable) else disposable.dispose()
    }

    fun toast(@StringRes strId: Int) {
        toast(getString(strId))
    }

    fun toast(text: String?) {
        val ctx = context ?: return
        if (text.isNullOrEmpty()) return
        Toast.makeText(ctx.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The host's helper when the host is a BaseMvpActivity, so both close the same current dialog;
     * otherwise one kept by this fragment.
     */
    fun getDialogManager(): DialogManager {
        (activity as? BaseMvpActivity<*, *>)?.let { return it.getDialogManager() }
        return dialogManager ?: DialogManager(requireActivity()).also {
            it.setCanceledOnTouchOutside(false)
            dialogManager = it
        }
    }

    fun getDialogHelper(): DialogManager = getDialogManager()

    open fun dismissDialog() {
        if (activity == null) return
        getDialogManager().dismissDialog()
    }

    /**
     * The host activity; the fragment must be attached to a BaseMvpActivity.
     */
    fun getBaseActivity(): BaseMvpActivity<*, *> = requireActivity() as BaseMvpActivity<*, *>

    /**
     * Shown in this fragment's child fragment manager, tagged with the fragment's simple class
     * name. A failure to show is printed, and the dialog is not shown.
     */
    fun showDialog(dialog: DialogFragment?) {
        if (dialog == null || !isAdded) return
        try {
            dialog.show(childFragmentManager, javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogFragment(dialog: DialogFragment?) {
        showDialog(dialog)
    }

    /**
     * 充值弹窗；需要充值的界面覆盖
     */
    open fun showChargeDialog() {
    }

    /**
     * 关闭所在Activity
     */
    open fun finish() {
        activity?.finish()
    }

    open fun showLoading() {
        val ctx = context ?: return
        if (showStatusFragment(rootView, LoadingFragment.newInstanceWithDrawable(0))) return
        showStatus(ProgressBar(ctx), false)
    }

    open fun showNoData(drawableRes: Int, tip: CharSequence?) {
        showEmptyView(rootView, drawableRes, tip, 0)
    }

    /**
     * No-data status over the given view (the root view by default) with an icon (0 for none), a
     * tip and a background colour (0 for none); a tap calls reloadData.
     */
    open fun showEmptyView(view: View?, drawable: Int, charSequence: CharSequence?, backgroundColor: Int) {
        val fragment = if (backgroundColor == 0) {
            NoDataFragment.newInstanceWithClickReload(drawable, charSequence, true)
        } else {
            NoDataFragment.newInstanceWithTipAndBackground(drawable, charSequence, backgroundColor, true)
        }
        if (showStatusFragment(view, fragment)) return
        val tipView = createTipView(charSequence) as? TextView ?: return
        if (drawable != 0) {
            tipView.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
        }
        showStatus(tipView, true, view)
        if (backgroundColor != 0) {
            statusView?.setBackgroundColor(backgroundColor)
        }
    }

    open fun hideEmptyView() {
        hideStatus()
    }

    fun showNoData(tip: CharSequence?) {
        showNoData(0, tip)
    }

    open fun showNetworkError() {
        if (showStatusFragment(rootView, NetworkErrorFragment.newInstance(true))) return
        // No text resource exists yet for this state: the layer only takes the retry tap.
        showStatus(createTipView(""), true)
    }

    open fun hideStatus() {
        if (isAdded) {
            childFragmentManager.findFragmentByTag(STATUS_TAG)?.let {
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
        statusView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        statusView = null
    }

    /**
     * When the host view has a status_layout container, the status fragment goes into it in place
     * of any earlier one (the fragment's tap calls reloadData); otherwise returns false and the
     * caller shows its layer over the view.
     */
    private fun showStatusFragment(host: View?, fragment: AbsStatusFragment): Boolean {
        val statusLayout = host?.findViewById<View>(R.id.status_layout) ?: return false
        if (!isAdded) return true
        hideStatus()
        fragment.setRetryListener {
            hideStatus()
            reloadData()
        }
        childFragmentManager.beginTransaction()
            .replace(statusLayout.id, fragment, STATUS_TAG)
            .commitAllowingStateLoss()
        return true
    }

    private fun createTipView(tip: CharSequence?): View? {
        val ctx = context ?: return null
        return TextView(ctx).apply {
            text = tip
            gravity = Gravity.CENTER
        }
    }

    /**
     * Puts the view in a full-size layer over the host (the root view unless given) when the host
     * is a frame; otherwise nothing is shown.
     */
    private fun showStatus(content: View?, retryOnClick: Boolean, host: View? = rootView) {
        val ctx = context ?: return
        val root = host as? FrameLayout ?: return
        if (content == null || !isAdded) return
        hideStatus()
        val layer = FrameLayout(ctx)
        layer.isClickable = true
        layer.addView(content, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        if (retryOnClick) {
            layer.setOnClickListener {
                hideStatus()
                reloadData()
            }
        }
        root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        statusView = layer
    }

    companion object {
        /**
         * All status fragments share this tag, so each new one takes the place of the last.
         */
        private const val STATUS_TAG = "STATUS_TAG"
    }
}
