/*
 * Drives user flows through real screens under Robolectric: editing the nickname on the my tab,
 * the dynamic page, another user's profile, the fans and following lists, the collection and
 * comment entry points, and the points ranking. Each test signs in through Accounts or
 * walletLogin, opens and clicks screens with helpers imported from FeedJobsTest, then checks the
 * result against what the server returns through UserApi or FeedApi. Friend and blacklist changes
 * are checked through the IM SDK's callbacks instead. Results arrive asynchronously, so checks
 * poll through Wait.until. closeScreens hands cleanup to FeedJobsTest.closeAll after every test.
 */
package com.factory.freeper;

import static com.factory.freeper.FeedJobsTest.at;
import static com.factory.freeper.FeedJobsTest.cell;
import static com.factory.freeper.FeedJobsTest.click;
import static com.factory.freeper.FeedJobsTest.open;
import static com.factory.freeper.FeedJobsTest.publish;
import static com.factory.freeper.FeedJobsTest.root;
import static com.factory.freeper.FeedJobsTest.row;
import static com.factory.freeper.FeedJobsTest.sendInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.http.RetrofitX;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.account.domain.User;
import com.factory.freeper.feed.CollectionFeedListActivity;
import com.factory.freeper.feed.api.FeedApi;
import com.factory.freeper.feed.cell.FeedCell;
import com.factory.freeper.feed.domain.Feed;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.main.UserRankActivity;
import com.factory.freeper.main.cell.RankUserTop3Cell;
import com.factory.freeper.main.cell.UserRankItemCell;
import com.factory.freeper.main.MainActivity;
import com.factory.freeper.main.fragment.InfoFragment;
import com.factory.freeper.main.fragment.MyFragment;
import com.factory.freeper.wallet.PointMainActivity;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;
import com.factory.freeper.user.CollectionTabActivity;
import com.factory.freeper.user.FriendTabActivity;
import com.factory.freeper.user.MyCommentListActivity;
import com.factory.freeper.user.UserDynamicActivity;
import com.factory.freeper.user.UserProfileActivity;
import com.factory.freeper.user.api.UserApi;
import com.factory.freeper.user.cell.HomePageCommentCell;
import com.factory.freeper.user.cell.HomePageCommentTitleCell;
import com.factory.freeper.user.cell.HomePageDigitalCell;
import com.factory.freeper.user.cell.HomePageFeedCell;
import com.factory.freeper.user.cell.RelationItemCell;
import com.factory.freeper.user.fragment.FansFragment;
import com.factory.freeper.user.fragment.FollowFragment;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.factory.freeper.testing.Wait;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** User jobs driven through the app's screens against the local server. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /** Logs a wallet address in through the login screen; returns the stored userInfo JSON. */
    static String walletLogin(String address) {
        // The login runs through the login screen, which starts activities of its own along the
        // way.
        Accounts.walletLogin(address);
        // Clears the queued started activities, so later Screens.opened checks see only activities
        // started after the login, not those the login screen left behind.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The stored userInfo string is the app's local copy of the user; the nickname test later
        // checks that an edit also reaches this copy.
        return MMKV.defaultMMKV().decodeString("userInfo");
    }

    @org.junit.After
    public void closeScreens() {
        // Runs after each test, whether the test passed or failed.
        FeedJobsTest.closeAll();
    }

    static UserApi userApi() {
        // Callers chain blockingFirst on the result, so each call blocks the test thread until the
        // first response arrives.
        return RetrofitX.getApi(UserApi.class);
    }

    static String serverName(String uid) {
        // Reads the name the server holds rather than the one on screen, so assertions built on it
        // prove the change was saved and not only shown.
        return userApi().getUserInfo(uid).blockingFirst().getData().getUser().getName();
    }

    /** The user ids of an IM stand-in list (friends, blacklist). */
    static List<String> ids(java.util.function.Consumer<V2TIMValueCallback<List<V2TIMFriendInfo>>> query) {
        // The SDK answers through a callback, so the result is passed back through an
        // AtomicReference that stays null until the callback runs.
        AtomicReference<List<String>> out = new AtomicReference<>();
        query.accept(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            public void onSuccess(List<V2TIMFriendInfo> l) {
                List<String> r = new ArrayList<>();
                // Keeps only the user ids, in the order the SDK lists them, so callers can use
                // contains and isEmpty.
                for (V2TIMFriendInfo f : l) r.add(f.getUserID());
                out.set(r);
            }
            // An error is reported as an empty list, so the value handed back is never null once
            // either callback has run.
            public void onError(int code, String desc) { out.set(Collections.emptyList()); }
        });
        // Polls until the callback has filled the reference, then returns that list.
        return Wait.until(out::get);
    }

    static <T extends Fragment> T tab(NewMainActivity main, int tabId, Class<T> c) {
        // The click on the bottom tab is what attaches the tab's fragment.
        main.findViewById(tabId).performClick();
        // Takes the first attached fragment of the wanted class; if the click attached none,
        // Optional.get throws NoSuchElementException.
        return c.cast(main.getSupportFragmentManager().getFragments().stream().filter(c::isInstance).findFirst().get());
    }

    /** The "my" tab shows the user after the wallet login, refuses an empty nickname, saves a new one on the server and in IM, and opens its items. */
    @Test
    public void myTabEditsTheNicknameAndOpensItsItems() {
        // The main screen opens before anyone is signed in.
        NewMainActivity main = open(NewMainActivity.class, new Intent());
        MyFragment my = tab(main, R.id.main_tab5, MyFragment.class);
        // The login comes after the tab is shown, so the tab has to update itself from the login
        // instead of drawing a user who was already signed in.
        walletLogin("0x13813000000000000000000000000000000000a1");
        String uid = AccountManager.INSTANCE.getUid();
        TextView name = my.getView().findViewById(R.id.tvName);
        // tvEdit becoming visible shows the signed-in user is now displayed; only then is the
        // server's name read as the baseline.
        Wait.until(() -> my.getView().findViewById(R.id.tvEdit).getVisibility() == View.VISIBLE);
        String before = serverName(uid);

        click(my.getView().findViewById(R.id.tvEdit));
        // An empty nickname is sent first; the server's name must stay the one read before.
        sendInDialog("");
        assertEquals(before, serverName(uid));
        click(my.getView().findViewById(R.id.tvEdit));
        sendInDialog("Neo J23");
        // Waits for the new name on screen before checking the server, the local userInfo copy and
        // the IM profile in turn.
        Wait.until(() -> "Neo J23".equals(name.getText().toString()));
        assertEquals("Neo J23", serverName(uid));
        assertTrue(MMKV.defaultMMKV().decodeString("userInfo").contains("Neo J23"));
        AtomicReference<String> imNick = new AtomicReference<>();
        // The IM nickname comes back through a callback; onError leaves the reference null, so the
        // wait below does not end on an error.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(uid),
                new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    public void onSuccess(List<V2TIMUserFullInfo> l) { imNick.set(l.get(0).getNickName()); }
                    public void onError(int code, String desc) { }
                });
        assertEquals("Neo J23", Wait.until(imNick::get));

        // Item 1 of the tab's list opens the points page and item 2 the dynamic page; item 0 is
        // not exercised.
        RecyclerView items = my.getView().findViewById(R.id.recyclerView);
        at(items, 1).performClick();
        Screens.opened(PointMainActivity.class);
        at(items, 2).performClick();
        Screens.opened(UserDynamicActivity.class);
    }

    /** The user's dynamic page shows the home page, the digital collection and the user's posts. */
    @Test
    public void userDynamicShowsHomeCollectionAndPosts() throws Exception {
        // The post is published before the page opens, so the posts tab has it when it first
        // loads.
        Accounts.smsLogin("13813000022");
        Feed post = publish("J24 my post");
        UserDynamicActivity dyn = open(UserDynamicActivity.class, new Intent());
        // Each of the three home-tab cells must appear; the always-true predicates accept any cell
        // of that class.
        cell(root(dyn), HomePageFeedCell.class, c -> true);
        cell(root(dyn), HomePageDigitalCell.class, c -> true);
        cell(root(dyn), HomePageCommentTitleCell.class, c -> true);
        androidx.viewpager.widget.ViewPager pager = dyn.findViewById(com.factory.framework.R.id.pagertabcontent);
        pager.setCurrentItem(2, false); // swiped to the posts tab
        // Only the post published above is accepted, matched by id.
        cell(root(dyn), FeedCell.class, c -> c.getFeed().getId().equals(post.getId()));
        // Tab 1, between home and posts, is expected to show an EmptyCell for this account.
        pager.setCurrentItem(1, false);
        cell(root(dyn), com.factory.framework.base.EmptyCell.class, c -> true);
    }

    /** Another user's profile: follow, add friend, blacklist and back, send a message. */
    @Test
    public void profileFollowsBefriendsBlacklistsAndMessages() {
        // The first wallet login creates the user to be viewed; the second leaves the app signed
        // in as the viewer.
        walletLogin("0x13813000000000000000000000000000000000a2");
        String other = AccountManager.INSTANCE.getUid();
        walletLogin("0x13813000000000000000000000000000000000a3");
        String me = AccountManager.INSTANCE.getUid();
        UserProfileActivity p = open(UserProfileActivity.class, new Intent().putExtra("id", other));
        // The lambda returns null until the follow button is visible, and Wait.until returns the
        // view once it is.
        View follow = Wait.until(() -> p.findViewById(R.id.follow).getVisibility() == View.VISIBLE ? p.findViewById(R.id.follow) : null);
        click(follow);
        // The follow is saved asynchronously: the test waits for the other user's first fans page
        // to fill, then checks that its first entry is the viewer.
        Wait.until(() -> !userApi().fansList(0, other).blockingFirst().getData().getList().isEmpty());
        assertEquals(me, userApi().fansList(0, other).blockingFirst().getData().getList().get(0).getId());

        click(Wait.until(() -> p.findViewById(R.id.tvAddFriend).getVisibility() == View.VISIBLE ? p.findViewById(R.id.tvAddFriend) : null));
        // Adding the friend is checked in the IM friend list, not on the server.
        Wait.until(() -> ids(m -> com.tencent.imsdk.v2.V2TIMManager.getFriendshipManager().getFriendList(m)).contains(other));
        click(p.findViewById(R.id.tvAddBlackList));
        com.jeremyliao.liveeventbus.LiveEventBus.get("ADD_BLACK_LIST").post(""); // the confirm popup's OK
        // The remove button turning visible shows the page has taken in the blacklisting; the IM
        // blacklist is then checked directly.
        Wait.until(() -> p.findViewById(R.id.tvRemoveBlackList).getVisibility() == View.VISIBLE);
        assertTrue(ids(m -> com.tencent.imsdk.v2.V2TIMManager.getFriendshipManager().getBlackList(m)).contains(other));
        click(p.findViewById(R.id.tvRemoveBlackList));
        // Removing from the blacklist is done once the IM blacklist comes back empty.
        Wait.until(() -> ids(m -> com.tencent.imsdk.v2.V2TIMManager.getFriendshipManager().getBlackList(m)).isEmpty());

        click(p.findViewById(R.id.sendMessage));
        // The chat screen must be opened for the profile's user, passed as the chatId extra.
        assertEquals(other, Screens.opened(TUIC2CChatMinimalistActivity.class).getStringExtra("chatId"));
    }

    /** Fans and following lists: follow back a fan, unfollow, remove a fan. */
    @Test
    public void fansAndFollowingFollowBackUnfollowAndRemove() {
        // Three accounts: fan, other, and me, who stays signed in at the end.
        Accounts.smsLogin("13813000023");
        String fan = AccountManager.INSTANCE.getUid();
        Accounts.smsLogin("13813000024");
        String other = AccountManager.INSTANCE.getUid();
        Accounts.smsLogin("13813000025");
        String me = AccountManager.INSTANCE.getUid();
        // Signed in as me: me follows other. Then fan follows me, and the test signs back in as
        // me. Me now follows one user and has one fan.
        userApi().follow(other).blockingFirst();
        Accounts.smsLogin("13813000023");
        userApi().follow(me).blockingFirst();
        Accounts.smsLogin("13813000025");

        FriendTabActivity fans = open(FriendTabActivity.class, new Intent().putExtra("showFollow", false).putExtra("userId", me));
        RelationItemCell fanCell = cell(root(fans), RelationItemCell.class, c -> c.getUser().getId().equals(fan));
        // Following the fan back raises me's following from 1 (other) to 2 (other and fan).
        click(row(root(fans), fanCell).findViewById(R.id.follow));
        Wait.until(() -> userApi().followList(0, me).blockingFirst().getData().getList().size() == 2);
        // The row's more sheet holds the option that removes the fan, after which me's fans list
        // is empty.
        click(row(root(fans), fanCell).findViewById(R.id.more));
        View sheet = FeedJobsTest.sheet(fans);
        click(sheet.findViewById(R.id.optLayout));
        Wait.until(() -> userApi().fansList(0, me).blockingFirst().getData().getList().isEmpty());

        // Unfollowing other from the following list brings the count from 2 back to 1, leaving
        // only the fan.
        FriendTabActivity following = open(FriendTabActivity.class, new Intent().putExtra("showFollow", true).putExtra("userId", me));
        RelationItemCell otherCell = cell(root(following), RelationItemCell.class, c -> c.getUser().getId().equals(other));
        click(row(root(following), otherCell).findViewById(R.id.more));
        click(FeedJobsTest.sheet(following).findViewById(R.id.optLayout));
        Wait.until(() -> userApi().followList(0, me).blockingFirst().getData().getList().size() == 1);
    }

    /** Fans and following open from the old main screen's profile tab, which names no user: the signed-in user's lists. */
    @Test
    public void fansAndFollowingOpenFromTheProfileTab() {
        // The two accounts follow each other, so the other user appears in both the following and
        // the fans list of the signed-in user.
        Accounts.smsLogin("13928000001");
        String me = AccountManager.INSTANCE.getUid();
        Accounts.smsLogin("13928000002");
        String other = AccountManager.INSTANCE.getUid();
        userApi().follow(me).blockingFirst();
        Accounts.smsLogin("13928000001");
        userApi().follow(other).blockingFirst();

        // Tab index 3 is the one whose InfoFragment holds the follow and fans counters.
        MainActivity main = open(MainActivity.class, new Intent().putExtra(MainActivity.KEY_TAB, 3));
        View info = Screens.fragment(main.getSupportFragmentManager(), InfoFragment.class).getView();
        click(info.findViewById(R.id.followLayout));
        // The click only queues the intent, so the test builds the list screen from the intent
        // Screens.opened returns.
        FriendTabActivity following = open(FriendTabActivity.class, Screens.opened(FriendTabActivity.class));
        View follows = Screens.fragment(following.getSupportFragmentManager(), FollowFragment.class).getView();
        // No userId was passed by the profile tab, yet the list must show the other user, so it
        // falls back to the signed-in user.
        cell(follows, RelationItemCell.class, c -> c.getUser().getId().equals(other));
        click(info.findViewById(R.id.fansLayout));
        FriendTabActivity fans = open(FriendTabActivity.class, Screens.opened(FriendTabActivity.class));
        View fansList = Screens.fragment(fans.getSupportFragmentManager(), FansFragment.class).getView();
        cell(fansList, RelationItemCell.class, c -> c.getUser().getId().equals(other));
    }

    /** From the dynamic page's home tab: collected posts, the user's comments and digital collections. */
    @Test
    public void collectionsAndCommentsFromTheHomeTab() throws Exception {
        Accounts.smsLogin("13813000026");
        // The post is published, marked and commented on before the page opens, so the home tab's
        // feed, comment and digital sections all have content.
        Feed post = publish("J27 post to collect");
        FeedApi feeds = RetrofitX.getApi(FeedApi.class);
        feeds.mark(post.getId()).blockingFirst();
        feeds.publishComment(post.getId(), "J27 my comment", null, null, null).blockingFirst();
        UserDynamicActivity dyn = open(UserDynamicActivity.class, new Intent());

        // The cell's own "more" view (its feed rows repeat the ids of the cell layout).
        click(FeedJobsTest.<HomePageFeedCell.ViewHolder>holder(root(dyn), cell(root(dyn), HomePageFeedCell.class, c -> true)).getBinding().feedMore);
        // The marked-posts screen must list the post marked above.
        CollectionFeedListActivity marked = open(CollectionFeedListActivity.class, Screens.opened(CollectionFeedListActivity.class));
        cell(root(marked), FeedCell.class, c -> c.getFeed().getId().equals(post.getId()));

        click(row(root(dyn), cell(root(dyn), HomePageCommentTitleCell.class, c -> true)).findViewById(R.id.commentMore));
        // The comments screen must show at least one comment cell, the one published above.
        MyCommentListActivity comments = open(MyCommentListActivity.class, Screens.opened(MyCommentListActivity.class));
        cell(root(comments), HomePageCommentCell.class, c -> true);

        // The digital section's more link opens the collection tabs; the test only checks that the
        // screen opens.
        click(row(root(dyn), cell(root(dyn), HomePageDigitalCell.class, c -> true)).findViewById(R.id.more));
        open(CollectionTabActivity.class, Screens.opened(CollectionTabActivity.class));
    }

    /** The points ranking lists users and follows one from its row. */
    @Test
    public void rankingListsUsersAndFollows() {
        // Five accounts sign in one after another, so the ranking has entries; the last one stays
        // signed in and is me.
        for (String phone : new String[] {"13813000027", "13813000028", "13813000029", "13813000030", "13813000031"}) Accounts.smsLogin(phone);
        String me = AccountManager.INSTANCE.getUid();
        UserRankActivity rank = open(UserRankActivity.class, new Intent());
        cell(root(rank), RankUserTop3Cell.class, c -> true);
        // The ranking is fetched from the server as well, so a row's getIndex can be mapped to the
        // user it shows.
        List<com.factory.freeper.main.domain.PointUser> ranked = userApi().rankUserList().blockingFirst().getData().getRanks();
        // Picks a row for someone other than me, so the follow click follows another user.
        UserRankItemCell row = cell(root(rank), UserRankItemCell.class,
                c -> !ranked.get(c.getIndex()).getUser().getUser().getId().equals(me));
        String followed = ranked.get(row.getIndex()).getUser().getUser().getId();
        click(row(root(rank), row).findViewById(R.id.follow));
        // Passes once me's following list contains the user of the clicked row, whatever else the
        // list holds.
        Wait.until(() -> userApi().followList(0, me).blockingFirst().getData().getList().stream().anyMatch(u -> u.getId().equals(followed)));
    }
}
