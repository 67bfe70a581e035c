/*
 * Maps this module's Android layout resource ids and view tags to data-binding classes, and maps
 * binding-variable ids to their names. A lookup starts from an R.layout id.
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a private number from 1 to 42, and the switch in
 * getDataBinder uses that number to pick the matching BindingImpl. The root view's tag must equal
 * that layout's tag string, or the call throws. getLayoutId runs the other way, from a tag string
 * back to an R.layout id, through a map keyed by the same strings the switch compares against. All
 * tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies returns the mappers of five other packages for the caller to consult
 * alongside this one.
 */
package com.belnolin.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.databinding.ActCheckSocketConnectBindingImpl;
import com.belnolin.base.databinding.ActivityBaseBindingImpl;
import com.belnolin.base.databinding.ActivityBaseListBindingImpl;
import com.belnolin.base.databinding.ActivityBaseSignatureBindingImpl;
import com.belnolin.base.databinding.ActivityBaseWebBindingImpl;
import com.belnolin.base.databinding.ActivityCaptureBindingImpl;
import com.belnolin.base.databinding.ActivityListBindingImpl;
import com.belnolin.base.databinding.ActivityPicturePreviewBindingImpl;
import com.belnolin.base.databinding.ActivityVPlayerBindingImpl;
import com.belnolin.base.databinding.ActivityWebViewBindingImpl;
import com.belnolin.base.databinding.AgentwebErrorPageBindingImpl;
import com.belnolin.base.databinding.BottomCommonWheelViewBindingImpl;
import com.belnolin.base.databinding.BottomSelectUserByHouseBindingImpl;
import com.belnolin.base.databinding.BottomSheetCommonBindingImpl;
import com.belnolin.base.databinding.BottomSheetCommonListBindingImpl;
import com.belnolin.base.databinding.BottomSheetCommonWhiteListBindingImpl;
import com.belnolin.base.databinding.BottomSheetHouseBindingImpl;
import com.belnolin.base.databinding.DialogSimpleGridBindingImpl;
import com.belnolin.base.databinding.DialogVoiceDiscernBindingImpl;
import com.belnolin.base.databinding.EmptyListGravityTopBindingImpl;
import com.belnolin.base.databinding.FooterViewBindingImpl;
import com.belnolin.base.databinding.FragmentBaseBindingImpl;
import com.belnolin.base.databinding.FragmentListBindingImpl;
import com.belnolin.base.databinding.IncludeBaseTitleBindingImpl;
import com.belnolin.base.databinding.IncludeVoiceLayoutBindingImpl;
import com.belnolin.base.databinding.IncludeVoiceLayoutThemeBindingImpl;
import com.belnolin.base.databinding.IncludeWhiteTitleBindingImpl;
import com.belnolin.base.databinding.LayoutCommonListBindingImpl;
import com.belnolin.base.databinding.PopPhoneBindingImpl;
import com.belnolin.base.databinding.PopShareBindingImpl;
import com.belnolin.base.databinding.PopupAlertBindingImpl;
import com.belnolin.base.databinding.PopupGoCertificationBindingImpl;
import com.belnolin.base.databinding.PopupHotLineBindingImpl;
import com.belnolin.base.databinding.PopupInputEmialBindingImpl;
import com.belnolin.base.databinding.PopupProgressBindingImpl;
import com.belnolin.base.databinding.PopupRecordVoiceBindingImpl;
import com.belnolin.base.databinding.PopupSelectDateByHourBindingImpl;
import com.belnolin.base.databinding.PopupUndoneBindingImpl;
import com.belnolin.base.databinding.PoputSelectCommunityBindingImpl;
import com.belnolin.base.databinding.PoputSelectHouseBindingImpl;
import com.belnolin.base.databinding.RvItemMarketGoodsImageBindingImpl;
import com.belnolin.base.databinding.RvItemMarketGoodsTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper lookups; instances hold no fields of their own and every
 * table is static, so all instances read the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout numbers run from 1 to 42 in the same order as the switch cases. 0 is kept free
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout
   * this module does not handle. A new layout needs a fresh positive number here, a put in the
   * static block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTCHECKSOCKETCONNECT = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBASELIST = 3;

  private static final int LAYOUT_ACTIVITYBASESIGNATURE = 4;

  private static final int LAYOUT_ACTIVITYBASEWEB = 5;

  private static final int LAYOUT_ACTIVITYCAPTURE = 6;

  private static final int LAYOUT_ACTIVITYLIST = 7;

  private static final int LAYOUT_ACTIVITYPICTUREPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYVPLAYER = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_AGENTWEBERRORPAGE = 11;

  private static final int LAYOUT_BOTTOMCOMMONWHEELVIEW = 12;

  private static final int LAYOUT_BOTTOMSELECTUSERBYHOUSE = 13;

  private static final int LAYOUT_BOTTOMSHEETCOMMON = 14;

  private static final int LAYOUT_BOTTOMSHEETCOMMONLIST = 15;

  private static final int LAYOUT_BOTTOMSHEETCOMMONWHITELIST = 16;

  private static final int LAYOUT_BOTTOMSHEETHOUSE = 17;

  private static final int LAYOUT_DIALOGSIMPLEGRID = 18;

  private static final int LAYOUT_DIALOGVOICEDISCERN = 19;

  private static final int LAYOUT_EMPTYLISTGRAVITYTOP = 20;

  private static final int LAYOUT_FOOTERVIEW = 21;

  private static final int LAYOUT_FRAGMENTBASE = 22;

  private static final int LAYOUT_FRAGMENTLIST = 23;

  private static final int LAYOUT_INCLUDEBASETITLE = 24;

  private static final int LAYOUT_INCLUDEVOICELAYOUT = 25;

  private static final int LAYOUT_INCLUDEVOICELAYOUTTHEME = 26;

  private static final int LAYOUT_INCLUDEWHITETITLE = 27;

  private static final int LAYOUT_LAYOUTCOMMONLIST = 28;

  private static final int LAYOUT_POPPHONE = 29;

  private static final int LAYOUT_POPSHARE = 30;

  private static final int LAYOUT_POPUPALERT = 31;

  private static final int LAYOUT_POPUPGOCERTIFICATION = 32;

  private static final int LAYOUT_POPUPHOTLINE = 33;

  private static final int LAYOUT_POPUPINPUTEMIAL = 34;

  private static final int LAYOUT_POPUPPROGRESS = 35;

  private static final int LAYOUT_POPUPRECORDVOICE = 36;

  private static final int LAYOUT_POPUPSELECTDATEBYHOUR = 37;

  private static final int LAYOUT_POPUPUNDONE = 38;

  private static final int LAYOUT_POPUTSELECTCOMMUNITY = 39;

  private static final int LAYOUT_POPUTSELECTHOUSE = 40;

  private static final int LAYOUT_RVITEMMARKETGOODSIMAGE = 41;

  /**
   * Highest number, equal to the entry count of 42 that is passed as initial capacity to both
   * layout tables; those capacities are starting sizes, not limits.
   */
  private static final int LAYOUT_RVITEMMARKETGOODSTAG = 42;

  /**
   * Keys are R.layout resource ids and values are the private numbers above; the 42 is only an
   * initial capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one R.layout id with its private number. A second put with the same R.layout
    // id would keep only the later number. Two layouts given the same number would share one
    // switch case, so views of the second layout would fail that case's tag check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_check_socket_connect, LAYOUT_ACTCHECKSOCKETCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_signature, LAYOUT_ACTIVITYBASESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_preview, LAYOUT_ACTIVITYPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_player, LAYOUT_ACTIVITYVPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agentweb_error_page, LAYOUT_AGENTWEBERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_common_wheel_view, LAYOUT_BOTTOMCOMMONWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_user_by_house, LAYOUT_BOTTOMSELECTUSERBYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_common, LAYOUT_BOTTOMSHEETCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_common_list, LAYOUT_BOTTOMSHEETCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_common_white_list, LAYOUT_BOTTOMSHEETCOMMONWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_house, LAYOUT_BOTTOMSHEETHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_grid, LAYOUT_DIALOGSIMPLEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_discern, LAYOUT_DIALOGVOICEDISCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list_gravity_top, LAYOUT_EMPTYLISTGRAVITYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_view, LAYOUT_FOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_base_title, LAYOUT_INCLUDEBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_voice_layout, LAYOUT_INCLUDEVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_voice_layout_theme, LAYOUT_INCLUDEVOICELAYOUTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_white_title, LAYOUT_INCLUDEWHITETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_list, LAYOUT_LAYOUTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_phone, LAYOUT_POPPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share, LAYOUT_POPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_alert, LAYOUT_POPUPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_go_certification, LAYOUT_POPUPGOCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_hot_line, LAYOUT_POPUPHOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_input_emial, LAYOUT_POPUPINPUTEMIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_progress, LAYOUT_POPUPPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_record_voice, LAYOUT_POPUPRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_date_by_hour, LAYOUT_POPUPSELECTDATEBYHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_undone, LAYOUT_POPUPUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poput_select_community, LAYOUT_POPUTSELECTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poput_select_house, LAYOUT_POPUTSELECTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_market_goods_image, LAYOUT_RVITEMMARKETGOODSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_market_goods_tag, LAYOUT_RVITEMMARKETGOODSTAG);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a listed layout it either returns a new BindingImpl or throws,
   * and never returns null, since each of the 42 numbers has its own case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get; for example R.layout.activity_base
    // gives 2, while an id not put in the static block gives 0 and drops straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views of
      // other layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a listed layout an untagged root is an error rather than a null result, so the
        // caller learns that the view and the layout id disagree instead of silently getting no
        // binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks the tag against one exact string and builds the matching BindingImpl from
      // the given component and view. A tag that differs, or that is not a String at all, makes
      // that case throw IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // Worked case: R.layout.act_check_socket_connect maps to 1, and a root tagged
        // "layout/act_check_socket_connect_0" yields an ActCheckSocketConnectBindingImpl. The same
        // view tagged "layout/activity_base_0" throws, even though that string is accepted for
        // layout 2.
        case  LAYOUT_ACTCHECKSOCKETCONNECT: {
          // The literal sits on the left of equals, so any tag object can be passed and the
          // comparison is by String content.
          if ("layout/act_check_socket_connect_0".equals(tag)) {
            return new ActCheckSocketConnectBindingImpl(component, view);
          }
          // The message includes the received tag, so the failure shows which tag actually reached
          // this layout's case.
          throw new IllegalArgumentException("The tag for act_check_socket_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELIST: {
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESIGNATURE: {
          if ("layout/activity_base_signature_0".equals(tag)) {
            return new ActivityBaseSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEB: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new ActivityBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREPREVIEW: {
          if ("layout/activity_picture_preview_0".equals(tag)) {
            return new ActivityPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPLAYER: {
          if ("layout/activity_v_player_0".equals(tag)) {
            return new ActivityVPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENTWEBERRORPAGE: {
          if ("layout/agentweb_error_page_0".equals(tag)) {
            return new AgentwebErrorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agentweb_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMCOMMONWHEELVIEW: {
          if ("layout/bottom_common_wheel_view_0".equals(tag)) {
            return new BottomCommonWheelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_common_wheel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSELECTUSERBYHOUSE: {
          if ("layout/bottom_select_user_by_house_0".equals(tag)) {
            return new BottomSelectUserByHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_select_user_by_house is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMMON: {
          if ("layout/bottom_sheet_common_0".equals(tag)) {
            return new BottomSheetCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_common is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMMONLIST: {
          if ("layout/bottom_sheet_common_list_0".equals(tag)) {
            return new BottomSheetCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMMONWHITELIST: {
          if ("layout/bottom_sheet_common_white_list_0".equals(tag)) {
            return new BottomSheetCommonWhiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_common_white_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHOUSE: {
          if ("layout/bottom_sheet_house_0".equals(tag)) {
            return new BottomSheetHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_house is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLEGRID: {
          if ("layout/dialog_simple_grid_0".equals(tag)) {
            return new DialogSimpleGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICEDISCERN: {
          if ("layout/dialog_voice_discern_0".equals(tag)) {
            return new DialogVoiceDiscernBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_discern is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTGRAVITYTOP: {
          if ("layout/empty_list_gravity_top_0".equals(tag)) {
            return new EmptyListGravityTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_gravity_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERVIEW: {
          if ("layout/footer_view_0".equals(tag)) {
            return new FooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBASETITLE: {
          if ("layout/include_base_title_0".equals(tag)) {
            return new IncludeBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVOICELAYOUT: {
          if ("layout/include_voice_layout_0".equals(tag)) {
            return new IncludeVoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_voice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVOICELAYOUTTHEME: {
          if ("layout/include_voice_layout_theme_0".equals(tag)) {
            return new IncludeVoiceLayoutThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_voice_layout_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWHITETITLE: {
          if ("layout/include_white_title_0".equals(tag)) {
            return new IncludeWhiteTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_white_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONLIST: {
          if ("layout/layout_common_list_0".equals(tag)) {
            return new LayoutCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPHONE: {
          if ("layout/pop_phone_0".equals(tag)) {
            return new PopPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHARE: {
          if ("layout/pop_share_0".equals(tag)) {
            return new PopShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPALERT: {
          if ("layout/popup_alert_0".equals(tag)) {
            return new PopupAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGOCERTIFICATION: {
          if ("layout/popup_go_certification_0".equals(tag)) {
            return new PopupGoCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_go_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOTLINE: {
          if ("layout/popup_hot_line_0".equals(tag)) {
            return new PopupHotLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_hot_line is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINPUTEMIAL: {
          if ("layout/popup_input_emial_0".equals(tag)) {
            return new PopupInputEmialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_input_emial is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPROGRESS: {
          if ("layout/popup_progress_0".equals(tag)) {
            return new PopupProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRECORDVOICE: {
          if ("layout/popup_record_voice_0".equals(tag)) {
            return new PopupRecordVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_record_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTDATEBYHOUR: {
          if ("layout/popup_select_date_by_hour_0".equals(tag)) {
            return new PopupSelectDateByHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_date_by_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPUNDONE: {
          if ("layout/popup_undone_0".equals(tag)) {
            return new PopupUndoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_undone is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUTSELECTCOMMUNITY: {
          if ("layout/poput_select_community_0".equals(tag)) {
            return new PoputSelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poput_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUTSELECTHOUSE: {
          if ("layout/poput_select_house_0".equals(tag)) {
            return new PoputSelectHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poput_select_house is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMARKETGOODSIMAGE: {
          if ("layout/rv_item_market_goods_image_0".equals(tag)) {
            return new RvItemMarketGoodsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_market_goods_image is invalid. Received: " + tag);
        }
        // Last of the 42 cases. The switch has no default, so a private number put into the lookup
        // without a case here would fall through to return null.
        case  LAYOUT_RVITEMMARKETGOODSTAG: {
          if ("layout/rv_item_market_goods_tag_0".equals(tag)) {
            return new RvItemMarketGoodsTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_market_goods_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts, since every listed number
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Handles bindings given as an array of root views. A null or empty array returns null before
   * any lookup. For one of this module's layouts the first view must carry a tag or the call
   * throws. After that check the method returns null for every layout, because no case here builds
   * a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the layout is not listed here, and then no tag
    // is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id. A null tag and an unknown tag both give 0, the
   * same value SparseIntArray uses for absence, so callers test for 0 rather than null. Example:
   * "layout/popup_alert_0" gives R.layout.popup_alert, which INTERNAL_LAYOUT_ID_LOOKUP maps to 31,
   * and getDataBinder then builds a PopupAlertBindingImpl for a view carrying that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The result would also be 0 without this test, since the map holds no null key; the early
    // return only skips the map lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 42-entry map is
    // built on the first call here rather than when this class loads. The Integer is unboxed only
    // after the null test, so an unknown tag cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names the binding variable for an id from 0 to 5. Any other id gets null from
    // SparseArray.get, which is returned as is. The first call loads InnerBrLookup and fills its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding five new mapper instances on every call, and nothing is cached, so a
   * caller that wants to reuse them must keep the list. The 5 is the initial capacity and matches
   * the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the mapper of the androidx data-binding base adapters library; the four
    // after it come from other library packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-variable table in a nested class so it is built only when
   * convertBrIdToString first touches sKeys. Ids are dense from 0, and each id is its own key.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all"; ids 1 to 5 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "fontSizeBean");
      sKeys.put(2, "model");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "uiHandler");
      sKeys.put(5, "viewHolder");
    }
  }

  /**
   * Maps each tag string to its R.layout id. Its keys must match, character for character, the
   * strings compared in getDataBinder, or a tag accepted by one path would be rejected by the
   * other. The map sits in a nested class so it is filled only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 42 up to a table of 64 buckets with a resize threshold of 48 at
     * the default load factor, so all 42 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key here is the same literal checked in the matching switch case; this first one
      // pairs with case LAYOUT_ACTCHECKSOCKETCONNECT and maps back to
      // R.layout.act_check_socket_connect.
      sKeys.put("layout/act_check_socket_connect_0", R.layout.act_check_socket_connect);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_base_list_0", R.layout.activity_base_list);
      sKeys.put("layout/activity_base_signature_0", R.layout.activity_base_signature);
      sKeys.put("layout/activity_base_web_0", R.layout.activity_base_web);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_picture_preview_0", R.layout.activity_picture_preview);
      sKeys.put("layout/activity_v_player_0", R.layout.activity_v_player);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/agentweb_error_page_0", R.layout.agentweb_error_page);
      sKeys.put("layout/bottom_common_wheel_view_0", R.layout.bottom_common_wheel_view);
      sKeys.put("layout/bottom_select_user_by_house_0", R.layout.bottom_select_user_by_house);
      sKeys.put("layout/bottom_sheet_common_0", R.layout.bottom_sheet_common);
      sKeys.put("layout/bottom_sheet_common_list_0", R.layout.bottom_sheet_common_list);
      sKeys.put("layout/bottom_sheet_common_white_list_0", R.layout.bottom_sheet_common_white_list);
      sKeys.put("layout/bottom_sheet_house_0", R.layout.bottom_sheet_house);
      sKeys.put("layout/dialog_simple_grid_0", R.layout.dialog_simple_grid);
      sKeys.put("layout/dialog_voice_discern_0", R.layout.dialog_voice_discern);
      sKeys.put("layout/empty_list_gravity_top_0", R.layout.empty_list_gravity_top);
      sKeys.put("layout/footer_view_0", R.layout.footer_view);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/include_base_title_0", R.layout.include_base_title);
      sKeys.put("layout/include_voice_layout_0", R.layout.include_voice_layout);
      sKeys.put("layout/include_voice_layout_theme_0", R.layout.include_voice_layout_theme);
      sKeys.put("layout/include_white_title_0", R.layout.include_white_title);
      sKeys.put("layout/layout_common_list_0", R.layout.layout_common_list);
      sKeys.put("layout/pop_phone_0", R.layout.pop_phone);
      sKeys.put("layout/pop_share_0", R.layout.pop_share);
      sKeys.put("layout/popup_alert_0", R.layout.popup_alert);
      sKeys.put("layout/popup_go_certification_0", R.layout.popup_go_certification);
      sKeys.put("layout/popup_hot_line_0", R.layout.popup_hot_line);
      sKeys.put("layout/popup_input_emial_0", R.layout.popup_input_emial);
      sKeys.put("layout/popup_progress_0", R.layout.popup_progress);
      sKeys.put("layout/popup_record_voice_0", R.layout.popup_record_voice);
      sKeys.put("layout/popup_select_date_by_hour_0", R.layout.popup_select_date_by_hour);
      sKeys.put("layout/popup_undone_0", R.layout.popup_undone);
      sKeys.put("layout/poput_select_community_0", R.layout.poput_select_community);
      sKeys.put("layout/poput_select_house_0", R.layout.poput_select_house);
      sKeys.put("layout/rv_item_market_goods_image_0", R.layout.rv_item_market_goods_image);
      sKeys.put("layout/rv_item_market_goods_tag_0", R.layout.rv_item_market_goods_tag);
    }
  }
}
