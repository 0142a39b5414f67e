/*
 * Shows a bottom-sheet filter with a gender radio group and a country list, both backed by one
 * FilterUiModel. onCreate wires the views, tags each radio button with a GenderType, narrows the
 * repository's countries by uiModel.countryType and hands them to showCountries. showCountries
 * sorts the countries into index order and fills cities, the list the index bar and header
 * decorations read. A gender choice changes uiModel in place with no callback; a country tap
 * writes the country into uiModel, reports it to delegate and dismisses; reset swaps in a fresh
 * model and dismisses without reporting.
 */
package com.norroro.mobile.feature.old.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.feature.old.adapter.SelectCountryAdapter
import com.norroro.mobile.utils.DividerItemDecoration
import com.norroro.mobile.utils.RtlUtils
import com.norroro.mobile.utils.eachViewGroup
import com.norroro.mobile.utils.getColor
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.DialogSheetBottomFilterOptionalBinding
import com.pelnemex.xchat_core.bean.CountryIndexBean
import com.pelnemex.xchat_core.bean.CountryInfo
import app.country.CountryRepository
import decoration.IndexDecoration
import pinyin.PinyinUtil
import app.image.CountryUtil
import rtldecoration.RtlIndexDecoration
import java.util.Locale

/**
 * The uiModel passed in stays the live model, so gender changes and country selection write into
 * that same object; resetFilter replaces it, so only the uiModel property shows a reset.
 */
class FilterOptionalBottomSheetDialog(context: Context, uiModel: FilterUiModel) :
    BottomSheetDialog(context, R.style.FilterOptionalBottomSheetDialog) {

    /**
     * Only selectCountry calls this listener; when it is null the chosen country is still written
     * into uiModel but nothing is notified.
     */
    var delegate: FilterSelectionListener? by weak<FilterSelectionListener>()

    var uiModel: FilterUiModel = uiModel
        private set

    /**
     * Assigned in onCreate; indexBar and recyclerView read it lazily, so they must not be used
     * before onCreate runs.
     */
    lateinit var binding: DialogSheetBottomFilterOptionalBinding

    private val indexBar by lazy {
        binding.indexBar
    }

    private val recyclerView by lazy {
        binding.countryRecyclerView
    }

    /**
     * Created in onCreate before showCountries hands it to the index bar.
     */
    private lateinit var mManager: LinearLayoutManager
    private var adapter: SelectCountryAdapter? = null
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Holds one entry per country in sorted order, so entry i labels adapter row i; the index bar
     * and both header decorations read this same list. Nothing clears it, so a second build would
     * append.
     */
    private val cities: MutableList<CountryIndexBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSheetBottomFilterOptionalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stretches the window to the full screen; the visible sheet height comes from the peek
        // height below.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        val bottomSheetView = findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // If the sheet container is not found, its behavior keeps its defaults. When ownerActivity
        // is null, 0 is added for the navigation bar and the peek height is just the dimension.
        bottomSheetView?.let {
            BottomSheetBehavior.from(it).apply {
                setHideable(false)

                // Sheet height plus the navigation bar height
                setPeekHeight(
                    context.resources.getDimension(R.dimen.dialog_filter_optional).toInt() +
                            (ownerActivity?.let { activity -> ImmersionBar.getNavigationBarHeight(activity) } ?: 0)
                )
            }
        }

        binding.countryLayout.visibility = if (!uiModel.isCountryVisible) View.GONE else View.VISIBLE

        binding.resetButton.setOnClickListener(::onResetClick)
        // Child index maps to GenderType.values() by position, so the radio buttons must follow
        // the enum's declaration order and be no more than its entries; a child that is not an
        // AppCompatRadioButton still uses up an index but gets no tag.
        binding.sexRadioGroup.eachViewGroup(binding.sexRadioGroup) { index, child ->
            if (child is AppCompatRadioButton) {
                child.tag = GenderType.values()[index]
            }

            // Only a child whose tag equals the current gender matches, so the checked state is
            // restored on that one button.
            if (uiModel.currentGenderType == child.tag) {
                (child as AppCompatRadioButton).isChecked = true
            }
        }

        window?.navigationBarColor = Color.WHITE

        // Attached after the initial check above, so restoring the saved gender does not pass
        // through onSexChecked.
        binding.sexRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            onSexChecked(radioGroup, checkedId)
        }

        // 适配器
        adapter = SelectCountryAdapter()
        mManager = LinearLayoutManager(context)
        recyclerView.layoutManager = mManager
        adapter?.setOnItemClickListener { selectAdapter, view, position ->
            onCountryClick(selectAdapter, view, position)
        }
        binding.countryRecyclerView.setNestedScrollingEnabled(true)
        binding.countryRecyclerView.setHasFixedSize(true)

        // 数据
        val allCountries = CountryRepository.getCountryList().toMutableList()
        // Any type other than the two Middle East cases keeps every country; toMutableList made a
        // separate list, so the later sort reorders only this list.
        val countryList: MutableList<CountryInfo> = when (uiModel.countryType) {
            CountryType.MiddleEast -> {
                allCountries.filter { CountryUtil.isMiddleEast(it.countryShort) }.toMutableList()
            }

            CountryType.NotMiddleEast -> {
                allCountries.filterNot { CountryUtil.isMiddleEast(it.countryShort) }.toMutableList()
            }

            else -> allCountries
        }

        showCountries(countryList)
    }

    private fun onResetClick(view: View) {
        resetFilter()
    }

    private fun onSexChecked(group: RadioGroup, checkedId: Int) {
        // Relies on the checked button carrying a GenderType tag from onCreate; the model changes
        // in place and no delegate call is made, so the choice is seen only by whoever reads
        // uiModel.
        uiModel.currentGenderType = group.findViewById<RadioButton>(checkedId)!!.tag as GenderType
    }

    /**
     * 选中的国家item
     */
    private fun onCountryClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items are CountryInfo because showCountries adds the filtered country list to this
        // adapter.
        val countryItem = adapter.getItem(position) as CountryInfo
        selectCountry(countryItem)
    }

    private fun resetFilter() {
        // A fresh model with GenderType.All replaces the old object; the delegate is not called,
        // so the reset reaches callers only through this property.
        uiModel = FilterUiModel.create(GenderType.All, null)

        dismiss()
    }

    private fun selectCountry(countryInfo: CountryInfo) {
        uiModel.countryIconDrawable = countryInfo.countryIcon
        uiModel.countryAbbr = countryInfo.countryShort
        uiModel.countryRegionInfo = countryInfo

        // Called before dismiss, with the same uiModel instance that gender choices also updated.
        delegate?.onFilterUpdated(uiModel)
        dismiss()
    }

    /**
     * 构建国家列表索引，数据结构都一样，只是通国家不通语言部分字段不一样
     * type: 0(阿拉伯) 1(中文) 2(英语)
     */
    private fun buildCountryIndex(list: MutableList<CountryInfo>, type: Int) {
        // Each branch builds a sort key by converting every character with PinyinUtil and
        // upper-casing it with Locale.ROOT, so the key does not follow device case rules, then
        // sorts the list in place.
        if (type == 1) {

            // 生成ID
            for (i in list.indices) {
                val pinyin = StringBuilder()
                val cn = list[i].countryNameCn
                for (element in cn) {
                    val pinyinStr = PinyinUtil.toPinyin(element)
                    pinyin.append(pinyinStr.uppercase(Locale.ROOT))
                }
                list[i].pinYin = pinyin.toString()
            }

            // 根据A-Z排序
            if (list.size > 1) {
                // Keys compare as plain strings, so a key starting CA sorts before one starting CH
                // because A is below H.
                list.sortWith { o1, o2 -> o1.pinYin.compareTo(o2.pinYin) }
            }
        }
        // 阿拉伯和英文都需要生产拼音
        if (type == 0 || type == 2) {
            // 生成ID
            for (i in list.indices) {
                val pinyin = StringBuilder()
                // Arabic builds the sort key from countryNameAr, the name its index labels use.
                val countryName = if (type == 0) list[i].countryNameAr.orEmpty() else list[i].countryName

                for (element in countryName) {
                    val pinyinStr = PinyinUtil.toPinyin(element)
                    pinyin.append(pinyinStr.uppercase(Locale.ROOT))
                }
                list[i].pinYin = pinyin.toString()
            }

            // 根据A-Z排序
            if (list.size > 1) {
                list.sortWith { o1, o2 -> o1.pinYin.compareTo(o2.pinYin) }
            }
        }

        // Filled after sorting, so each index entry stands at its row's position. Type 0 reads
        // countryNameAr, 1 reads countryNameCn and 2 reads countryName. Any other type adds
        // entries with no city set.
        for (i in list.indices) {
            val baseIndexPinyinBean = CountryIndexBean()
            when (type) {
                0 -> {
                    baseIndexPinyinBean.city = list[i].countryNameAr
                }

                1 -> {
                    baseIndexPinyinBean.city = list[i].countryNameCn
                }

                2 -> {
                    baseIndexPinyinBean.city = list[i].countryName
                }
            }
            cities.add(baseIndexPinyinBean)
        }

        // Writes one debug line per entry, showing its city text.
        for (i in cities.indices) {
            LogUtil.d("countryList", cities[i].city)
        }
    }

    // 显示国家列表
    @SuppressLint("NotifyDataSetChanged")
    private fun showCountries(list: MutableList<CountryInfo>) {
        // For an empty list nothing is attached: the recycler view gets no adapter and the index
        // bar no data.
        if (list.isNotEmpty()) {
            val locale = Locale.getDefault()
            // When RtlUtils.isRtl() is true the Arabic index is built whatever the locale
            // language; otherwise a language of zh picks Chinese and anything else English.
            when {
                RtlUtils.isRtl() -> { // 阿拉伯
                    buildCountryIndex(list, 0)
                }

                "zh" == locale.language -> { // 中文
                    buildCountryIndex(list, 1)
                }

                else -> { // 默认：英文
                    buildCountryIndex(list, 2)
                }
            }

            // buildCountryIndex has just sorted this list, so adapter row order matches cities.
            adapter?.addData(list)
            recyclerView.adapter = adapter
            adapter?.notifyDataSetChanged()

            // 设置索引栏
            val rvDecoration = indexBar.setHintView(binding.indexHint).setRealIndex(true)
            rvDecoration.setLayoutManager(mManager)
                .setSourceData(cities)
                .invalidate()

            // 设置索引栏样式
            if (RtlUtils.isRtl()) {
                val decoration = RtlIndexDecoration(context, cities)
                decoration.setTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        context.resources.displayMetrics
                    ).toInt()
                )
                decoration.setHeaderHeight(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        22f,
                        context.resources.displayMetrics
                    ).toInt()
                )

                val backgroundColor = getColor(context.resources, R.color.select_country_list_bg)
                decoration.setBackgroundColor(backgroundColor)
                recyclerView.addItemDecoration(decoration)
                // Called after the decoration is added, with the same cities list used to build
                // it.
                decoration.setSpacing(cities)
            } else {
                val decoration = IndexDecoration(context, cities)
                decoration.setTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        context.resources.displayMetrics
                    ).toInt()
                )
                decoration.setHeaderHeight(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        22f,
                        context.resources.displayMetrics
                    ).toInt()
                )

                val backgroundColor = getColor(context.resources, R.color.select_country_list_bg)
                decoration.setBackgroundColor(backgroundColor)
                recyclerView.addItemDecoration(decoration)
                decoration.setSpacing(cities)
            }

            // 设置间距
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    1
                ).apply {
                    // The divider drawable uses the list background colour, the same one set on
                    // the header decorations.
                    mDivider = ColorDrawable(
                        getColor(
                            context.resources,
                            R.color.select_country_list_bg
                        )
                    )
                }
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once disposed, the composite also disposes anything added to it later instead of keeping
        // it.
        disposables.dispose()
    }

    companion object
}
