/*
 * Robolectric tests for the points wallet, the raffle draw, the NFT market, NFT detail trading and
 * delegate buys, run against the test server. Most tests log in by SMS with their own phone
 * number, seed or read server state through blocking Retrofit calls, open screens with open() and
 * then check both the views and the server. points() and pointOrders() read the balance and the
 * order count from the server, so the checks do not depend on what a screen shows. later() moves
 * the main looper's clock forward on each poll, for screens that update through delayed posts or
 * animations. Several expected balances are derived from the 1000 points the comments call the
 * welcome grant.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.factory.framework.http.RetrofitX;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.common.CommonSearchActivity;
import com.factory.freeper.digital.DelegateBuyActivity;
import com.factory.freeper.digital.DigitalDetailActivity;
import com.factory.freeper.digital.DigitalMainActivity;
import com.factory.freeper.digital.DigitalRankActivity;
import com.factory.freeper.digital.MyDelegateActivity;
import com.factory.freeper.digital.api.DigitalApi;
import com.factory.freeper.digital.domain.DigitalType;
import com.factory.freeper.digital.cell.DelegateBuyItemCell;
import com.factory.freeper.digital.cell.DigitalMainCell;
import com.factory.freeper.digital.cell.DigitalSellItemCell;
import com.factory.freeper.digital.fragment.BuyDigitalFragment;
import com.factory.freeper.digital.fragment.DelegateBuyFragment;
import com.factory.freeper.digital.fragment.DigitalListFragment;
import com.factory.freeper.digital.fragment.DigitalSellListFragment;
import com.factory.freeper.digital.fragment.UserDigitalListFragment;
import com.factory.freeper.digital.fragment.UserDigitalSaleSureFragment;
import com.factory.freeper.feed.api.FeedApi;
import com.factory.freeper.main.MainActivity;
import com.factory.freeper.main.fragment.PointMallFragment;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.user.api.UserApi;
import com.factory.freeper.wallet.DigitalPointRewardActivity;
import com.factory.freeper.wallet.PointMainActivity;
import com.factory.freeper.wallet.PointOrderActivity;
import com.factory.freeper.wallet.cell.PointOrderCell;
import com.factory.freeper.wallet.cell.PointRaffleCell;
import com.factory.freeper.wallet.cell.PointRecordCell;
import com.factory.freeper.wallet.fragment.PointRecordFragment;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Points wallet, raffle, NFT market, NFT detail and trading. */
@RunWith(RobolectricTestRunner.class)
public class PointsDigitalTest {

    private static <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        // The activity goes through setup() (create, start, resume, visible) before it is
        // returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Advances the clock so delayed posts and animations run, then reads the value. */
    private static <T> T later(java.util.function.Supplier<T> value) {
        return Wait.until(() -> {
            // Each poll advances virtual time by 500 ms, so posted delays and animations finish
            // without real waiting.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return value.get();
        });
    }

    private static long points() {
        // The balance comes from the server, not from a screen.
        return RetrofitX.getApi(UserApi.class).pointGet().blockingFirst().getData().getPoints();
    }

    private static int pointOrders() {
        // This is the size of the order list the server returns.
        return RetrofitX.getApi(UserApi.class).pointOrderList().blockingFirst().getData().getList().size();
    }

    private static String nftId(String name) {
        // The first search hit's goods id is taken; the tests search names whose first hit is the
        // item they want.
        return RetrofitX.getApi(DigitalApi.class).searchDigital(name).blockingFirst().getData().getList().get(0).getGoodsId();
    }

    /** A finished task is claimed from the wallet, the balance grows, and the point orders are listed. */
    @Test
    public void walletClaimsAFinishedTaskAndListsPointOrders() throws Exception {
        Accounts.smsLogin("13814000341");
        // Publishing a post finishes the "Publish a post" task, which the wallet then offers to
        // claim.
        String body = new JSONObject().put("desc", "task post").put("isNotice", 0).toString();
        RetrofitX.getApi(FeedApi.class).publishFeed(RequestBody.create(body, MediaType.get("application/json"))).blockingFirst();
        // The first series of the price-sorted raffle list is drawn once.
        String series = RetrofitX.getApi(UserApi.class).raffleList("price", -1).blockingFirst().getData().getList().get(0).getSeriesId();
        RetrofitX.getApi(UserApi.class).raffle(series, 1).blockingFirst(); // 1000 - 50 points, one point order

        PointMainActivity wallet = open(PointMainActivity.class, new Intent());
        ViewGroup groups = wallet.findViewById(R.id.groupLayout);
        // The task row's action button is looked up beside its label text and only appears once
        // the task list has loaded.
        Wait.until(() -> Screens.besideText(groups, "Publish a post", R.id.action));
        assertEquals("+10", ((TextView) Screens.besideText(groups, "Publish a post", R.id.pointNum)).getText().toString());
        Screens.besideText(groups, "Publish a post", R.id.action).performClick();
        TextView balance = wallet.findViewById(R.id.pointNum);
        // The balance text carries four decimal places, so a change to that format breaks this
        // wait.
        later(() -> balance.getText().toString().equals("960.0000")); // 1000 - 50 + 10

        wallet.findViewById(R.id.pointOrder).performClick();
        // Screens.opened returns the intent the wallet started, and open() builds the order screen
        // from it.
        PointOrderActivity orders = open(PointOrderActivity.class, Screens.opened(PointOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        Screens.waitCount(list, PointOrderCell.class, 1);
        View order = Screens.row(list, PointOrderCell.class, 0);
        // The one order is the raffle's, shown as a negative amount.
        assertEquals("-50", ((TextView) order.findViewById(R.id.pointNum)).getText().toString()); // spent, not income
        assertTrue(((TextView) order.findViewById(R.id.time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** The records sheet's in tab lists what came in, its out tab only what was spent. */
    @Test
    public void recordsSplitIncomeFromSpending() {
        Accounts.smsLogin("13926000341");
        String series = RetrofitX.getApi(UserApi.class).raffleList("price", -1).blockingFirst().getData().getList().get(0).getSeriesId();
        RetrofitX.getApi(UserApi.class).raffle(series, 1).blockingFirst(); // -50 after the +1000 welcome
        PointMainActivity wallet = open(PointMainActivity.class, new Intent());
        // The records sheet is shown over the wallet through the fragment's companion launcher.
        PointRecordFragment.Companion.launch(wallet);
        PointRecordFragment records = Screens.fragment(wallet.getSupportFragmentManager(), PointRecordFragment.class);
        RecyclerView list = records.getView().findViewById(R.id.recyclerview);
        Screens.waitCount(list, PointRecordCell.class, 1);
        // The in tab's first row is the welcome grant.
        assertEquals("+1000", ((TextView) Screens.row(list, PointRecordCell.class, 0).findViewById(R.id.points)).getText().toString());

        Screens.tap(records.getView().findViewById(R.id.outView));
        // After switching to the out tab, the first row must become the raffle's spend.
        Wait.until(() -> "-50".contentEquals(((TextView) Screens.row(list, PointRecordCell.class, 0).findViewById(R.id.points)).getText()));
        // Exactly one row proves the grant was dropped from the out tab.
        assertEquals(1, Screens.count(list, PointRecordCell.class));
    }

    /**
     * The raffle list (points tab of the shop) sorted by price; a draw plays its animation to the end, takes the
     * points, adds a point order and shows the prize, which opens its detail.
     */
    @Test
    public void raffleDrawShowsThePrizeAndOpensItsDetail() {
        Accounts.smsLogin("13814000351");
        DigitalPointRewardActivity draw = openDraw();
        draw.findViewById(R.id.submit).performClick();
        Screens.confirmDialog();
        ImageView anim = draw.findViewById(R.id.svgImageView);
        // The draw animation is a WebP drawable that must be running right after the confirm.
        WebpDrawable played = (WebpDrawable) anim.getDrawable();
        assertTrue(played.isRunning());

        // The reward layout appears only after the animation ends, so virtual time is advanced
        // until it does.
        later(() -> draw.findViewById(R.id.rewardLayout).getVisibility() == View.VISIBLE);
        assertNull(played.getCallback()); // its onAnimationEnd ran
        assertEquals(View.GONE, anim.getVisibility());
        assertTrue(((TextView) draw.findViewById(R.id.rewardTitle)).getText().length() > 0);
        // 950 is the 1000 welcome points minus the 50 the draw costs.
        assertEquals(950, points());
        assertEquals(1, pointOrders());
        ((ViewGroup) draw.findViewById(R.id.contentLayout)).getChildAt(0).performClick();
        Screens.opened(DigitalDetailActivity.class);
    }

    /** A draw the balance can't cover is refused by the server: no points taken, no order, no prize. */
    @Test
    public void raffleDrawTheBalanceCantCoverIsRefused() {
        Accounts.smsLogin("13927000291");
        UserApi api = RetrofitX.getApi(UserApi.class);
        // The first series of the list sorted with argument 1 is used as the dearest one.
        String dearest = api.raffleList("price", 1).blockingFirst().getData().getList().get(0).getSeriesId();
        api.raffle(dearest, 10).blockingFirst(); // 10 x 100: the balance is 0
        DigitalPointRewardActivity draw = openDraw();
        // The toast record is cleared so the wait below ends only on a toast from this draw.
        ShadowToast.reset();
        draw.findViewById(R.id.submit).performClick();
        Screens.confirmDialog();
        later(() -> ShadowToast.getLatestToast());
        assertEquals(View.GONE, draw.findViewById(R.id.rewardLayout).getVisibility());
        // The balance stays 0, and the one order is still the setup draw's.
        assertEquals(0, points());
        assertEquals(1, pointOrders());
    }

    /** The points tab of the shop sorted by price, and the draw screen of its cheapest series. */
    private static DigitalPointRewardActivity openDraw() {
        // Tab 2 of MainActivity holds the points mall.
        MainActivity main = open(MainActivity.class, new Intent().putExtra(MainActivity.KEY_TAB, 2));
        PointMallFragment mall = Screens.fragment(main.getSupportFragmentManager(), PointMallFragment.class);
        RecyclerView list = mall.getView().findViewById(R.id.recyclerview);
        mall.getView().findViewById(R.id.price).performClick();
        // The click re-sorts the list, so the wait lasts until Genesis is at the top.
        Wait.until(() -> "Genesis".equals(firstSeries(list))); // the cheapest
        Screens.row(list, PointRaffleCell.class, 0).performClick();
        // The draw screen is built from the intent the raffle row started.
        return open(DigitalPointRewardActivity.class, Screens.opened(DigitalPointRewardActivity.class));
    }

    /** Each tab of the raffle list sorts as it is named: price (cheapest first), newest series first, most drawn first. */
    @Test
    public void raffleTabsSortByPriceNewestAndMostDrawn() {
        Accounts.smsLogin("13926000351");
        UserApi api = RetrofitX.getApi(UserApi.class);
        // Neon's series id is found in the price-sorted list by its series name.
        String neon = api.raffleList("price", -1).blockingFirst().getData().getList().stream()
                .filter(d -> "Neon".equals(d.getSeries().getSeriesName())).findFirst().get().getSeriesId();
        api.raffle(neon, 6).blockingFirst(); // Neon, the newer and dearer series, is now drawn most
        MainActivity main = open(MainActivity.class, new Intent().putExtra(MainActivity.KEY_TAB, 2));
        View mall = Screens.fragment(main.getSupportFragmentManager(), PointMallFragment.class).getView();
        RecyclerView list = mall.findViewById(R.id.recyclerview);

        // Going back to price between newest and hot means the hot sort must move Neon to the top
        // itself rather than keep the newest order.
        Screens.tap(mall.findViewById(R.id.price));
        Wait.until(() -> "Genesis".equals(firstSeries(list)));
        Screens.tap(mall.findViewById(R.id.newest));
        Wait.until(() -> "Neon".equals(firstSeries(list)));
        Screens.tap(mall.findViewById(R.id.price));
        Wait.until(() -> "Genesis".equals(firstSeries(list)));
        Screens.tap(mall.findViewById(R.id.hot));
        Wait.until(() -> "Neon".equals(firstSeries(list)));
    }

    private static String firstSeries(RecyclerView list) {
        // null while the list has no raffle rows lets the wait keep polling instead of failing on
        // row 0.
        return Screens.count(list, PointRaffleCell.class) == 0 ? null
                : ((TextView) Screens.row(list, PointRaffleCell.class, 0).findViewById(R.id.name)).getText().toString();
    }

    /** The market lists a classification, search finds an item by name, and the rank lists all items. */
    @Test
    public void marketListsSearchesAndRanks() {
        Accounts.smsLogin("13814000361");
        DigitalMainActivity market = open(DigitalMainActivity.class, new Intent());
        DigitalListFragment tab = Screens.fragment(market.getSupportFragmentManager(), DigitalListFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerview);
        // The default tab must list at least one item.
        Wait.until(() -> Screens.count(list, DigitalMainCell.class) > 0);

        market.findViewById(R.id.searchBar).performClick();
        CommonSearchActivity search = open(CommonSearchActivity.class, Screens.opened(CommonSearchActivity.class));
        ((EditText) search.findViewById(R.id.searchInput)).setText("Cyan");
        RecyclerView found = search.findViewById(R.id.recyclerview);
        Screens.waitCount(found, DigitalMainCell.class, 1);
        Screens.row(found, DigitalMainCell.class, 0).performClick();
        Screens.opened(DigitalDetailActivity.class);

        DigitalRankActivity rank = open(DigitalRankActivity.class, new Intent());
        RecyclerView ranks = rank.findViewById(R.id.recyclerview);
        // The rank screen must list at least six items.
        Wait.until(() -> ranks.getAdapter().getItemCount() >= 6);
    }

    /** The market shows the "all" tab and one tab per classification the server lists. */
    @Test
    public void marketShowsATabPerClassification() {
        Accounts.smsLogin("13928000004");
        // The server's classification list is read first so that the expected tab count and names
        // are known.
        List<DigitalType> types = RetrofitX.getApi(DigitalApi.class).digitalTypeList().blockingFirst().getData().getList();
        DigitalMainActivity market = open(DigitalMainActivity.class, new Intent());
        TabLayout tabs = market.getTabLayout();
        // Tab 0 is the "all" tab, so the server's classification i is tab i + 1, in the same
        // order.
        Wait.until(() -> tabs.getTabCount() == types.size() + 1);
        for (int i = 0; i < types.size(); i++) {
            assertEquals(types.get(i).getClassificationName(), String.valueOf(tabs.getTabAt(i + 1).getText()));
        }
    }

    /**
     * On an item's detail the user marks it, buys the cheapest listing, puts it on sale again (a price that is not a
     * whole number is refused first) and cancels the sale.
     */
    @Test
    public void detailMarksBuysAndResells() {
        Accounts.smsLogin("13814000371");
        DigitalApi api = RetrofitX.getApi(DigitalApi.class);
        String id = nftId("Green Leaf");
        DigitalDetailActivity detail = open(DigitalDetailActivity.class, new Intent().putExtra("id", id));
        Wait.until(() -> "Green Leaf".contentEquals(detail.binding.name.getText()));
        detail.binding.mark.performClick();
        // The mark button becomes selected once the server accepts the mark.
        Wait.until(() -> detail.binding.mark.isSelected());

        detail.binding.want.performClick();
        DigitalSellListFragment sells = Screens.fragment(detail.getSupportFragmentManager(), DigitalSellListFragment.class);
        // Both listings must load before the first row is bought.
        Screens.waitCount(sells.binding.recyclerView, DigitalSellItemCell.class, 2);
        Screens.row(sells.binding.recyclerView, DigitalSellItemCell.class, 0).performClick();
        Screens.fragment(detail.getSupportFragmentManager(), BuyDigitalFragment.class).binding.submit.performClick();
        // The purchase is proved by the user's holdings of this item, which the server reports.
        Wait.until(() -> api.userDigitalList(AccountManager.getUid(), id, 0).blockingFirst().getData().getList().size() == 1);
        // 140 is the price of the listing that was bought.
        assertEquals(1000 - 140, points());

        detail.binding.sale.performClick();
        UserDigitalListFragment mine = Screens.fragment(detail.getSupportFragmentManager(), UserDigitalListFragment.class);
        Wait.until(() -> mine.binding.recyclerView.getAdapter().getItemCount() == 1);
        // The owned item is chosen by clicking its image before submitting.
        Screens.row(mine.binding.recyclerView, 0).findViewById(R.id.digitalBg).performClick();
        mine.binding.submit.performClick();
        UserDigitalSaleSureFragment sure = Screens.fragment(detail.getSupportFragmentManager(), UserDigitalSaleSureFragment.class);
        sure.binding.pointInput.setText("12.5"); // not a whole number of points: refused on the sheet, nothing is sent
        ShadowToast.reset();
        sure.binding.sale.performClick();
        assertEquals("Please enter a price", ShadowToast.getTextOfLatestToast());
        // The sheet stays open after the refusal.
        assertTrue(sure.getDialog().isShowing());
        // Only the other seller's remaining listing exists, so nothing was put on sale.
        assertEquals(1, api.sellList(id, "points", 1).blockingFirst().getData().getList().size());
        sure.binding.pointInput.setText("500");
        Screens.tap(sure.binding.sale);
        // The wait lasts until the first entry of the points-sorted sell list is priced 500.
        Wait.until(() -> api.sellList(id, "points", 1).blockingFirst().getData().getList().get(0).getPoints() == 500);

        Screens.tap(detail.binding.sale); // the sale is cancelled from the same sheet
        UserDigitalListFragment again = Screens.fragment(detail.getSupportFragmentManager(), UserDigitalListFragment.class);
        Wait.until(() -> again.binding.recyclerView.getAdapter().getItemCount() == 1);
        Screens.row(again.binding.recyclerView, 0).findViewById(R.id.digitalBg).performClick();
        again.binding.submit.performClick();
        // After the cancel only the other seller's listing remains.
        Wait.until(() -> api.sellList(id, "points", 1).blockingFirst().getData().getList().size() == 1);
    }

    /** The buy sheet keeps its listing when the detail screen is recreated, as on rotation, and still buys it. */
    @Test
    public void buySheetStillBuysAfterTheScreenIsRecreated() {
        Accounts.smsLogin("13814000373");
        String id = nftId("Purple Night");
        // The controller is kept so the same activity can be recreated below.
        ActivityController<DigitalDetailActivity> screen = Robolectric.buildActivity(DigitalDetailActivity.class, new Intent().putExtra("id", id)).setup();
        DigitalDetailActivity detail = screen.get();
        Wait.until(() -> "Purple Night".contentEquals(detail.binding.name.getText()));
        detail.binding.want.performClick();
        DigitalSellListFragment sells = Screens.fragment(detail.getSupportFragmentManager(), DigitalSellListFragment.class);
        Screens.waitCount(sells.binding.recyclerView, DigitalSellItemCell.class, 2);
        Screens.row(sells.binding.recyclerView, DigitalSellItemCell.class, 0).performClick();
        Screens.fragment(detail.getSupportFragmentManager(), BuyDigitalFragment.class);

        // recreate() destroys and rebuilds the activity; the sheet is looked up again in the new
        // fragment manager and must still show its listing's name.
        BuyDigitalFragment buy = Screens.fragment(screen.recreate().get().getSupportFragmentManager(), BuyDigitalFragment.class);
        assertEquals("Purple Night", buy.binding.name.getText().toString());
        buy.binding.submit.performClick();
        // The buy from the restored sheet must reach the server as one owned item.
        Wait.until(() -> RetrofitX.getApi(DigitalApi.class).userDigitalList(AccountManager.getUid(), id, 0).blockingFirst().getData().getList().size() == 1);
    }

    /** A delegate buy the balance can't cover is refused; one it covers is listed in my delegations and cancelled. */
    @Test
    public void delegateBuyRefusedWhenUnaffordableThenPlacedAndCancelled() {
        Accounts.smsLogin("13814000372");
        DigitalDetailActivity detail = open(DigitalDetailActivity.class, new Intent().putExtra("id", nftId("Gold Coin")));
        Wait.until(() -> "Gold Coin".contentEquals(detail.binding.name.getText()));
        detail.binding.want.performClick();
        // Submitting the sell list with no row chosen opens the delegate buy form; its intent is
        // kept so the form can be opened twice.
        Screens.fragment(detail.getSupportFragmentManager(), DigitalSellListFragment.class).binding.submit.performClick();
        Intent form = Screens.opened(DelegateBuyActivity.class);

        DelegateBuyActivity refused = open(DelegateBuyActivity.class, form);
        ((EditText) refused.findViewById(R.id.pointInput)).setText("2000");
        refused.findViewById(R.id.submit).performClick();
        // Clearing the toasts before the confirm means the wait ends only on the refusal toast.
        ShadowToast.reset();
        Screens.confirmDialog();
        later(() -> ShadowToast.getLatestToast());
        // A refused delegate buy leaves the form open and the balance untouched.
        assertFalse(refused.isFinishing());
        assertEquals(1000, points());

        DelegateBuyActivity placed = open(DelegateBuyActivity.class, form);
        ((EditText) placed.findViewById(R.id.pointInput)).setText("90");
        placed.findViewById(R.id.submit).performClick();
        Screens.confirmDialog();
        MyDelegateActivity mine = open(MyDelegateActivity.class, Screens.opened(MyDelegateActivity.class));
        // Placing the delegate buy at 90 reserves 90 points, leaving 910.
        assertEquals(910, points());
        RecyclerView buys = Screens.fragment(mine.getSupportFragmentManager(), DelegateBuyFragment.class).getView().findViewById(R.id.recyclerview);
        Screens.waitCount(buys, DelegateBuyItemCell.class, 1);
        // Clicking the delegation and confirming cancels it.
        Screens.row(buys, DelegateBuyItemCell.class, 0).performClick();
        Screens.confirmDialog();
        Screens.waitCount(buys, DelegateBuyItemCell.class, 0);
        // The cancel returns the 90 points, giving 1000 again.
        assertEquals(1000, points());
    }
}
