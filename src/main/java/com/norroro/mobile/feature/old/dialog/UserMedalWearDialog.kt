/*
 * Shows a bottom dialog with two tabs of medal pages that a caller can hide and show again without
 * re-adding it. onCreateView inflates the binding, builds the pager and tabs in initiate and links
 * tab clicks to the pager in setupTabListener, and onResume then sizes the window. The pager
 * adapter creates the page fragments on demand and keeps them in firstFragment and secondFragment,
 * so updateMedals and the click listener can reach them. The first show(fragmentManager) adds the
 * fragment, and later calls only reshow its Dialog after the overridden dismiss() has hidden it.
 */
package com.norroro.mobile.feature.old.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norroro.mobile.feature.old.fragment.MedalFragment
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogUserMedalWearBinding
import com.pelnemex.xchat_core.bean.Medal
import account.user.LoginApi
import core.ServiceLocator
import kotlin.math.roundToInt

class UserMedalWearDialog : DialogFragment() {

    companion object {

        /**
         * Creates the dialog with the given medal list.
         */
        @JvmStatic
        fun newInstance(medalList: List<Medal>?): UserMedalWearDialog {
            val fragment = UserMedalWearDialog()
            val args = Bundle()
            // A null list stores null under MEDAL_LIST, which onCreateView reads back as an empty
            // list.
            args.putParcelableArrayList("MEDAL_LIST", medalList?.let { ArrayList(it) })
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Assigned in onCreateView; initiate and setupTabListener use it, so they must run after the
     * inflate.
     */
    lateinit var binding: DialogUserMedalWearBinding

    private var medals = arrayListOf<Medal>()

    var firstFragment: MedalFragment? = null
    var secondFragment: MedalFragment? = null

    private var listener: MedalFragment.OnMedalClickListener? = null

    /**
     * Pages the pager has not yet created are skipped, so medals passed before a page exists never
     * reach it.
     */
    fun updateMedals(medals: List<Medal>?) {
        firstFragment?.setMedals(medals)
        secondFragment?.setMedals(medals)
    }

    /**
     * Takes effect only for pages created afterwards, because the adapter hands the listener over
     * inside createFragment.
     */
    fun setMedalClickListener(listener: MedalFragment.OnMedalClickListener) {
        this.listener = listener
    }

    // Only hides the dialog so that it can be shown again without being re-added.
    override fun dismiss() {
        val target = dialog ?: return
        target.hide()
    }

    fun initiate() {
        val titleList = arrayOf<String>(getString(R.string.medal_type_1),getString(R.string.medal_type_2))
        // Hosted by this dialog, so the pages are its child fragments. getItemCount follows
        // titleList, which gives two pages: position 0 builds the first page and every other
        // position builds the second.
        val adapter = object:FragmentStateAdapter(this){
            override fun createFragment(position: Int) : MedalFragment{
                val fragment:MedalFragment
                if(position == 0){
                    fragment = MedalFragment.newEditInstance(1,
                            ServiceLocator.getCore(LoginApi::class.java).uid2,
                            true)
                    this@UserMedalWearDialog.firstFragment = fragment
                    listener?.let { fragment.setListener(it) }
                }else{
                    fragment = MedalFragment.newEditInstance(2,
                            ServiceLocator.getCore(LoginApi::class.java).uid2,
                            true)
                    this@UserMedalWearDialog.secondFragment = fragment
                    listener?.let { fragment.setListener(it) }
                }
                return fragment
            }
            override fun getItemCount(): Int {
                return titleList.size;
            }
        };
        binding.mainVpContainer.adapter = adapter;
        for (title in titleList) {
            binding.toolbarTab.addTab(binding.toolbarTab.newTab().setText(title));
        }
        // Keeps the tab strip in step with swipes; setupTabListener does the reverse and moves the
        // pager without smooth scrolling when a tab is picked.
        binding.mainVpContainer.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                var tab = binding.toolbarTab.getTabAt(position)
                tab?.select()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touch cancel the Dialog itself and do not go through the
        // overridden dismiss().
        isCancelable = true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the content view is attached, as requestWindowFeature requires. A
        // ColorDrawable with no color is transparent, so only the layout's own background shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.setBackgroundDrawable(ColorDrawable())
        binding = DialogUserMedalWearBinding.inflate(inflater, container, false)
        arguments?.let {
            medals = it.getParcelableArrayList<Medal>("MEDAL_LIST") ?: arrayListOf()
        }
        initiate()
        setupTabListener()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pages created after this get no listener.
        listener = null
    }

    // Shows the dialog as a bottom sheet covering half of the screen height.
    override fun onResume() {
        super.onResume()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val windowParams = window.attributes
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // Half the display height, rounded: 2340 gives 1170, and 2341 gives 1171 because 1170.5
        // rounds up. It is reapplied on every resume, so it follows the current display metrics.
        windowParams.height = (resources.displayMetrics.heightPixels.toDouble() / 2).roundToInt()
        windowParams.gravity = Gravity.BOTTOM
        windowParams.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        window.attributes = windowParams
    }

    fun show(fragmentManager: FragmentManager) {
        if (isAdded) {
            // If the fragment is added but has no Dialog yet, nothing is shown.
            val target = dialog ?: return
            target.show()
        } else {
            show(fragmentManager, "UserMedalWear")
        }
    }

    fun setupTabListener(){
        binding.toolbarTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab selects page 0.
                binding.mainVpContainer.setCurrentItem(tab?.getPosition() ?: 0, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

}
