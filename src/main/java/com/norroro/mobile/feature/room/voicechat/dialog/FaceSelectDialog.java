/*
 * Bottom-sheet picker for room emoji faces, split into two tabs by noble id 0 and 1 and paged
 * fifteen per grid. setupViews fetches the list from FaceManager, removes faces matching the
 * current mic indexes, builds the tab strip and shows tab 0. A tab tap refetches the list and
 * rebuilds the pages and indicator dots for that tab. A face tap sends it through FaceManager and
 * closes the dialog. When no faces exist yet, a toast shows and the content is built again on
 * onUnzipSuccess.
 */
package com.norroro.mobile.feature.room.voicechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.juxiao.library_utils.DisplayUtils;
import com.norroro.mobile.feature.room.common.view.ViewListAdapter;
import com.norroro.mobile.feature.room.voicechat.adapter.FaceSortAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.components.face.FaceInfo;
import com.pelnemex.xchat_core.components.face.FaceListener;
import com.pelnemex.xchat_core.components.face.FaceManager;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import core.CoreEvent;
import core.ServiceLocator;
import room.seats.FaceAdapter;

public class FaceSelectDialog extends BottomSheetDialog implements FaceAdapter.OnFaceClickListener {
    private Context context;


    private FaceSortAdapter sortAdapter;
    private ViewPager2 facePager;
    private LinearLayout indicatorLayout;
    private int dotWidth;
    private int dotMargin;
    private List<FaceInfo> faces;
    /**
     * Tab currently shown, 0 or 1; a tap on the tab already shown returns without rebuilding
     * pages.
     */
    private int tabIndex;
    /**
     * Whether noble faces may be sent; passed to each FaceAdapter and checked in onFaceClick.
     */
    private boolean noble;

    public FaceSelectDialog(Context context,boolean noble){
        super(context, R.style.ErbanBottomSheetDialog);
        this.noble=noble;
        this.context= context;
    }

    /**
     * For each mic index, removes the first face whose id equals it, editing the given list in
     * place; with no mic indexes the list is left untouched.
     */
    private void adjustFaceInfos(List<FaceInfo> faces) {
        List<Integer> micIndexes = AvRoomDataManager.getInstance().getMicIndexes();
        if (micIndexes == null || micIndexes.size() == 0) return;
        for (int i =0 ; i< micIndexes.size(); i++){
            for (Iterator<FaceInfo> iterator = faces.iterator(); iterator.hasNext();){
                FaceInfo faceInfo = iterator.next();
                if (micIndexes.get(i) == faceInfo.getId()){
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Returns a new list of the faces whose noble id equals the given value, in their original
     * order; null or empty input gives an empty list.
     */
    private List<FaceInfo> getSpecificFaceInfos(List<FaceInfo> faceInfos, int noble) {
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(faceInfos))return Collections.emptyList();
        List<FaceInfo> nobleFaceInfos = new ArrayList<>();
        for (FaceInfo faceInfo : faceInfos) {
            if (faceInfo.getNobleId()==noble) {
                nobleFaceInfos.add(faceInfo);
            }
        }
        return nobleFaceInfos;
    }

    private void setupViews(View view) {
        faces =ServiceLocator.getCore(FaceManager.class).getFaceList(false);
        // With no faces yet, only a toast appears, and the tab adapter, pager and dot sizes stay
        // unset until a later call.
        if (CollectionUtils.isEmpty(faces)){
            ToastUtils2.showText(getContext().getResources().getString(R.string.loading));
            return;
        }
        adjustFaceInfos(faces);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<String> sortNames = Arrays.asList(context.getResources().getStringArray(R.array.face_item));
        sortAdapter = new FaceSortAdapter(sortNames);
        sortAdapter.setOnItemClickListener(itemClickListener);
        rvList.setAdapter(sortAdapter);
        rvList.setHasFixedSize(true);
        facePager = view.findViewById(R.id.viewpager);
        indicatorLayout = view.findViewById(R.id.ll_dynamic_face_dialog_indicator);
        // Dot size and spacing in pixels, used when building the page indicator.
        dotWidth = (int) DisplayUtils.dip2px(context, 6);
        dotMargin = (int) DisplayUtils.dip2px(context, 5);
        //第一次默认普通表情
        List<FaceInfo> faceInfos = getSpecificFaceInfos(faces, 0);
        tabIndex = 0;
        showFacePages(faceInfos);
    }

    private final BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Ignores taps that arrive before setupViews has built the tab adapter.
            if (sortAdapter == null || CollectionUtils.isEmpty(sortAdapter.getData())) {
                return;
            }

            // The selection moves even when the tapped tab is already shown.
            sortAdapter.setSelectedPosition(position);

            List<FaceInfo> faceInfos = null;
            // Tab 0 shows faces with noble id 0 and tab 1 those with noble id 1; any other
            // position only moves the selection.
            if (position == 0) {
                if (tabIndex == 0) return;
                faces=ServiceLocator.getCore(FaceManager.class).getFaceList(false);
                faceInfos = getSpecificFaceInfos(faces, 0);
                showFacePages(faceInfos);
                tabIndex=0;
            } else if (position == 1) {
                if (tabIndex == 1) return;
                faces=ServiceLocator.getCore(FaceManager.class).getFaceList(false);
                faceInfos = getSpecificFaceInfos(faces, 1);
                showFacePages(faceInfos);
                tabIndex=1;
            }
        }
    };

    /**
     * Keeps the indicator in step with swipes by selecting the dot at the new page index.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            highlightIndicator(indicatorLayout, position);
        }
    };


    /**
     * Splits the list into pages of fifteen, filling pages first with faces whose result count is
     * zero and then with the rest, each group in original order. For example, 20 faces with 3 of
     * positive result count give a first page of 15 ordinary faces and a second page of 2 ordinary
     * plus those 3. Empty or null input yields one empty page, so one dot still shows.
     */
    private List<List<FaceInfo>> getFacePages(List<FaceInfo> fullList) {
        List<List<FaceInfo>> categories = new ArrayList<>();
        categories.add(new ArrayList<>());
        categories.add(new ArrayList<>());
        List<List<FaceInfo>> pages = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(fullList)) {
            for (FaceInfo info : fullList) {
                if (info.getResultCount() > 0) {
                    categories.get(1).add(info);
                } else {
                    categories.get(0).add(info);
                }
            }
        }


        pages.add(new ArrayList<>());

        int totalCount = CollectionUtils.isNotEmpty(fullList) ? fullList.size() : 0;
        // Runs once per face and each pass moves exactly one face, so both groups end empty.
        for (int i = 0; i < totalCount; i++) {
            // A new page starts only when the last one holds fifteen, so no page is empty except
            // for empty input.
            if (pages.get(pages.size() - 1).size() == 15) {
                pages.add(new ArrayList<>());
            }
            //优先分普通的
            if (categories.get(0).size() > 0) {
                pages.get(pages.size() - 1).add(categories.get(0).remove(0));
            } else if (categories.get(1).size() > 0) {
                pages.get(pages.size() - 1).add(categories.get(1).remove(0));
            }
        }

        return pages;
    }

    /**
     * Marks only the dot at selectedPosition as selected; a position outside the range leaves
     * every dot unselected.
     */
    private void highlightIndicator(ViewGroup indicatorLayout, int selectedPosition) {
        int childCount = indicatorLayout.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = indicatorLayout.getChildAt(index);
            childAt.setSelected(index == selectedPosition);
        }
    }

    private void showFacePages(List<FaceInfo> faces) {
        List<View> views = new ArrayList<>();
        List<List<FaceInfo>> pages = getFacePages(faces);
        int totalCount = pages.size();
        for (int i = 0; i < totalCount; i++) {
            // Each page is a freshly inflated grid with its own FaceAdapter, not attached here
            // because the ViewPager2 adapter adds it.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_face_grid_view, facePager, false);
            GridView gridView = view.findViewById(R.id.gift_purchase_menu_rtl_view_pager);
            FaceAdapter faceAdapter = new FaceAdapter(context, noble, pages.get(i));
            faceAdapter.setOnFaceItemClickListener(this);
            gridView.setAdapter(faceAdapter);
            faceAdapter.notifyDataSetChanged();
            views.add(view);
        }
        ViewListAdapter viewAdapter = new ViewListAdapter(views);
        facePager.setAdapter(viewAdapter);
        viewAdapter.notifyDataSetChanged();

        // Old dots are removed so their count matches the new pages; every dot but the first gets
        // a start margin, so spacing sits only between dots.
        indicatorLayout.removeAllViews();
        for (int index = 0; index < totalCount; index++) {
            View view = new View(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotWidth, dotWidth);
            if (index != 0)
                layoutParams.setMarginStart(dotMargin);
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.bg_dynamic_face_dialog_selector);
            indicatorLayout.addView(view);//给LinearLayout添加圆点
        }
        //默认高亮第一个圆点
        highlightIndicator(indicatorLayout, 0);
        facePager.setCurrentItem(0);
        facePager.registerOnPageChangeCallback(pageChangeCallback);
    }


    @Override
    public void onFaceClick(FaceInfo info) {
        // Taps are ignored while FaceManager reports busy, and the dialog stays open.
        if (ServiceLocator.getCore(FaceManager.class).isBusy()) {
            return;
        }

        if (info == null) {
            return;
        }
        // Noble faces are sent only when the noble flag is set, otherwise a toast shows; the
        // dialog closes either way.
        if (info.isNobleFace()) {
            if (noble) {
                ServiceLocator.getCore(FaceManager.class).sendFace(info);
            } else {
                ToastUtils2.showTextRes(R.string.this_can_only_be_used);
            }
        } else {
            ServiceLocator.getCore(FaceManager.class).sendFace(info);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.dialog_bottom_face);
        // Registers for core events such as onUnzipSuccess; removal happens in
        // onDetachedFromWindow.
        ServiceLocator.addClient(this);
        View view = findViewById(R.id.rl_dynamic_face_dialog_root);
        setupViews(view);
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ServiceLocator.removeClient(this);
    }

    /**
     * 动态表情解压成功
     */
    @CoreEvent(coreClientClass = FaceListener.class)
    public void onUnzipSuccess() {
        // Rebuilds the tab strip and first tab from a fresh face list.
        View view = findViewById(R.id.rl_dynamic_face_dialog_root);
        setupViews(view);
    }
}
