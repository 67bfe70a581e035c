/*
 * Builds the item lists for the voice room's bottom-sheet menus. Each static method fills a local
 * icon array. It then adds beans, each pairing a string read through the Context with an icon from
 * that array and two integers. The last integer is the action code that AudienceOperatorDialog
 * switches on. In the audience lists, AudiencePermission.isAllow(16) picks the title of the code-8
 * entry, and isInRightRatio picks the icon held at index 0. Every call returns a fresh ArrayList,
 * so a caller can clear it or copy it into another list freely.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.data;

import android.content.Context;

import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.SettingBean;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.SimpleOperatonBean;
import com.tencent.liteav.trtcvoiceroom.ui.utils.AudiencePermission;

import java.util.ArrayList;
import java.util.List;

public class AnchorDataUtil {
    /**
     * Plain integers 0 to 9 with two jobs: they index each method's iconRes array and they serve
     * as action codes. AudienceOperatorDialog uses these same constants as case labels, so
     * changing a value moves both the icon lookup and the tap handling.
     */
    public static final int POSITION_0                              = 0;
    public static final int POSITION_1                              = 1;
    public static final int POSITION_2                              = 2;
    public static final int POSITION_3                              = 3;
    public static final int POSITION_4                              = 4;
    public static final int POSITION_5                              = 5;
    public static final int POSITION_6                              = 6;
    public static final int POSITION_7                              = 7;
    public static final int POSITION_8                              = 8;
    public static final int POSITION_9                              = 9;

    /**
     * 获取主播管理列表数据
     *
     * @param context    上下文
     */
    public static List<SimpleOperatonBean> getAnchorOperatonList(Context context, boolean isInRightRatio) {


        // Index 0 holds one of two icons, chosen by isInRightRatio; the other slots are fixed. The
        // list below reads slots through the POSITION_ constants, so the code-6 entry, for
        // example, takes iconRes[POSITION_5].
        final int[] iconRes = {
                // 闭麦
                isInRightRatio ? R.mipmap.img_voice_author_dialog_one : R.mipmap.img_voice_mike_close,
                // 清屏
                R.mipmap.img_voice_author_dialog_two,
                // 美化
                R.mipmap.img_voice_author_dialog_three,
                // 聊天
                R.mipmap.img_voice_author_dialog_four,
                // 话题
                R.mipmap.img_voice_author_dialog_six,
                R.mipmap.img_voice_author_dialog_seven,
                // 管理连麦
                R.mipmap.img_voice_author_dialog_eight,
                // red_envelope
                R.mipmap.img_voice_author_dialog_red_envelope,
                // 设置
                R.mipmap.img_voice_author_dialog_five,
                // 结束，离开
                R.mipmap.img_voice_author_dialog_nine,
        };

        // Eight entries result. In list order their action codes are 1, 2, 3, 6, 7, 8, 4, 9, and
        // their third arguments rise from 2 to 10, the last written as POSITION_0 + 10. Each title
        // is fetched from resources on every call, so a changed locale shows up the next time the
        // list is built.
        List<SimpleOperatonBean> list = new ArrayList<>();
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_two),
                iconRes[POSITION_1], POSITION_2, POSITION_1));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_three),
                iconRes[POSITION_2], POSITION_3, POSITION_2));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_four),
                iconRes[POSITION_3], POSITION_4, POSITION_3));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_seven),
                iconRes[POSITION_5], POSITION_6, POSITION_6));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_eight),
                iconRes[POSITION_6], POSITION_7, POSITION_7));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_red_envelope),
                iconRes[POSITION_7], POSITION_8, POSITION_8));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_five),
                iconRes[POSITION_8], POSITION_9, POSITION_4));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_nine),
                iconRes[POSITION_9], POSITION_0 + 10, POSITION_9));
        return list;
    }

    /**
     * 获取受连麦模式下观众列表数据
     *
     * @param context    上下文
     */
    public static List<SimpleOperatonBean> getAudienceOperatonList(Context context, boolean isInRightRatio, boolean isChatFlag) {

        // Six icons. The list below reads indexes 1 to 5, each through a POSITION_ constant one
        // lower than the entry's third argument.
        final int[] iconRes = {
                // 闭麦
                isInRightRatio ? R.mipmap.img_voice_author_dialog_one : R.mipmap.img_voice_mike_close,
                // 美化
                R.mipmap.img_voice_author_dialog_three,
                // 聊天
                R.mipmap.img_voice_author_dialog_four,
                // 红包
                R.mipmap.img_voice_author_dialog_red_envelope,
                // 设置
                R.mipmap.img_voice_author_dialog_five,
                // 结束，离开
                R.mipmap.img_voice_author_dialog_nine,
        };

        // Five entries with action codes 2, 3, 8, 4, 9 in list order; the third arguments run 2 to
        // 6.
        List<SimpleOperatonBean> list = new ArrayList<>();
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_three),
                iconRes[POSITION_1], POSITION_2, POSITION_2));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_four),
                iconRes[POSITION_2], POSITION_3, POSITION_3));
        // Only the title of the code-8 entry depends on this check; its icon and action code are
        // the same either way.
        String title = AudiencePermission.isAllow(16) ?
                context.getString(R.string.trtcvoiceroom_author_dialog_manager_red_envelope) :
                context.getString(R.string.trtcvoiceroom_author_dialog_manager_reward);
        list.add(new SimpleOperatonBean(title,
                iconRes[POSITION_3], POSITION_4, POSITION_8));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_five),
                iconRes[POSITION_4], POSITION_5, POSITION_4));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_nine),
                iconRes[POSITION_5], POSITION_6, POSITION_9));
        return list;
    }

    /**
     * 获取观众列表数据
     *
     * @param context    上下文
     */
    public static List<SimpleOperatonBean> getAudienceOperatonList(Context context, boolean isInRightRatio) {

        // Seven icons. Unlike the three-argument overload, a slot at index 5 sits before the last
        // icon, which therefore moves to index 6.
        final int[] iconRes = {
                // 闭麦
                isInRightRatio ? R.mipmap.img_voice_author_dialog_one : R.mipmap.img_voice_mike_close,
                // 美化
                R.mipmap.img_voice_author_dialog_three,
                // 聊天
                R.mipmap.img_voice_author_dialog_four,
                // 红包
                R.mipmap.img_voice_author_dialog_red_envelope,
                // 设置
                R.mipmap.img_voice_author_dialog_five,
                // 清屏
                R.mipmap.img_voice_author_dialog_two,
                // 结束，离开
                R.mipmap.img_voice_author_dialog_nine,

        };
        // Six entries with action codes 2, 3, 8, 4, 7, 9. These are the five of the three-argument
        // overload plus a code-7 entry placed before the last one. The third arguments run 2 to 7,
        // the last written as POSITION_0 + 7.
        List<SimpleOperatonBean> list = new ArrayList<>();
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_three),
                iconRes[POSITION_1], POSITION_2, POSITION_2));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_four),
                iconRes[POSITION_2], POSITION_3, POSITION_3));
        String title = AudiencePermission.isAllow(16) ?
                context.getString(R.string.trtcvoiceroom_author_dialog_manager_red_envelope) :
                context.getString(R.string.trtcvoiceroom_author_dialog_manager_reward);
        list.add(new SimpleOperatonBean(title,
                iconRes[POSITION_3], POSITION_4, POSITION_8));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_five),
                iconRes[POSITION_4], POSITION_5, POSITION_4));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_two),
                iconRes[POSITION_5], POSITION_6, POSITION_7));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_nine),
                iconRes[POSITION_6], POSITION_0 + 7, POSITION_9));
        return list;
    }

    /**
     * 获取分享列表数据
     *
     * @param context 上下文
     */
    public static List<SimpleOperatonBean> getShareList(Context context) {
        final int[] iconRes = {
                // 系统分享
                R.mipmap.img_share_web,
                // 分享到freeper
                R.mipmap.img_share_freeper,
                // 分享到群聊
                R.mipmap.img_share_group,
        };

        // Codes 103 and 101 lie outside 0 to 9. After AudienceOperatorDialog swaps this list in,
        // share taps therefore reach their own cases in the same switch without clashing with menu
        // codes.
        List<SimpleOperatonBean> list = new ArrayList<>();
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_share_system),
                iconRes[POSITION_0], POSITION_0 , 103));
        list.add(new SimpleOperatonBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_share_freeper),
                iconRes[POSITION_1], POSITION_1 , 101));
        return list;
    }

    /**
     * 开播设置数据
     */
    public static List<SettingBean> getLiveSettingList(Context context) {

        // The first two slots hold the same drawable; the list below reads only index 0.
        final int[] iconRes = {
                R.mipmap.img_set_edit_background,
                R.mipmap.img_set_edit_background,
                R.mipmap.img_set_edit_cover,
        };

        // Two entries. The first passes 0 as its second argument, 0 as its third and an empty
        // string as its last. The second passes iconRes[0], 1 and the key LIVE_SET_EDIT_TITLE.
        List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean(context.getResources().getString(R.string.trtcvoiceroom_author_dialog_manager_seven), POSITION_0, POSITION_0, ""));
        list.add(new SettingBean(context.getResources().getString(R.string.trtcvoiceroom_author_set_edit_title), iconRes[POSITION_0], POSITION_1,
                "LIVE_SET_EDIT_TITLE"));
        return list;
    }
}
