/*
 * Connects this module's layout resources to their data-binding classes, and connects tag strings
 * back to layout ids. getDataBinder looks a layout resource id up in a SparseIntArray to get a
 * dense internal id from 1 to 67. It then requires the root view's tag to match that layout
 * exactly and hands off to one of two switch helpers, split at id 50, which build the matching
 * binding. getLayoutId goes the other way, from a tag string to its layout resource id, and
 * convertBrIdToString turns a small variable index into its name. All lookup tables are static and
 * filled in static initializers, so instances carry no state of their own.
 */
package com.factory.freeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.databinding.ActAddNoticeBindingImpl;
import com.factory.freeper.databinding.ActApplyAddGroupBindingImpl;
import com.factory.freeper.databinding.ActBaseWalletLoginBindingImpl;
import com.factory.freeper.databinding.ActBlankBindingImpl;
import com.factory.freeper.databinding.ActChatToVoiceTransitionBindingImpl;
import com.factory.freeper.databinding.ActContactListBindingImpl;
import com.factory.freeper.databinding.ActConversationSearchBindingImpl;
import com.factory.freeper.databinding.ActCreateGroupSelectUserListBindingImpl;
import com.factory.freeper.databinding.ActCreateLiveStreamingBindingImpl;
import com.factory.freeper.databinding.ActFmwMainBindingImpl;
import com.factory.freeper.databinding.ActGroupNoticeInfoBindingImpl;
import com.factory.freeper.databinding.ActGroupNoticeListBindingImpl;
import com.factory.freeper.databinding.ActGroupQrcodeDialogBindingImpl;
import com.factory.freeper.databinding.ActGroupQrcodeInfoBindingImpl;
import com.factory.freeper.databinding.ActLaunchBindingImpl;
import com.factory.freeper.databinding.ActLiveInfoBindingImpl;
import com.factory.freeper.databinding.ActLiveStreamingInfoBindingImpl;
import com.factory.freeper.databinding.ActLiveStreamingListBindingImpl;
import com.factory.freeper.databinding.ActMyLiveStreamBindingImpl;
import com.factory.freeper.databinding.ActNewDappWebViewBindingImpl;
import com.factory.freeper.databinding.ActRedEnvepoteListBindingImpl;
import com.factory.freeper.databinding.ActSearchChatUserBindingImpl;
import com.factory.freeper.databinding.ActSendTransactionBindingImpl;
import com.factory.freeper.databinding.ActServiceNoticeListBindingImpl;
import com.factory.freeper.databinding.ActSwitchLanguageBindingImpl;
import com.factory.freeper.databinding.ActTempSignBindingImpl;
import com.factory.freeper.databinding.ActTransitionWebViewBindingImpl;
import com.factory.freeper.databinding.ActUserChildWebviewBindingImpl;
import com.factory.freeper.databinding.ActivityMsgNoticeBindingImpl;
import com.factory.freeper.databinding.ActivityWebBindingImpl;
import com.factory.freeper.databinding.DialogEnterInviteCodeBindingImpl;
import com.factory.freeper.databinding.FeedPublishPoiSelectBindingImpl;
import com.factory.freeper.databinding.FeedShare43BgBindingImpl;
import com.factory.freeper.databinding.FragmentBuyDigitalBindingImpl;
import com.factory.freeper.databinding.FragmentCommunitySearchBindingImpl;
import com.factory.freeper.databinding.FragmentDigitalSellListBindingImpl;
import com.factory.freeper.databinding.FragmentFindGoodsGridBindingImpl;
import com.factory.freeper.databinding.FragmentFindWebViewBindingImpl;
import com.factory.freeper.databinding.FragmentLabelSearchBindingImpl;
import com.factory.freeper.databinding.FragmentLiveStreamingBindingImpl;
import com.factory.freeper.databinding.FragmentMallIntroBindingImpl;
import com.factory.freeper.databinding.FragmentMallSizeChooseBindingImpl;
import com.factory.freeper.databinding.FragmentMallTypeSelectBindingImpl;
import com.factory.freeper.databinding.FragmentMyActivityBindingImpl;
import com.factory.freeper.databinding.FragmentMyBindingImpl;
import com.factory.freeper.databinding.FragmentNotLoginBindingImpl;
import com.factory.freeper.databinding.FragmentPointRecordBindingImpl;
import com.factory.freeper.databinding.FragmentRealtionOptBindingImpl;
import com.factory.freeper.databinding.FragmentSaleIntroBindingImpl;
import com.factory.freeper.databinding.FragmentSelectDappLinkBindingImpl;
import com.factory.freeper.databinding.FragmentUserDigitalListBindingImpl;
import com.factory.freeper.databinding.FragmentUserDigitalSaleSureBindingImpl;
import com.factory.freeper.databinding.IncBaseEditSearchBindingImpl;
import com.factory.freeper.databinding.IncludeCommonLineBindingImpl;
import com.factory.freeper.databinding.IncludeTitleContactBindingImpl;
import com.factory.freeper.databinding.ItemConversationSearchBindingImpl;
import com.factory.freeper.databinding.ItemFindLiveBindingImpl;
import com.factory.freeper.databinding.ItemFindLiveTwoBindingImpl;
import com.factory.freeper.databinding.ItemMyActivityBindingImpl;
import com.factory.freeper.databinding.ItemMyRecyclerViewBindingImpl;
import com.factory.freeper.databinding.ItemRedEnvelopeListBindingImpl;
import com.factory.freeper.databinding.ItemSelectBindingImpl;
import com.factory.freeper.databinding.ItemServiceNoticeBindingImpl;
import com.factory.freeper.databinding.PopRightTopTipBindingImpl;
import com.factory.freeper.databinding.PopUpMenuCommunityDetailBindingImpl;
import com.factory.freeper.databinding.PopUpMenuFeedBindingImpl;
import com.factory.freeper.databinding.ViewDressUpUnityOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract DataBinderMapper that the androidx data-binding runtime calls. It
 * declares no instance fields, so every instance behaves the same and any of them can answer any
 * call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are unique and consecutive from 1 through 67, in the sorted order of the layout
   * names. 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module". An id's value alone picks its helper:
   * (id - 1) / 50 is 0 for ids 1 to 50 and 1 for ids 51 to 100.
   */
  private static final int LAYOUT_ACTADDNOTICE = 1;

  private static final int LAYOUT_ACTAPPLYADDGROUP = 2;

  private static final int LAYOUT_ACTBASEWALLETLOGIN = 3;

  private static final int LAYOUT_ACTBLANK = 4;

  private static final int LAYOUT_ACTCHATTOVOICETRANSITION = 5;

  private static final int LAYOUT_ACTCONTACTLIST = 6;

  private static final int LAYOUT_ACTCONVERSATIONSEARCH = 7;

  private static final int LAYOUT_ACTCREATEGROUPSELECTUSERLIST = 8;

  private static final int LAYOUT_ACTCREATELIVESTREAMING = 9;

  private static final int LAYOUT_ACTFMWMAIN = 10;

  private static final int LAYOUT_ACTGROUPNOTICEINFO = 11;

  private static final int LAYOUT_ACTGROUPNOTICELIST = 12;

  private static final int LAYOUT_ACTGROUPQRCODEDIALOG = 13;

  private static final int LAYOUT_ACTGROUPQRCODEINFO = 14;

  private static final int LAYOUT_ACTLAUNCH = 15;

  private static final int LAYOUT_ACTLIVEINFO = 16;

  private static final int LAYOUT_ACTLIVESTREAMINGINFO = 17;

  private static final int LAYOUT_ACTLIVESTREAMINGLIST = 18;

  private static final int LAYOUT_ACTMYLIVESTREAM = 19;

  private static final int LAYOUT_ACTNEWDAPPWEBVIEW = 20;

  private static final int LAYOUT_ACTREDENVEPOTELIST = 21;

  private static final int LAYOUT_ACTSEARCHCHATUSER = 22;

  private static final int LAYOUT_ACTSENDTRANSACTION = 23;

  private static final int LAYOUT_ACTSERVICENOTICELIST = 24;

  private static final int LAYOUT_ACTSWITCHLANGUAGE = 25;

  private static final int LAYOUT_ACTTEMPSIGN = 26;

  private static final int LAYOUT_ACTTRANSITIONWEBVIEW = 27;

  private static final int LAYOUT_ACTUSERCHILDWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYMSGNOTICE = 29;

  private static final int LAYOUT_ACTIVITYWEB = 30;

  private static final int LAYOUT_DIALOGENTERINVITECODE = 31;

  private static final int LAYOUT_FEEDPUBLISHPOISELECT = 32;

  private static final int LAYOUT_FEEDSHARE43BG = 33;

  private static final int LAYOUT_FRAGMENTBUYDIGITAL = 34;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCH = 35;

  private static final int LAYOUT_FRAGMENTDIGITALSELLLIST = 36;

  private static final int LAYOUT_FRAGMENTFINDGOODSGRID = 37;

  private static final int LAYOUT_FRAGMENTFINDWEBVIEW = 38;

  private static final int LAYOUT_FRAGMENTLABELSEARCH = 39;

  private static final int LAYOUT_FRAGMENTLIVESTREAMING = 40;

  private static final int LAYOUT_FRAGMENTMALLINTRO = 41;

  private static final int LAYOUT_FRAGMENTMALLSIZECHOOSE = 42;

  private static final int LAYOUT_FRAGMENTMALLTYPESELECT = 43;

  private static final int LAYOUT_FRAGMENTMY = 44;

  private static final int LAYOUT_FRAGMENTMYACTIVITY = 45;

  private static final int LAYOUT_FRAGMENTNOTLOGIN = 46;

  private static final int LAYOUT_FRAGMENTPOINTRECORD = 47;

  private static final int LAYOUT_FRAGMENTREALTIONOPT = 48;

  private static final int LAYOUT_FRAGMENTSALEINTRO = 49;

  /**
   * Id 50 is the last one the first helper handles, since (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTSELECTDAPPLINK = 50;

  /**
   * Id 51 is the first one sent to the second helper, since (51 - 1) / 50 = 1. Renumbering across
   * this boundary means moving the matching case between the two helper methods.
   */
  private static final int LAYOUT_FRAGMENTUSERDIGITALLIST = 51;

  private static final int LAYOUT_FRAGMENTUSERDIGITALSALESURE = 52;

  private static final int LAYOUT_INCBASEEDITSEARCH = 53;

  private static final int LAYOUT_INCLUDECOMMONLINE = 54;

  private static final int LAYOUT_INCLUDETITLECONTACT = 55;

  private static final int LAYOUT_ITEMCONVERSATIONSEARCH = 56;

  private static final int LAYOUT_ITEMFINDLIVE = 57;

  private static final int LAYOUT_ITEMFINDLIVETWO = 58;

  private static final int LAYOUT_ITEMMYACTIVITY = 59;

  private static final int LAYOUT_ITEMMYRECYCLERVIEW = 60;

  private static final int LAYOUT_ITEMREDENVELOPELIST = 61;

  private static final int LAYOUT_ITEMSELECT = 62;

  private static final int LAYOUT_ITEMSERVICENOTICE = 63;

  private static final int LAYOUT_POPRIGHTTOPTIP = 64;

  private static final int LAYOUT_POPUPMENUCOMMUNITYDETAIL = 65;

  private static final int LAYOUT_POPUPMENUFEED = 66;

  /**
   * 67 is both the highest internal id and the number of layouts, which is why both lookup tables
   * below start with room for 67 entries.
   */
  private static final int LAYOUT_VIEWDRESSUPUNITYOVERLAY = 67;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. Lookups binary-search
   * the sorted keys, and a key that is absent yields 0. The 67 is only a starting capacity, and
   * the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once at class initialization, before any method can read the table. Each R.layout id is
    // put once. A second put with the same key would overwrite the earlier internal id and
    // silently reroute that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_notice, LAYOUT_ACTADDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_apply_add_group, LAYOUT_ACTAPPLYADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_base_wallet_login, LAYOUT_ACTBASEWALLETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_blank, LAYOUT_ACTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chat_to_voice_transition, LAYOUT_ACTCHATTOVOICETRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contact_list, LAYOUT_ACTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_conversation_search, LAYOUT_ACTCONVERSATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_group_select_user_list, LAYOUT_ACTCREATEGROUPSELECTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_live_streaming, LAYOUT_ACTCREATELIVESTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fmw_main, LAYOUT_ACTFMWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_notice_info, LAYOUT_ACTGROUPNOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_notice_list, LAYOUT_ACTGROUPNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_qrcode_dialog, LAYOUT_ACTGROUPQRCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_qrcode_info, LAYOUT_ACTGROUPQRCODEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_launch, LAYOUT_ACTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_live_info, LAYOUT_ACTLIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_live_streaming_info, LAYOUT_ACTLIVESTREAMINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_live_streaming_list, LAYOUT_ACTLIVESTREAMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_live_stream, LAYOUT_ACTMYLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_dapp_web_view, LAYOUT_ACTNEWDAPPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_red_envepote_list, LAYOUT_ACTREDENVEPOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_chat_user, LAYOUT_ACTSEARCHCHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_send_transaction, LAYOUT_ACTSENDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_notice_list, LAYOUT_ACTSERVICENOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_switch_language, LAYOUT_ACTSWITCHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_temp_sign, LAYOUT_ACTTEMPSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_transition_web_view, LAYOUT_ACTTRANSITIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_child_webview, LAYOUT_ACTUSERCHILDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_notice, LAYOUT_ACTIVITYMSGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_invite_code, LAYOUT_DIALOGENTERINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_publish_poi_select, LAYOUT_FEEDPUBLISHPOISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_share_43_bg, LAYOUT_FEEDSHARE43BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_digital, LAYOUT_FRAGMENTBUYDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_search, LAYOUT_FRAGMENTCOMMUNITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_sell_list, LAYOUT_FRAGMENTDIGITALSELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_goods_grid, LAYOUT_FRAGMENTFINDGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_web_view, LAYOUT_FRAGMENTFINDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_label_search, LAYOUT_FRAGMENTLABELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_streaming, LAYOUT_FRAGMENTLIVESTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_intro, LAYOUT_FRAGMENTMALLINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_size_choose, LAYOUT_FRAGMENTMALLSIZECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_type_select, LAYOUT_FRAGMENTMALLTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activity, LAYOUT_FRAGMENTMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_login, LAYOUT_FRAGMENTNOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_record, LAYOUT_FRAGMENTPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realtion_opt, LAYOUT_FRAGMENTREALTIONOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_intro, LAYOUT_FRAGMENTSALEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_dapp_link, LAYOUT_FRAGMENTSELECTDAPPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_digital_list, LAYOUT_FRAGMENTUSERDIGITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_digital_sale_sure, LAYOUT_FRAGMENTUSERDIGITALSALESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_base_edit_search, LAYOUT_INCBASEEDITSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_line, LAYOUT_INCLUDECOMMONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_contact, LAYOUT_INCLUDETITLECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_search, LAYOUT_ITEMCONVERSATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_live, LAYOUT_ITEMFINDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_live_two, LAYOUT_ITEMFINDLIVETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_activity, LAYOUT_ITEMMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_recycler_view, LAYOUT_ITEMMYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_envelope_list, LAYOUT_ITEMREDENVELOPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_notice, LAYOUT_ITEMSERVICENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_right_top_tip, LAYOUT_POPRIGHTTOPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_menu_community_detail, LAYOUT_POPUPMENUCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_menu_feed, LAYOUT_POPUPMENUFEED);
    // A layout whose put is missing here never reaches its helper case: the lookup gives 0, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dress_up_unity_overlay, LAYOUT_VIEWDRESSUPUNITYOVERLAY);
  }

  /**
   * Builds the binding for internal ids 1 through 50. The caller has already ensured the tag is
   * non-null and the id falls in this range. Every case compares the tag against the literal
   * "layout/<name>_0" with the literal as receiver. A tag that is not a String therefore fails the
   * comparison instead of raising ClassCastException. A failed comparison throws
   * IllegalArgumentException naming the layout and echoing the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch works on the dense internal id, not on the resource id. That is why the static
    // block above must map each resource id before a case here can ever be reached.
    switch(internalId) {
      case  LAYOUT_ACTADDNOTICE: {
        // Example: for internal id 1, a root view tagged "layout/act_add_notice_0" produces
        // ActAddNoticeBindingImpl. A tag of "layout/act_add_notice_1", or an Integer tag, falls
        // through to the throw below.
        if ("layout/act_add_notice_0".equals(tag)) {
          return new ActAddNoticeBindingImpl(component, view);
        }
        // Throwing, instead of returning null, means a known layout id paired with the wrong view
        // surfaces at once with both names. Without the throw, the caller would simply get no
        // binding.
        throw new IllegalArgumentException("The tag for act_add_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAPPLYADDGROUP: {
        if ("layout/act_apply_add_group_0".equals(tag)) {
          return new ActApplyAddGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_apply_add_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBASEWALLETLOGIN: {
        if ("layout/act_base_wallet_login_0".equals(tag)) {
          return new ActBaseWalletLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_base_wallet_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBLANK: {
        if ("layout/act_blank_0".equals(tag)) {
          return new ActBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHATTOVOICETRANSITION: {
        if ("layout/act_chat_to_voice_transition_0".equals(tag)) {
          return new ActChatToVoiceTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chat_to_voice_transition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCONTACTLIST: {
        if ("layout/act_contact_list_0".equals(tag)) {
          return new ActContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCONVERSATIONSEARCH: {
        if ("layout/act_conversation_search_0".equals(tag)) {
          return new ActConversationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_conversation_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCREATEGROUPSELECTUSERLIST: {
        if ("layout/act_create_group_select_user_list_0".equals(tag)) {
          return new ActCreateGroupSelectUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_group_select_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCREATELIVESTREAMING: {
        if ("layout/act_create_live_streaming_0".equals(tag)) {
          return new ActCreateLiveStreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_live_streaming is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFMWMAIN: {
        if ("layout/act_fmw_main_0".equals(tag)) {
          return new ActFmwMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fmw_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROUPNOTICEINFO: {
        if ("layout/act_group_notice_info_0".equals(tag)) {
          return new ActGroupNoticeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_notice_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROUPNOTICELIST: {
        if ("layout/act_group_notice_list_0".equals(tag)) {
          return new ActGroupNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROUPQRCODEDIALOG: {
        if ("layout/act_group_qrcode_dialog_0".equals(tag)) {
          return new ActGroupQrcodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_qrcode_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROUPQRCODEINFO: {
        if ("layout/act_group_qrcode_info_0".equals(tag)) {
          return new ActGroupQrcodeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_qrcode_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLAUNCH: {
        if ("layout/act_launch_0".equals(tag)) {
          return new ActLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVEINFO: {
        if ("layout/act_live_info_0".equals(tag)) {
          return new ActLiveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVESTREAMINGINFO: {
        if ("layout/act_live_streaming_info_0".equals(tag)) {
          return new ActLiveStreamingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_streaming_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVESTREAMINGLIST: {
        if ("layout/act_live_streaming_list_0".equals(tag)) {
          return new ActLiveStreamingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_streaming_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYLIVESTREAM: {
        if ("layout/act_my_live_stream_0".equals(tag)) {
          return new ActMyLiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_live_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEWDAPPWEBVIEW: {
        if ("layout/act_new_dapp_web_view_0".equals(tag)) {
          return new ActNewDappWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_new_dapp_web_view is invalid. Received: " + tag);
      }
      // The spelling act_red_envepote_list is shared by the constant, the tag literal, the binding
      // class and its key in InnerLayoutIdLookup. Changing it in one place only breaks the tag
      // match.
      case  LAYOUT_ACTREDENVEPOTELIST: {
        if ("layout/act_red_envepote_list_0".equals(tag)) {
          return new ActRedEnvepoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_red_envepote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHCHATUSER: {
        if ("layout/act_search_chat_user_0".equals(tag)) {
          return new ActSearchChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_chat_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSENDTRANSACTION: {
        if ("layout/act_send_transaction_0".equals(tag)) {
          return new ActSendTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_send_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICENOTICELIST: {
        if ("layout/act_service_notice_list_0".equals(tag)) {
          return new ActServiceNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_service_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSWITCHLANGUAGE: {
        if ("layout/act_switch_language_0".equals(tag)) {
          return new ActSwitchLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_switch_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTEMPSIGN: {
        if ("layout/act_temp_sign_0".equals(tag)) {
          return new ActTempSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_temp_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTRANSITIONWEBVIEW: {
        if ("layout/act_transition_web_view_0".equals(tag)) {
          return new ActTransitionWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_transition_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERCHILDWEBVIEW: {
        if ("layout/act_user_child_webview_0".equals(tag)) {
          return new ActUserChildWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_child_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGNOTICE: {
        if ("layout/activity_msg_notice_0".equals(tag)) {
          return new ActivityMsgNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERINVITECODE: {
        if ("layout/dialog_enter_invite_code_0".equals(tag)) {
          return new DialogEnterInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDPUBLISHPOISELECT: {
        if ("layout/feed_publish_poi_select_0".equals(tag)) {
          return new FeedPublishPoiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_publish_poi_select is invalid. Received: " + tag);
      }
      // The digits in the layout name stay part of the tag, so the accepted string is
      // "layout/feed_share_43_bg_0", exactly as stored in InnerLayoutIdLookup.
      case  LAYOUT_FEEDSHARE43BG: {
        if ("layout/feed_share_43_bg_0".equals(tag)) {
          return new FeedShare43BgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_share_43_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYDIGITAL: {
        if ("layout/fragment_buy_digital_0".equals(tag)) {
          return new FragmentBuyDigitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_digital is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSEARCH: {
        if ("layout/fragment_community_search_0".equals(tag)) {
          return new FragmentCommunitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALSELLLIST: {
        if ("layout/fragment_digital_sell_list_0".equals(tag)) {
          return new FragmentDigitalSellListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_sell_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDGOODSGRID: {
        if ("layout/fragment_find_goods_grid_0".equals(tag)) {
          return new FragmentFindGoodsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_goods_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDWEBVIEW: {
        if ("layout/fragment_find_web_view_0".equals(tag)) {
          return new FragmentFindWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABELSEARCH: {
        if ("layout/fragment_label_search_0".equals(tag)) {
          return new FragmentLabelSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_label_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESTREAMING: {
        if ("layout/fragment_live_streaming_0".equals(tag)) {
          return new FragmentLiveStreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_streaming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLINTRO: {
        if ("layout/fragment_mall_intro_0".equals(tag)) {
          return new FragmentMallIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLSIZECHOOSE: {
        if ("layout/fragment_mall_size_choose_0".equals(tag)) {
          return new FragmentMallSizeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_size_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLTYPESELECT: {
        if ("layout/fragment_mall_type_select_0".equals(tag)) {
          return new FragmentMallTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_type_select is invalid. Received: " + tag);
      }
      // The comparison is full equality, not a prefix test. "layout/fragment_my_activity_0" does
      // not satisfy this case, even though it starts with "layout/fragment_my". A view with that
      // tag arriving under id 44 throws.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACTIVITY: {
        if ("layout/fragment_my_activity_0".equals(tag)) {
          return new FragmentMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTLOGIN: {
        if ("layout/fragment_not_login_0".equals(tag)) {
          return new FragmentNotLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTRECORD: {
        if ("layout/fragment_point_record_0".equals(tag)) {
          return new FragmentPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_record is invalid. Received: " + tag);
      }
      // This tag literal must stay character-for-character equal to its key in
      // InnerLayoutIdLookup. Otherwise getLayoutId and getDataBinder disagree about which tag
      // belongs to fragment_realtion_opt.
      case  LAYOUT_FRAGMENTREALTIONOPT: {
        if ("layout/fragment_realtion_opt_0".equals(tag)) {
          return new FragmentRealtionOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_realtion_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALEINTRO: {
        if ("layout/fragment_sale_intro_0".equals(tag)) {
          return new FragmentSaleIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale_intro is invalid. Received: " + tag);
      }
      // Id 50 closes this helper. Any layout with a higher id needs its case in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSELECTDAPPLINK: {
        if ("layout/fragment_select_dapp_link_0".equals(tag)) {
          return new FragmentSelectDappLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_dapp_link is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches. getDataBinder routes only ids 1 to 50 here, and all fifty
    // have cases, so a mapped layout does not end up here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 67, under the same rules as
   * internalGetViewDataBinding0: exact tag equality, IllegalArgumentException on a mismatch, null
   * when no case matches.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 lands here because getDataBinder computes (51 - 1) / 50 = 1 for it.
      case  LAYOUT_FRAGMENTUSERDIGITALLIST: {
        if ("layout/fragment_user_digital_list_0".equals(tag)) {
          return new FragmentUserDigitalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_digital_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDIGITALSALESURE: {
        if ("layout/fragment_user_digital_sale_sure_0".equals(tag)) {
          return new FragmentUserDigitalSaleSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_digital_sale_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_INCBASEEDITSEARCH: {
        if ("layout/inc_base_edit_search_0".equals(tag)) {
          return new IncBaseEditSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_base_edit_search is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOMMONLINE: {
        if ("layout/include_common_line_0".equals(tag)) {
          return new IncludeCommonLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_common_line is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLECONTACT: {
        if ("layout/include_title_contact_0".equals(tag)) {
          return new IncludeTitleContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATIONSEARCH: {
        if ("layout/item_conversation_search_0".equals(tag)) {
          return new ItemConversationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDLIVE: {
        if ("layout/item_find_live_0".equals(tag)) {
          return new ItemFindLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_live is invalid. Received: " + tag);
      }
      // item_find_live_two has its own id, 58, and its own tag. A view tagged
      // "layout/item_find_live_0" arriving with this id throws, because the strings differ in
      // full.
      case  LAYOUT_ITEMFINDLIVETWO: {
        if ("layout/item_find_live_two_0".equals(tag)) {
          return new ItemFindLiveTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_live_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYACTIVITY: {
        if ("layout/item_my_activity_0".equals(tag)) {
          return new ItemMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYRECYCLERVIEW: {
        if ("layout/item_my_recycler_view_0".equals(tag)) {
          return new ItemMyRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDENVELOPELIST: {
        if ("layout/item_red_envelope_list_0".equals(tag)) {
          return new ItemRedEnvelopeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_envelope_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECT: {
        if ("layout/item_select_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICENOTICE: {
        if ("layout/item_service_notice_0".equals(tag)) {
          return new ItemServiceNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRIGHTTOPTIP: {
        if ("layout/pop_right_top_tip_0".equals(tag)) {
          return new PopRightTopTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_right_top_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMENUCOMMUNITYDETAIL: {
        if ("layout/pop_up_menu_community_detail_0".equals(tag)) {
          return new PopUpMenuCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_menu_community_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMENUFEED: {
        if ("layout/pop_up_menu_feed_0".equals(tag)) {
          return new PopUpMenuFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_menu_feed is invalid. Received: " + tag);
      }
      // Id 67 is the last case. A new layout given id 68 would still be routed here by the
      // division, and would need a case added to this switch.
      case  LAYOUT_VIEWDRESSUPUNITYOVERLAY: {
        if ("layout/view_dress_up_unity_overlay_0".equals(tag)) {
          return new ViewDressUpUnityOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dress_up_unity_overlay is invalid. Received: " + tag);
      }
    }
    // Ids 68 to 100 would reach this helper, but none has a case, so they return null. No such id
    // is mapped in the table today.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table, such as one belonging to another module, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids, so this test is what separates this module's layouts
    // from all others.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the helpers run, so a view with no tag fails with this RuntimeException,
      // not with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper. Internal id 34 gives 33 / 50 = 0, the first helper.
      // Internal id 67 gives 66 / 50 = 1, the second.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached if the division yields a value other than 0 or 1. That would need an internal
    // id above 100, and none exists.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps the views[0] read below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, only the first view's tag is inspected, and a null tag throws
    // just as in the single-view path.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null. None of the 67 layouts
    // gets a binding from it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so the holder class below is not initialized
    // for a null argument.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys starts that class's static initialization, so
    // the string table is built on the first non-null call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer. An unknown tag gives 0, the same "not found" value the internal
    // SparseIntArray uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the androidx base-adapters mapper. The rest come from libraries this
    // module depends on, each supplying its own DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.belnolin.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id table in its own class, so the map is built only when getLayoutId
   * first needs it. The JVM initializes a nested class on first access to its static field. Keys
   * are the same "layout/<name>_0" strings the helpers compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Starting capacity 67: HashMap rounds the table up to 128 buckets, and at load factor 0.75
     * its resize threshold is 96. The 67 entries below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each entry pairs a tag literal with the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // the same layout's internal id. A new layout needs both entries, or getLayoutId and
      // getDataBinder will disagree.
      sKeys.put("layout/act_add_notice_0", com.factory.freeper.R.layout.act_add_notice);
      sKeys.put("layout/act_apply_add_group_0", com.factory.freeper.R.layout.act_apply_add_group);
      sKeys.put("layout/act_base_wallet_login_0", com.factory.freeper.R.layout.act_base_wallet_login);
      sKeys.put("layout/act_blank_0", com.factory.freeper.R.layout.act_blank);
      sKeys.put("layout/act_chat_to_voice_transition_0", com.factory.freeper.R.layout.act_chat_to_voice_transition);
      sKeys.put("layout/act_contact_list_0", com.factory.freeper.R.layout.act_contact_list);
      sKeys.put("layout/act_conversation_search_0", com.factory.freeper.R.layout.act_conversation_search);
      sKeys.put("layout/act_create_group_select_user_list_0", com.factory.freeper.R.layout.act_create_group_select_user_list);
      sKeys.put("layout/act_create_live_streaming_0", com.factory.freeper.R.layout.act_create_live_streaming);
      sKeys.put("layout/act_fmw_main_0", com.factory.freeper.R.layout.act_fmw_main);
      sKeys.put("layout/act_group_notice_info_0", com.factory.freeper.R.layout.act_group_notice_info);
      sKeys.put("layout/act_group_notice_list_0", com.factory.freeper.R.layout.act_group_notice_list);
      sKeys.put("layout/act_group_qrcode_dialog_0", com.factory.freeper.R.layout.act_group_qrcode_dialog);
      sKeys.put("layout/act_group_qrcode_info_0", com.factory.freeper.R.layout.act_group_qrcode_info);
      sKeys.put("layout/act_launch_0", com.factory.freeper.R.layout.act_launch);
      sKeys.put("layout/act_live_info_0", com.factory.freeper.R.layout.act_live_info);
      sKeys.put("layout/act_live_streaming_info_0", com.factory.freeper.R.layout.act_live_streaming_info);
      sKeys.put("layout/act_live_streaming_list_0", com.factory.freeper.R.layout.act_live_streaming_list);
      sKeys.put("layout/act_my_live_stream_0", com.factory.freeper.R.layout.act_my_live_stream);
      sKeys.put("layout/act_new_dapp_web_view_0", com.factory.freeper.R.layout.act_new_dapp_web_view);
      sKeys.put("layout/act_red_envepote_list_0", com.factory.freeper.R.layout.act_red_envepote_list);
      sKeys.put("layout/act_search_chat_user_0", com.factory.freeper.R.layout.act_search_chat_user);
      sKeys.put("layout/act_send_transaction_0", com.factory.freeper.R.layout.act_send_transaction);
      sKeys.put("layout/act_service_notice_list_0", com.factory.freeper.R.layout.act_service_notice_list);
      sKeys.put("layout/act_switch_language_0", com.factory.freeper.R.layout.act_switch_language);
      sKeys.put("layout/act_temp_sign_0", com.factory.freeper.R.layout.act_temp_sign);
      sKeys.put("layout/act_transition_web_view_0", com.factory.freeper.R.layout.act_transition_web_view);
      sKeys.put("layout/act_user_child_webview_0", com.factory.freeper.R.layout.act_user_child_webview);
      sKeys.put("layout/activity_msg_notice_0", com.factory.freeper.R.layout.activity_msg_notice);
      sKeys.put("layout/activity_web_0", com.factory.freeper.R.layout.activity_web);
      sKeys.put("layout/dialog_enter_invite_code_0", com.factory.freeper.R.layout.dialog_enter_invite_code);
      sKeys.put("layout/feed_publish_poi_select_0", com.factory.freeper.R.layout.feed_publish_poi_select);
      sKeys.put("layout/feed_share_43_bg_0", com.factory.freeper.R.layout.feed_share_43_bg);
      sKeys.put("layout/fragment_buy_digital_0", com.factory.freeper.R.layout.fragment_buy_digital);
      sKeys.put("layout/fragment_community_search_0", com.factory.freeper.R.layout.fragment_community_search);
      sKeys.put("layout/fragment_digital_sell_list_0", com.factory.freeper.R.layout.fragment_digital_sell_list);
      sKeys.put("layout/fragment_find_goods_grid_0", com.factory.freeper.R.layout.fragment_find_goods_grid);
      sKeys.put("layout/fragment_find_web_view_0", com.factory.freeper.R.layout.fragment_find_web_view);
      sKeys.put("layout/fragment_label_search_0", com.factory.freeper.R.layout.fragment_label_search);
      sKeys.put("layout/fragment_live_streaming_0", com.factory.freeper.R.layout.fragment_live_streaming);
      sKeys.put("layout/fragment_mall_intro_0", com.factory.freeper.R.layout.fragment_mall_intro);
      sKeys.put("layout/fragment_mall_size_choose_0", com.factory.freeper.R.layout.fragment_mall_size_choose);
      sKeys.put("layout/fragment_mall_type_select_0", com.factory.freeper.R.layout.fragment_mall_type_select);
      sKeys.put("layout/fragment_my_0", com.factory.freeper.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_activity_0", com.factory.freeper.R.layout.fragment_my_activity);
      sKeys.put("layout/fragment_not_login_0", com.factory.freeper.R.layout.fragment_not_login);
      sKeys.put("layout/fragment_point_record_0", com.factory.freeper.R.layout.fragment_point_record);
      sKeys.put("layout/fragment_realtion_opt_0", com.factory.freeper.R.layout.fragment_realtion_opt);
      sKeys.put("layout/fragment_sale_intro_0", com.factory.freeper.R.layout.fragment_sale_intro);
      sKeys.put("layout/fragment_select_dapp_link_0", com.factory.freeper.R.layout.fragment_select_dapp_link);
      sKeys.put("layout/fragment_user_digital_list_0", com.factory.freeper.R.layout.fragment_user_digital_list);
      sKeys.put("layout/fragment_user_digital_sale_sure_0", com.factory.freeper.R.layout.fragment_user_digital_sale_sure);
      sKeys.put("layout/inc_base_edit_search_0", com.factory.freeper.R.layout.inc_base_edit_search);
      sKeys.put("layout/include_common_line_0", com.factory.freeper.R.layout.include_common_line);
      sKeys.put("layout/include_title_contact_0", com.factory.freeper.R.layout.include_title_contact);
      sKeys.put("layout/item_conversation_search_0", com.factory.freeper.R.layout.item_conversation_search);
      sKeys.put("layout/item_find_live_0", com.factory.freeper.R.layout.item_find_live);
      sKeys.put("layout/item_find_live_two_0", com.factory.freeper.R.layout.item_find_live_two);
      sKeys.put("layout/item_my_activity_0", com.factory.freeper.R.layout.item_my_activity);
      sKeys.put("layout/item_my_recycler_view_0", com.factory.freeper.R.layout.item_my_recycler_view);
      sKeys.put("layout/item_red_envelope_list_0", com.factory.freeper.R.layout.item_red_envelope_list);
      sKeys.put("layout/item_select_0", com.factory.freeper.R.layout.item_select);
      sKeys.put("layout/item_service_notice_0", com.factory.freeper.R.layout.item_service_notice);
      sKeys.put("layout/pop_right_top_tip_0", com.factory.freeper.R.layout.pop_right_top_tip);
      sKeys.put("layout/pop_up_menu_community_detail_0", com.factory.freeper.R.layout.pop_up_menu_community_detail);
      sKeys.put("layout/pop_up_menu_feed_0", com.factory.freeper.R.layout.pop_up_menu_feed);
      // The last of the 67 entries. If the count changes, the starting capacity above should
      // follow it, so the table keeps its no-resize margin.
      sKeys.put("layout/view_dress_up_unity_overlay_0", com.factory.freeper.R.layout.view_dress_up_unity_overlay);
    }
  }

  /**
   * Maps a small variable index to its name for convertBrIdToString. Indexes 0 to 5 are filled and
   * sized exactly at 6.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 holds "_all", the name the data-binding library uses for its all-properties id.
      // The names that follow are this module's variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "fontSizeBean");
      sKeys.put(2, "model");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "uiHandler");
      sKeys.put(5, "viewHolder");
    }
  }
}
