package com.pelnemex.erban;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnemex.erban.databinding.ViewLuckyGiftMultiBubbleBindingImpl;
import com.pelnemex.erban.databinding.ViewMineAgencyBindingImpl;
import com.pelnemex.erban.databinding.ViewMineIncomeBindingImpl;
import com.pelnemex.erban.databinding.ViewPagerRoomProfileBindingImpl;
import com.pelnemex.erban.databinding.ViewPopularGiftOwnerBindingImpl;
import com.pelnemex.erban.databinding.ViewRoomTicketMinimumFloatBindingImpl;
import com.pelnemex.erban.databinding.ViewSuperGiftFullServiceNoticeBannerBindingImpl;
import com.pelnemex.erban.databinding.ViewUserDressUpOptionBindingImpl;
import com.pelnemex.erban.databinding.ViewUserSummaryInfoBindingImpl;
import com.pelnemex.erban.databinding.ViewWrapperRoomLevelBindingImpl;
import com.pelnemex.erban.databinding.WrapperBaseMuseumBindingImpl;
import com.pelnemex.erban.databinding.WrapperBaseMuseumItemBindingImpl;
import com.pelnemex.erban.databinding.WrapperBaseMuseumSvgaItemBindingImpl;
import com.pelnemex.erban.databinding.WrapperReceivedGiftsMuseumBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for local ids 1 to 414, the highest id any group method handles.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(414);

  /**
   * Handles local ids 401 to 414. A tag that does not match the expected "layout/<name>_0" string
   * throws instead of returning null, so a view inflated from a different layout is not bound by
   * mistake.
   */
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  401: {
        if ("layout/view_lucky_gift_multi_bubble_0".equals(tag)) {
          return new ViewLuckyGiftMultiBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_gift_multi_bubble is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/view_mine_agency_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array.
          return new ViewMineAgencyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_agency is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/view_mine_income_0".equals(tag)) {
          return new ViewMineIncomeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_income is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/view_pager_room_profile_0".equals(tag)) {
          return new ViewPagerRoomProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_room_profile is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/view_popular_gift_owner_0".equals(tag)) {
          return new ViewPopularGiftOwnerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_popular_gift_owner is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/view_room_ticket_minimum_float_0".equals(tag)) {
          return new ViewRoomTicketMinimumFloatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_room_ticket_minimum_float is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/view_super_gift_full_service_notice_banner_0".equals(tag)) {
          return new ViewSuperGiftFullServiceNoticeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_super_gift_full_service_notice_banner is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/view_user_dress_up_option_0".equals(tag)) {
          return new ViewUserDressUpOptionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_dress_up_option is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/view_user_summary_info_0".equals(tag)) {
          return new ViewUserSummaryInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_summary_info is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/view_wrapper_room_level_0".equals(tag)) {
          return new ViewWrapperRoomLevelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_wrapper_room_level is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/wrapper_base_museum_0".equals(tag)) {
          return new WrapperBaseMuseumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_base_museum is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/wrapper_base_museum_item_0".equals(tag)) {
          return new WrapperBaseMuseumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_base_museum_item is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/wrapper_base_museum_svga_item_0".equals(tag)) {
          return new WrapperBaseMuseumSvgaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_base_museum_svga_item is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/wrapper_received_gifts_museum_0".equals(tag)) {
          return new WrapperReceivedGiftsMuseumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_received_gifts_museum is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this group that has no case. The caller then returns null as well.
    return null;
  }

  @Override
  public List<DataBinderMapper> getDependencies() {
    // The base adapters mapper is listed as the only dependency, so its bindings are resolved too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper does not
    // know the layout. Real local ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and return null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag must name the expected layout variant, so a view without one cannot be matched and
      // fails before any group method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBindingSixthGroup(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createLayoutBinding5(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return createLayoutBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

}
