/*
 * Robolectric tests that drive the feed screens (main feed tab, post detail, publishing,
 * communities, notices) against the local server. Data is seeded straight through FeedApi and
 * UserApi, and results are checked both on screen and on the server. Lists are CementAdapter
 * recyclers: models and listOf walk the view tree to find them, cell waits for a matching model,
 * and row, at and holder force a tall layout so the wanted row is bound. click moves the system
 * clock a second first, type idles the looper, and answerPicker answers a started picker with a
 * file made by picture. Every screen opened through open is recorded in SCREENS and destroyed,
 * newest first, after each test.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.cement.CementAdapter;
import com.factory.framework.cement.CementModel;
import com.factory.framework.http.RetrofitX;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.feed.CommunityActivity;
import com.factory.freeper.feed.CreateCommunityActivity;
import com.factory.freeper.feed.FeedDetailActivity;
import com.factory.freeper.feed.FeedPopup;
import com.factory.freeper.feed.FeedPublishActivity;
import com.factory.freeper.feed.HotCommunityListActivity;
import com.factory.freeper.feed.LabelFeedListActivity;
import com.factory.freeper.feed.ManagerApplyActivity;
import com.factory.freeper.feed.PoiFeedListActivity;
import com.factory.freeper.feed.api.FeedApi;
import com.factory.freeper.feed.cell.CommentMainCell;
import com.factory.freeper.feed.cell.CommentReplyCell;
import com.factory.freeper.feed.cell.CommunityItemCell;
import com.factory.freeper.feed.cell.CommunitySearchResultCell;
import com.factory.freeper.feed.cell.FeedCell;
import com.factory.freeper.feed.cell.FeedHeadCell;
import com.factory.freeper.feed.cell.FeedStyle2Cell;
import com.factory.freeper.feed.cell.LabelSearchResultCell;
import com.factory.freeper.feed.cell.SelectLinkResultCell;
import com.factory.freeper.common.ItemSelectCell;
import com.factory.freeper.feed.domain.FeedPoi;
import com.factory.freeper.feed.view.FeedPoiSelectPanel;
import com.factory.freeper.feed.domain.Community;
import com.factory.freeper.feed.domain.Feed;
import com.factory.freeper.feed.domain.FeedComment;
import com.factory.freeper.im.NoticeListActivity;
import com.factory.freeper.im.SystemNoticeListActivity;
import com.factory.freeper.im.cell.CommentNoticeCell;
import com.factory.freeper.im.cell.FollowNoticeCell;
import com.factory.freeper.im.cell.LikeNoticeCell;
import com.factory.freeper.im.cell.SystemNoticeCell;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.main.fragment.FeedFragment;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.user.api.UserApi;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Feed jobs driven through the app's screens against the local server. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    // ------------------------------------------------------------------ helpers

    static Feed publish(String desc) throws Exception {
        // A plain post: only the description, with isNotice 0.
        return publish(new JSONObject().put("desc", desc).put("isNotice", 0));
    }

    static Feed publish(JSONObject body) throws Exception {
        // blockingFirst waits for the server's answer on the calling thread, so the post exists
        // before the test goes on, and the returned Feed carries the server-side id.
        return RetrofitX.getApi(FeedApi.class).publishFeed(RequestBody.create(body.toString(),
                MediaType.get("application/json"))).blockingFirst().getData();
    }

    static FeedApi feedApi() {
        return RetrofitX.getApi(FeedApi.class);
    }

    /** The cells of every cement list under root. */
    static List<CementModel<?>> models(View root) {
        // A list backed by a CementAdapter adds its models and is not searched further. Other view
        // groups are walked depth first in child order, and any other view adds nothing, so a tree
        // with no such list gives an empty result.
        List<CementModel<?>> all = new ArrayList<>();
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof CementAdapter) {
            all.addAll(((CementAdapter) ((RecyclerView) root).getAdapter()).getModels());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.addAll(models(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** The list under root that holds model. */
    static RecyclerView listOf(View root, CementModel<?> model) {
        // A cement list that lacks model ends this branch with null and lets the loop try the next
        // sibling. The first holding list found depth first wins, and null means that no list
        // holds the model.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof CementAdapter) {
            return ((CementAdapter) ((RecyclerView) root).getAdapter()).getModels().contains(model) ? (RecyclerView) root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = listOf(((ViewGroup) root).getChildAt(i), model);
                if (r != null) return r;
            }
        }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits for a cell of the list under root that matches, and returns it. */
    @SuppressWarnings("unchecked")
    static <T> T cell(View root, Class<T> type, Predicate<T> match) {
        // The whole tree is searched again on each poll, since lists fill asynchronously.
        // isInstance is checked before the cast, and the first match in depth-first order is
        // returned.
        return Wait.until(() -> {
            for (CementModel<?> m : models(root)) if (type.isInstance(m) && match.test((T) m)) return (T) m;
            return null;
        });
    }

    /** The bound row view of model in the list under root (the list is laid out tall enough). */
    static View row(View root, CementModel<?> model) {
        // A model that is in no list leaves rv null, so this throws instead of returning nothing.
        RecyclerView rv = listOf(root, model);
        return at(rv, ((CementAdapter) rv.getAdapter()).getModels().indexOf(model));
    }

    static View at(RecyclerView rv, int pos) {
        // Measures and lays out the list at 1080 by 20000 pixels so its rows are bound. A position
        // past that height has no holder and the call throws; for example, 40 rows of 400 pixels
        // need 16000 and all bind.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @SuppressWarnings("unchecked")
    static <H> H holder(View root, CementModel<?> model) {
        RecyclerView rv = listOf(root, model);
        // Lays the list out as row does, so the holder exists when it is looked up; the caller
        // chooses the holder type through H.
        int pos = ((CementAdapter) rv.getAdapter()).getModels().indexOf(model);
        at(rv, pos);
        return (H) rv.findViewHolderForAdapterPosition(pos);
    }

    static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the safe-click interval
        v.performClick();
    }

    static View sheet(FragmentActivity a) {
        // Fragments are scanned in the manager's order and the last DialogFragment with a view is
        // kept; the wait returns as soon as one is shown.
        return Wait.until(() -> { // the newest open sheet
            View open = null;
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.getView() != null) open = f.getView();
            return open;
        });
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past input debounces
    }

    /** The device's last known position (location permission granted), as LocationUtil reads it. */
    static void placeDeviceAt(double lat, double lng) {
        // The permission is granted first, and the fix on the GPS provider is stamped with the
        // current clock time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A small picture on disk, as the picker hands it over. */
    static LocalMedia picture(String name) throws Exception {
        // Written under the cache directory with the given name, replacing any older file of that
        // name, so each test passes its own name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        }
        // The path, the real path and a 10 by 10 size are set, as a picker result would carry
        // them.
        LocalMedia m = LocalMedia.generateLocalMedia(f.getPath(), "image/png");
        m.setRealPath(f.getPath());
        m.setWidth(10);
        m.setHeight(10);
        return m;
    }

    /** Answers the picker the screen started for a result with pick. */
    static void answerPicker(Activity a, LocalMedia pick) {
        // Takes the next intent started for a result, so it must follow the click that opened the
        // picker before anything else starts one; the answer goes back to that same request.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(pick);
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** Screens opened by a test; closed after it so their bus subscribers don't act in the next test. */
    static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @After
    public void closeScreens() {
        closeAll();
    }

    static void closeAll() {
        // Newest first, so a screen opened on top of another is torn down before the one beneath
        // it.
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            try {
                // Pause, stop and destroy run in order; a screen that already finished can throw,
                // which is ignored so the rest still close.
                SCREENS.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished screens may refuse a second stop
            }
        }
        // Cleared so that the next test starts with no recorded screens.
        SCREENS.clear();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setClass overwrites the component of the given intent, so intents captured from other
        // screens are reused as they are but aimed at c. The controller is recorded before the
        // activity is returned.
        ActivityController<T> screen = Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup();
        SCREENS.add(screen);
        return screen.get();
    }

    static FeedDetailActivity detail(String feedId) {
        FeedDetailActivity d = open(FeedDetailActivity.class, new Intent().putExtra("id", feedId));
        // Waits for the head cell, so callers get a screen whose post has loaded.
        cell(d.getWindow().getDecorView(), FeedHeadCell.class, c -> true);
        return d;
    }

    static Feed serverFeed(String id) {
        return feedApi().feedDetail(id).blockingFirst().getData();
    }

    /** Writes text in the open comment / nickname dialog and presses its send button. */
    static void sendInDialog(String text) {
        // Uses the latest dialog, so it must directly follow the click that opened the input
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText(text);
        dialog.findViewById(R.id.confrim_btn).performClick();
    }

    // ------------------------------------------------------------------ jobs

    /** The feed tab of the main screen lists the posts in its recommend tab. */
    @Test
    public void feedTabListsRecommendedPosts() throws Exception {
        Accounts.smsLogin("13813000001");
        publish("first post J17");
        publish("second post J17");
        NewMainActivity main = open(NewMainActivity.class, new Intent());
        // Tab 3 of the main screen holds the feed fragment, whose tab 1 is the recommend list.
        main.findViewById(R.id.main_tab3).performClick();
        FeedFragment feed = (FeedFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedFragment).findFirst().get();
        feed.getTabLayout().getTabAt(1).select();
        // Polls until the current page is the recommend list and it holds at least two
        // FeedStyle2Cell descriptions, then returns them; other cell types are skipped.
        List<String> shown = Wait.until(() -> {
            if (!(feed.getCurrentFragment() instanceof FeedFragment.RecommendFeedListFragment)) return null;
            List<String> d = new ArrayList<>();
            for (CementModel<?> m : ((FeedFragment.RecommendFeedListFragment) feed.getCurrentFragment()).getAdapter().getDataList())
                if (m instanceof FeedStyle2Cell) d.add(((FeedStyle2Cell) m).getFeed().getDesc());
            return d.size() >= 2 ? d : null;
        });
        assertTrue(shown.contains("first post J17") && shown.contains("second post J17"));
    }

    /** Another user's detail page counts the view, likes / unlikes and collects the post. */
    @Test
    public void detailLikesAndCollects() throws Exception {
        // One user publishes and a second opens the detail, so the like, the collect and the view
        // count come from someone other than the author.
        Accounts.smsLogin("13813000002");
        Feed post = publish("J18 post to like");
        Accounts.smsLogin("13813000003");
        FeedDetailActivity d = detail(post.getId());
        click(d.findViewById(R.id.likeCount));
        // Each toggle is awaited through the view's selected state before the next click.
        Wait.until(() -> d.findViewById(R.id.likeCount).isSelected());
        click(d.findViewById(R.id.markCount));
        Wait.until(() -> d.findViewById(R.id.markCount).isSelected());
        Feed seen = serverFeed(post.getId());
        assertEquals(1, seen.getLikeNum());
        assertTrue(seen.getMark());
        // Opening the detail once counts exactly one view.
        assertEquals(1, seen.getViews());
        click(d.findViewById(R.id.likeCount));
        Wait.until(() -> !d.findViewById(R.id.likeCount).isSelected());
        // A second click on like takes the like back, leaving 0.
        assertEquals(0, serverFeed(post.getId()).getLikeNum());
    }

    /** Comment (an emoji or an empty one is refused), reply to it, delete the own reply. */
    @Test
    public void detailCommentsAndReplies() throws Exception {
        Accounts.smsLogin("13813000004");
        Feed post = publish("J18 post to comment");
        FeedDetailActivity d = detail(post.getId());
        View root = d.getWindow().getDecorView();
        click(d.findViewById(R.id.commentInput));
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message);
        input.setText("Nice \uD83D\uDE00"); // an emoji is refused as it is typed
        assertEquals("", input.getText().toString());
        assertEquals(d.getString(R.string.community_detail_comment_not_emj), ShadowToast.getTextOfLatestToast());
        // Blank text is refused as well: the server still lists no comment afterwards.
        sendInDialog("   ");
        assertEquals(0, feedApi().commentList(post.getId(), 0).blockingFirst().getData().getList().size());
        click(d.findViewById(R.id.commentInput));
        sendInDialog("first comment");
        CommentMainCell main = cell(root, CommentMainCell.class, c -> true);
        // Clicking the comment row opens the reply input, which sendInDialog fills as the latest
        // dialog.
        click(row(root, main));
        sendInDialog("a reply");
        CommentReplyCell reply = cell(root, CommentReplyCell.class, c -> true);
        FeedComment saved = feedApi().commentList(post.getId(), 0).blockingFirst().getData().getList().get(0);
        assertEquals("first comment", saved.getContent());
        assertEquals("a reply", saved.getReply().getList().get(0).getContent());

        // A long click on the reply row opens a list dialog, and the entry whose text equals the
        // remove string is clicked by its position.
        row(root, reply).performLongClick();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = menu.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (d.getString(R.string.popup_window_feed_remove).equals(String.valueOf(items.getAdapter().getItem(i))))
                items.performItemClick(null, i, i);
        // The reply cell must leave the on-screen lists, and the server comment must then carry no
        // replies, either null or an empty list.
        Wait.until(() -> !models(root).contains(reply));
        FeedComment after = feedApi().commentList(post.getId(), 0).blockingFirst().getData().getList().get(0);
        assertTrue(after.getReply() == null || after.getReply().getList().isEmpty());
    }

    /** Add the author as a friend from the detail head, which then opens the chat. */
    @Test
    public void detailAddsTheAuthorAsFriend() throws Exception {
        UserJobsTest.walletLogin("0x1381300000000000000000000000000000000005");
        String author = AccountManager.INSTANCE.getUid();
        Feed post = publish("J18 post of a new friend");
        UserJobsTest.walletLogin("0x1381300000000000000000000000000000000006");
        FeedDetailActivity d = detail(post.getId());
        // The head row is looked up and bound afresh on each poll until its add-friend button is
        // visible.
        View add = Wait.until(() -> {
            View v = row(d.getWindow().getDecorView(), cell(d.getWindow().getDecorView(), FeedHeadCell.class, c -> true))
                    .findViewById(R.id.tvAddFriend);
            return v.getVisibility() == View.VISIBLE ? v : null;
        });
        click(add);
        // Adding the friend opens the IM chat page with the author as chatId, and the IM friend
        // list then holds the author.
        Intent chat = Screens.opened(com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistActivity.class);
        assertEquals(author, chat.getStringExtra("chatId"));
        assertTrue(UserJobsTest.ids(m -> V2TIMManager.getFriendshipManager().getFriendList(m)).contains(author));
    }

    /** Publish with a picked image, a new label, a place and a dapp link; the post shows in the label's and the place's lists. */
    @Test
    public void publishWithImageLabelPlaceAndLink() throws Exception {
        UserJobsTest.walletLogin("0x1381300000000000000000000000000000000007"); // uploads go with the wallet session
        // The device position is set before the publish screen opens.
        placeDeviceAt(31.23, 121.47);

        FeedPublishActivity p = open(FeedPublishActivity.class, new Intent());
        type(p.getWindow().getDecorView(), R.id.contentInput, "J19 post with picture");
        click(at(p.findViewById(R.id.recycler), 0).findViewById(R.id.fiv)); // the add cell opens the picker
        answerPicker(p, picture("j19.png"));

        click(p.findViewById(R.id.addLabelLayout));
        View labels = sheet(p);
        type(labels, R.id.searchInput, "hiking J19");
        // Takes the result whose label reports getLocal() as true; the label line must then show
        // the typed text.
        click(row(labels, cell(labels, LabelSearchResultCell.class, c -> c.getLabel().getLocal())));
        Wait.until(() -> "hiking J19".equals(((TextView) p.findViewById(R.id.labelName)).getText().toString()));

        click(p.findViewById(R.id.addLocationLayout));
        View places = sheet(p);
        // Picks the first place that is a FeedPoi and not the panel's no-location entry, then
        // confirms it with submit.
        click(row(places, cell(places, ItemSelectCell.class, c -> c.getT() instanceof FeedPoi
                && c.getT() != FeedPoiSelectPanel.Companion.getNoLocationPOI())));
        click(places.findViewById(R.id.submit));
        Wait.until(() -> ((TextView) p.findViewById(R.id.locationName)).getText().length() > 0);
        click(p.findViewById(R.id.addLinkLayout));
        View links = sheet(p);
        type(links, R.id.searchInput, "no such dapp"); // a search that finds nothing empties the list
        Wait.until(() -> Screens.count(links.findViewById(R.id.recyclerview), SelectLinkResultCell.class) == 0);
        // Clearing the search fills the list again, and its first link is picked.
        type(links, R.id.searchInput, "");
        click(row(links, cell(links, SelectLinkResultCell.class, c -> true)));
        Wait.until(() -> ((TextView) p.findViewById(R.id.linkName)).getText().length() > 0);

        click(p.findViewById(R.id.publish));
        Wait.until(p::isFinishing);
        // The new wallet user has only this post, so the first item of their list is it.
        Feed mine = feedApi().userFeedList(AccountManager.INSTANCE.getUid(), 0).blockingFirst().getData().getList().get(0);
        assertEquals("J19 post with picture", mine.getDesc());
        // One image, a place, and the one picked link kept as a single forward must all reach the
        // server.
        assertEquals(1, mine.getImages().size());
        assertTrue(mine.getPoi() != null);
        assertEquals(1, mine.getForwards().size());
        // The post's first label and its place each open a list that must hold the post.
        LabelFeedListActivity byLabel = open(LabelFeedListActivity.class, new Intent().putExtra("label", mine.getLabels().get(0)));
        cell(root(byLabel), FeedCell.class, c -> c.getFeed().getId().equals(mine.getId()));
        PoiFeedListActivity byPlace = open(PoiFeedListActivity.class, new Intent().putExtra("poi", mine.getPoi()));
        cell(root(byPlace), FeedCell.class, c -> c.getFeed().getId().equals(mine.getId()));
    }

    /** A post with text only is published; the app uploads first, and an upload of no pictures answers an empty list. */
    @Test
    public void publishWithTextOnly() {
        UserJobsTest.walletLogin("0x1392600000000000000000000000000000000001");
        FeedPublishActivity p = open(FeedPublishActivity.class, new Intent());
        type(root(p), R.id.contentInput, "J19 words only");
        click(p.findViewById(R.id.publish));
        Wait.until(p::isFinishing);
        Feed mine = feedApi().userFeedList(AccountManager.INSTANCE.getUid(), 0).blockingFirst().getData().getList().get(0);
        assertEquals("J19 words only", mine.getDesc());
        // With no picture picked, the image list is empty rather than null.
        assertTrue(mine.getImages().isEmpty());
    }

    static JSONObject inCommunity(String desc, Community c) throws Exception {
        // The community is nested as an object of its id, name and icon.
        return new JSONObject().put("desc", desc).put("isNotice", 0)
                .put("community", new JSONObject().put("id", c.getId()).put("name", c.getName()).put("icon", c.getIcon()));
    }

    /** An admin pins a post on the community page; others report it; the author shares and deletes their own. */
    @Test
    public void postMenuPinsReportsSharesAndDeletes() throws Exception {
        Accounts.smsLogin("13813000012");
        // The creator of the community, who also publishes the post, is the admin the page waits
        // for.
        Community c = feedApi().addCommunity("Pins J20", "", "").blockingFirst().getData();
        Feed post = publish(inCommunity("J20 post to pin", c));
        CommunityActivity page = open(CommunityActivity.class, new Intent().putExtra("community", c));
        FeedCell listed = cell(root(page), FeedCell.class, x -> x.getFeed().getId().equals(post.getId()));
        Wait.until(page::isAdmin);
        // The popup is built directly on the page's cell instead of being opened by a tap; its pin
        // entry must make both the page and the server report the post as top.
        click(new FeedPopup(page, listed.getFeed(), listed).getContentView().findViewById(R.id.toTop));
        Wait.until(() -> page.isTopFeed(post.getId()));
        assertEquals(post.getId(), feedApi().communityDetailInfo(c.getId()).blockingFirst().getData().getTopFeedInfo().getId());

        Accounts.smsLogin("13813000013");
        Feed own = publish("J20 own post");
        FeedDetailActivity other = detail(post.getId());
        // The second user opens the detail and reports the post through a popup built with the
        // cell from the first screen; the server's report list must then hold the post.
        click(new FeedPopup(other, post, listed).getContentView().findViewById(R.id.report));
        Wait.until(() -> TestApp.server().reportedIds().contains(post.getId()));
        FeedDetailActivity mine = detail(own.getId());
        FeedHeadCell head = cell(root(mine), FeedHeadCell.class, x -> true);
        click(new FeedPopup(mine, own, head).getContentView().findViewById(R.id.share));
        // Started intents are drained until the chooser appears, skipping any other starts queued
        // before it.
        Intent chooser = Wait.until(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) return i;
            return null;
        });
        // The chooser wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Delete closes the author's own detail and leaves their feed list empty, as this was
        // their only post.
        click(new FeedPopup(mine, own, head).getContentView().findViewById(R.id.delete));
        Wait.until(mine::isFinishing);
        assertTrue(feedApi().userFeedList(AccountManager.INSTANCE.getUid(), 0).blockingFirst().getData().getList().isEmpty());
    }

    /** The author's post menu makes a poster of the post, and its save puts the poster in the album. */
    @Test
    public void posterOfOwnPostSavesToTheAlbum() throws Exception {
        Accounts.smsLogin("1392510200001");
        Feed own = publish("J20 poster");
        FeedDetailActivity mine = detail(own.getId());
        FeedHeadCell head = cell(root(mine), FeedHeadCell.class, x -> true);
        click(new FeedPopup(mine, own, head).getContentView().findViewById(R.id.tvCreatePoster));
        // The save button is found on screen through ImTest.onScreen once the poster is shown.
        click(Wait.until(() -> ImTest.onScreen(R.id.tvSave)));
        // Success is an insert into the external images collection of MediaStore.
        Wait.until(() -> shadowOf(mine.getContentResolver()).getInsertStatements().stream()
                .anyMatch(st -> st.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
    }

    /** A post's picture saved from the image viewer is a card that the picture fills, with the user's ID under it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureSavedFromTheViewerFillsTheCard() throws Exception {
        Accounts.smsLogin("1392510200002");
        String red = TestApp.server().baseUrl() + "f/seed-avatar0.png"; // seed art: 64 x 64 of #E53935
        // The image entry points at the server's seed picture and gives its 64 by 64 size.
        Feed own = publish(new JSONObject().put("desc", "J20 picture").put("images", new JSONArray()
                .put(new JSONObject().put("ext", "png").put("guid", red).put("wt", 64).put("ht", 64))));
        FeedDetailActivity d = detail(own.getId());
        View banner = row(root(d), cell(root(d), FeedHeadCell.class, x -> true)).findViewById(R.id.bannerView);
        click(Wait.until(() -> ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0))); // the pager's picture
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(d.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved); // the album's first picture
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mImageGalleryViewOriginDownloadImg));
        // decodeByteArray gives null until the stream holds a whole image, so the wait keeps
        // polling.
        Bitmap card = Wait.until(() -> BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()));
        int covered = 0;
        // Samples a 9 by 9 grid at tenths of the width and height, 81 points in all; on a 1000 by
        // 1200 card, x runs from 100 to 900 and y from 120 to 1080.
        for (int y = 1; y < 10; y++)
            for (int x = 1; x < 10; x++) {
                int p = card.getPixel(card.getWidth() * x / 10, card.getHeight() * y / 10);
                if (Color.red(p) > 180 && Color.green(p) < 110) covered++; // the picture's red
            }
        // At least 60 of the 81 points, about three quarters, must be red, which leaves room for
        // the ID strip.
        assertTrue(covered + " of 81 points show the picture", covered >= 60);
    }

    /** Create a community with a cover from the publish screen's community picker and post in it; another user finds it in the hot list, follows it, sees its posts and applies as manager. */
    @Test
    public void communityCreatedFollowedAndManagerApplied() throws Exception {
        UserJobsTest.walletLogin("0x1381300000000000000000000000000000000010"); // the cover upload goes with the wallet session
        FeedPublishActivity p = open(FeedPublishActivity.class, new Intent());
        click(p.findViewById(R.id.addCommunityLayout));
        View search = sheet(p);
        type(search, R.id.searchInput, "Hikers J21");
        // Picking the local result for the typed name starts the create screen for a result, and
        // the next line captures that intent.
        click(row(search, cell(search, CommunitySearchResultCell.class, c -> c.getCommunity().getLocal())));
        Intent creating = shadowOf(p).getNextStartedActivityForResult().intent;
        CreateCommunityActivity create = open(CreateCommunityActivity.class, creating);
        click(create.findViewById(R.id.icon));
        answerPicker(create, picture("j21.png"));
        type(root(create), R.id.introInput, "walks on weekends");
        click(create.findViewById(R.id.create));
        Wait.until(create::isFinishing);
        // The created community is handed back to the publish screen by hand, as the two screens
        // were built separately.
        shadowOf(p).receiveResult(creating, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        Community made = shadowOf(create).getResultIntent().getParcelableExtra("data");
        assertEquals("Hikers J21", ((TextView) p.findViewById(R.id.communityName)).getText().toString());
        // The picked cover has been uploaded, so the community holds an http address instead of a
        // local path.
        assertTrue(made.getIcon().startsWith("http"));
        type(root(p), R.id.contentInput, "J21 community post");
        // The post also carries a picture, chosen through the same add cell.
        click(at(p.findViewById(R.id.recycler), 0).findViewById(R.id.fiv));
        answerPicker(p, picture("j21-post.png"));
        click(p.findViewById(R.id.publish));
        Wait.until(p::isFinishing);

        Accounts.smsLogin("13813000011");
        HotCommunityListActivity hot = open(HotCommunityListActivity.class, new Intent());
        // The other user reaches the community through the hot list, and the page is built from
        // the intent the click started.
        click(row(root(hot), cell(root(hot), CommunityItemCell.class, x -> x.getCommunity().getId().equals(made.getId()))));
        CommunityActivity page = open(CommunityActivity.class, Screens.opened(CommunityActivity.class));
        cell(root(page), FeedCell.class, x -> "J21 community post".equals(x.getFeed().getDesc()));
        // The page's community id is awaited before follow is clicked.
        Wait.until(() -> !page.getCommunityId().isEmpty());
        click(page.findViewById(R.id.follow));
        // The server must then report the community as followed.
        Wait.until(() -> feedApi().communityDetailInfo(made.getId()).blockingFirst().getData().getFollow());
        click(page.findViewById(R.id.applyManager));
        ManagerApplyActivity apply = open(ManagerApplyActivity.class, Screens.opened(ManagerApplyActivity.class));
        type(root(apply), R.id.textInput, "I know the trails");
        click(apply.findViewById(R.id.apply));
        Wait.until(apply::isFinishing);
    }

    /** Likes, comments and follows of another user reach the author's notice lists through the feed tab's bell; system notices list. */
    @Test
    public void noticesFollowWhatOthersDid() throws Exception {
        Accounts.smsLogin("13813000014");
        String author = AccountManager.INSTANCE.getUid();
        Feed post = publish("J22 post");
        Accounts.smsLogin("13813000015");
        // The second user comments, likes and follows directly through the API, and then the
        // author logs back in to read the notices.
        feedApi().publishComment(post.getId(), "J22 comment", null, null, null).blockingFirst();
        feedApi().feedLike(post.getId()).blockingFirst();
        RetrofitX.getApi(UserApi.class).follow(author).blockingFirst();
        Accounts.smsLogin("13813000014");

        NewMainActivity main = open(NewMainActivity.class, new Intent());
        main.findViewById(R.id.main_tab3).performClick();
        // Waits until the unread point exists and is shown, then returns the notice view to click.
        View bell = Wait.until(() -> main.findViewById(R.id.unReadPoint) != null
                && main.findViewById(R.id.unReadPoint).getVisibility() == View.VISIBLE ? main.findViewById(R.id.notice) : null);
        click(bell);
        Intent opened = Screens.opened(NoticeListActivity.class);
        // The bell opens notice list type 1, which lists comment notices; types 2 and 3 list
        // follows and likes, and system notices have their own screen.
        assertEquals(1, opened.getIntExtra("type", 0));
        NoticeListActivity comments = open(NoticeListActivity.class, opened);
        cell(root(comments), CommentNoticeCell.class, x -> true);
        NoticeListActivity follows = open(NoticeListActivity.class, new Intent().putExtra("type", 2));
        cell(root(follows), FollowNoticeCell.class, x -> true);
        NoticeListActivity likes = open(NoticeListActivity.class, new Intent().putExtra("type", 3));
        cell(root(likes), LikeNoticeCell.class, x -> true);
        SystemNoticeListActivity system = open(SystemNoticeListActivity.class, new Intent());
        cell(root(system), SystemNoticeCell.class, x -> true);
    }
}
