package com.norroro.mobile.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.MavericksView

/**
 * Base of the Mavericks screens. The content is inflated from getLayoutId; with 0 the subclass
 * builds it in createContentView and hands it to setContentView.
 *
 * Hooks, in order. onCreate: initParams, initArgs (both with the arguments), initData(Bundle),
 * initData(). onViewCreated: initView, onViewCreated(Bundle, View), initListener, doBusiness.
 */
abstract class BaseFragment : Fragment(), MavericksView {

    private var contentView: View? = null

    /**
     * The host's context (views such as the login screen's ComposeView are built on it); valid once the fragment
     * is attached.
     */
    val appContext: Context
        get() = requireContext()

    fun getHostActivity(): FragmentActivity = requireActivity()

    /** Attached and still holding its view. */
    fun isFragmentAlive(): Boolean = isAdded && !isDetached && view != null

    /** Runs action on the main thread after delayMillis; dropped when the view is gone by then. */
    fun postDelayed(delayMillis: Long, action: () -> Unit) {
        view?.let { v -> v.postDelayed({ if (view === v && isFragmentAlive()) action() }, delayMillis) }
    }

    /**
     * The content built in createContentView.
     */
    fun setContentView(view: View) {
        contentView = view
    }

    open fun getLayoutId(): Int = 0

    protected open fun createContentView() {
    }

    protected open fun initParams(bundle: Bundle?) {
    }

    protected open fun initArgs(bundle: Bundle?) {
    }

    protected open fun initData(savedInstanceState: Bundle?) {
    }

    protected open fun initData() {
    }

    protected open fun initView(savedInstanceState: Bundle?, contentView: View) {
    }

    protected open fun onViewCreated(savedInstanceState: Bundle?, view: View) {
    }

    protected open fun initListener() {
    }

    protected open fun doBusiness() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams(arguments)
        initArgs(arguments)
        initData(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            contentView = inflater.inflate(layoutId, container, false)
        } else {
            createContentView()
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState, view)
        onViewCreated(savedInstanceState, view)
        initListener()
        doBusiness()
    }

    override fun onDestroyView() {
        contentView = null
        super.onDestroyView()
    }
}
