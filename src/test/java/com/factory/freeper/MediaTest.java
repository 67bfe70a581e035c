/*
 * Covers media screens under Robolectric. It checks the avatar dress-up screen and the messages
 * its choices send through UnityPlayer, the group notice picture preview and the ARouter video
 * player route with its pause position. It also checks the goods banner viewer saving to the
 * album, text sharing through the chooser and playing a video chosen on the publish screen.
 * Helpers walk view trees for views by id or for clickable images, read the last recorded Unity
 * message, and advance the main looper's clock so delayed posts run. Tests that need an account
 * log in with their own number first.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.view.PicturePreviewActivity;
import com.belnolin.base.view.vplayer.VPlayerActivity;
import com.factory.framework.http.RetrofitX;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.chat.group.activity.GroupNoticeInfoAct;
import com.factory.freeper.common.VideoPlayActivity;
import com.factory.freeper.feed.FeedPublishActivity;
import com.factory.freeper.mall.MallDetailActivity;
import com.factory.freeper.mall.api.MallApi;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.unity.DressUpUnityActivity;
import com.factory.freeper.user.SettingActivity;
import com.factory.freeper.user.UserProfileActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Avatar dress-up over the Unity stand-in; picture preview, image viewer with save to album, video player, share. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Depth-first walk that appends every view with the given id, the root included, in child
     * order. Unlike findViewById it returns all matches, which the grid of repeated selectView
     * cells needs.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    /**
     * Returns the payload of the last message sent through UnityPlayer after checking that it went
     * to Avatar's receiveNativeMessage. Each entry holds target, method and payload in that order,
     * and an empty list throws on get(-1).
     */
    private static String lastUnityMessage() {
        List<String[]> sent = UnityPlayer.getSentMessages();
        String[] last = sent.get(sent.size() - 1);
        assertEquals("Avatar", last[0]);
        assertEquals("receiveNativeMessage", last[1]);
        return last[2];
    }

    /**
     * Moves the main looper's clock forward by the given time and runs whatever became due, so
     * delayed posts fire without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lays the grid out at a phone's size: over the placeholder player the wrap_content grid is measured 0 high. */
    private static void layOut(RecyclerView grid) {
        // The width is exact at 1080 and the height capped at 4000, so the cells exist as laid-out
        // children that collect can find.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
    }

    @Test
    public void dressUpOpensFromSettingsAndEachChoiceMessagesUnity() {
        Accounts.smsLogin("13816000011");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings digital entry opens dress-up for the logged-in user's own uid.
        settings.findViewById(R.id.digital).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(DressUpUnityActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(AccountManager.INSTANCE.getUid(), open.getStringExtra("id"));

        DressUpUnityActivity dress = Robolectric.buildActivity(DressUpUnityActivity.class, open).setup().get();
        assertNull("the overlay comes after a delay", dress.findViewById(R.id.recyclerView));
        // 2100 ms is enough for the delayed overlay with the grid to be added.
        idle(2100);
        RecyclerView grid = dress.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, dress.findViewById(R.id.bottomLayout).getVisibility());
        // The grid is laid out before collecting, because the cells only exist as children after
        // layout.
        layOut(grid);
        List<View> choices = all(grid, R.id.selectView);
        choices.get(0).performClick(); // a skin colour swatch
        // Each choice sends a JSON message with a type code, and the test checks only the code for
        // each category.
        assertEquals("{\"type\":1001}", lastUnityMessage());
        choices.get(choices.size() - 1).performClick(); // a face shape
        assertEquals("{\"type\":1002}", lastUnityMessage());
        // Switching to sculpt rebuilds the grid's contents, so after a short idle the grid is laid
        // out again and selectView is collected afresh.
        dress.findViewById(R.id.sculpt).performClick();
        idle(100);
        layOut(grid);
        all(grid, R.id.selectView).get(0).performClick(); // a set
        assertEquals("{\"type\":1003}", lastUnityMessage());
    }

    @Test
    public void profileAvatarOpensDressUpWithoutTheOwnersControls() {
        Accounts.smsLogin("13816000015");
        // The first login only supplies another user's uid; the second makes the viewer a
        // different account, so the profile shown is someone else's.
        String other = AccountManager.INSTANCE.getUid();
        Accounts.smsLogin("13816000016");
        // allowGroupAddFriend is passed because, compiled without Intent's @Nullable, its .toString() throws when absent.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("id", other)
                        .putExtra("allowGroupAddFriend", "0")).setup().get();
        View avatar = profile.findViewById(R.id.profileBg);
        // The avatar gets its click listener only once the profile has loaded, so the test waits
        // for it.
        Wait.until(avatar::hasOnClickListeners);
        // Clears starts made while opening the profile, so the next read is the avatar's intent.
        shadowOf(profile).clearNextStartedActivities();
        avatar.performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(DressUpUnityActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(other, open.getStringExtra("id"));

        DressUpUnityActivity dress = Robolectric.buildActivity(DressUpUnityActivity.class, open).setup().get();
        // After the overlay delay, another user's dress-up keeps the bottom controls gone and the
        // face, sculpt and mood tabs hidden.
        idle(2100);
        assertEquals(View.GONE, dress.findViewById(R.id.bottomLayout).getVisibility());
        for (int id : new int[] {R.id.face, R.id.sculpt, R.id.mood}) assertFalse(dress.findViewById(id).isShown());
    }

    @Test
    public void groupNoticePictureOpensThePreview() {
        // The image URL points at the test server from TestApp, so the preview has a reachable
        // picture.
        String image = TestApp.server().baseUrl() + "fmw/notice.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupNoticeInfoAct.class).putExtra("noticeJson",
                "{\"title\":\"Meet-up\",\"content\":\"Saturday 3pm\",\"images\":\"" + image + "\",\"rowCreate\":\"2026-12-01\"}");
        GroupNoticeInfoAct notice = Robolectric.buildActivity(GroupNoticeInfoAct.class, intent).setup().get();
        notice.findViewById(R.id.ivImage).performClick();
        // The preview is started asynchronously, so the next started activity is polled until one
        // appears.
        Intent preview = Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PicturePreviewActivity.class.getName(), preview.getComponent().getClassName());

        PicturePreviewActivity screen = Robolectric.buildActivity(PicturePreviewActivity.class, preview).setup().get();
        // A single image gives a pager of one page and a total label of 1.
        assertEquals(1, ((ViewPager) screen.findViewById(com.belnolin.base.R.id.vp)).getAdapter().getCount());
        assertEquals("1", ((TextView) screen.findViewById(com.belnolin.base.R.id.total)).getText().toString());
    }

    @Test
    public void vPlayerRoutePlaysTheVideo() {
        String url = TestApp.server().baseUrl() + "fmw/clip.mp4";
        // The player is opened through its ARouter path with vUrl; the start is read from the
        // application shadow.
        ARouter.getInstance().build("/base/VPlayerActivity").withString("vUrl", url).navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VPlayerActivity.class.getName(), open.getComponent().getClassName());
        VPlayerActivity player = Robolectric.buildActivity(VPlayerActivity.class, open).setup().get();
        VideoView video = player.findViewById(com.belnolin.base.R.id.videoView);
        assertEquals(url, shadowOf(video).getVideoURIString());
    }

    @Test
    public void videoPausedFromTheControllerStaysPausedWhereItWasAfterLeavingAndComingBack() {
        String url = TestApp.server().baseUrl() + "fmw/clip.mp4";
        // currentPos 2000 is the position the player starts from once it is prepared.
        ARouter.getInstance().build("/base/VPlayerActivity").withString("vUrl", url).withInt("currentPos", 2000).navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<VPlayerActivity> screen = Robolectric.buildActivity(VPlayerActivity.class, open).setup();
        VideoView video = screen.get().findViewById(com.belnolin.base.R.id.videoView);
        shadowOf(video).getOnPreparedListener().onPrepared(null); // starts at 2000 ms
        video.seekTo(8000); // played on to 8 s
        video.pause(); // the controller's pause button
        screen.pause().resume(); // left the screen and came back
        // Resuming must neither restart playback nor go back to the 2000 ms start position.
        assertFalse(video.isPlaying());
        assertEquals(8000, video.getCurrentPosition());
    }

    /**
     * Logs in and opens the detail for the first goods item found for poster; both the banner test
     * and the share test use it.
     */
    private static MallDetailActivity goodsScreen(String mobile) {
        Accounts.smsLogin(mobile);
        String goodsId = RetrofitX.getApi(MallApi.class).searchGoods("poster", 0).blockingFirst()
                .getData().getList().get(0).getGoodsId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallDetailActivity.class).putExtra("id", goodsId);
        return Robolectric.buildActivity(MallDetailActivity.class, intent).setup().get();
    }

    @Test
    public void bannerImageOpensTheViewerWhoseDownloadSavesToTheAlbum() {
        MallDetailActivity goods = goodsScreen("13816000012");
        View banner = goods.findViewById(R.id.bannerView);
        // Waits until the banner has at least one clickable image; returning null keeps the wait
        // going, and the first image found is clicked.
        Wait.<View>until(() -> {
            List<View> images = new ArrayList<>();
            collectImages(banner, images);
            return images.isEmpty() ? null : images.get(0);
        }).performClick();
        // The viewer is a dialog, so it is read as the latest shown dialog.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ViewPager pages = viewer.findViewById(R.id.mImageViewerViewPage);
        assertTrue(pages.getAdapter().getCount() >= 1);

        viewer.findViewById(R.id.mImageGalleryViewOriginDownloadImg).performClick();
        // A successful save shows up as an insert into the external images MediaStore URI,
        // recorded by the content resolver's shadow.
        Wait.until(() -> shadowOf(goods.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
    }

    /**
     * Like collect, but matches clickable ImageViews by type instead of by id.
     */
    private static void collectImages(View v, List<View> out) {
        if (v instanceof ImageView && v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectImages(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void shareSendsTheTextThroughTheChooser() {
        Activity goods = goodsScreen("13816000013");
        // Share starts a chooser that wraps a text/plain intent whose text contains an https link.
        goods.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(goods).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
    }

    @Test
    public void publishScreenPlaysTheChosenVideo() {
        Accounts.smsLogin("13816000014");
        FeedPublishActivity publish = Robolectric.buildActivity(FeedPublishActivity.class).setup().get();
        RecyclerView grid = publish.findViewById(R.id.recycler);
        idle(1000); // the picker drops taps within 600 ms of the clock's start
        shadowOf(publish).clearNextStartedActivities(); // the permission request made on opening
        grid.getChildAt(0).findViewById(R.id.fiv).performClick(); // the add cell opens the picker
        Intent picker = shadowOf(publish).getNextStartedActivity();
        // Fakes the picker's answer as one video LocalMedia with path, mime type and size, sent in
        // the extra_result_media list extra.
        LocalMedia video = new LocalMedia();
        video.setPath("/sdcard/DCIM/clip.mp4");
        video.setRealPath("/sdcard/DCIM/clip.mp4");
        video.setMimeType("video/mp4");
        video.setWidth(1280);
        video.setHeight(720);
        ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(video));
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        idle(100);
        // After the result, the first cell is the chosen video rather than the add cell, so the
        // same click now starts playback.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent play = shadowOf(publish).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the path and width of the chosen media.
        assertEquals("/sdcard/DCIM/clip.mp4", play.getStringExtra("path"));
        assertEquals(1280, play.getIntExtra("width", 0));
        // Building the player from that intent checks that it sets up without throwing.
        Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
    }
}
