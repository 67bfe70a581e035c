/*
 * Exercises the mall under Robolectric. It covers browsing goods by category, type, price filter
 * and search, and buying from a goods detail through settlement with an address picked from the
 * list. It also covers paying, cancelling and opening orders, and adding, editing and deleting an
 * address. UI steps are clicks on real activities and fragments. Setup and final checks call
 * MallApi through RetrofitX with blockingFirst, so they run synchronously against the same backend
 * the screens use. Each test logs in with a different phone number before it creates any data.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.factory.framework.http.RetrofitX;
import com.factory.freeper.common.CommonSearchActivity;
import com.factory.freeper.main.MainActivity;
import com.factory.freeper.main.fragment.GoodsAllFragment;
import com.factory.freeper.main.fragment.ShoppingFragment;
import com.factory.freeper.mall.AddAddressActivity;
import com.factory.freeper.mall.AddressManagerActivity;
import com.factory.freeper.mall.MallCategoryActivity;
import com.factory.freeper.mall.MallDetailActivity;
import com.factory.freeper.mall.MallSettleActivity;
import com.factory.freeper.mall.MallTypeActivity;
import com.factory.freeper.mall.OrderDetailActivity;
import com.factory.freeper.mall.OrderTabActivity;
import com.factory.freeper.mall.api.MallApi;
import com.factory.freeper.mall.cell.AddressCell;
import com.factory.freeper.mall.cell.MallCell;
import com.factory.freeper.mall.cell.MallOrderCell;
import com.factory.freeper.mall.cell.MallTypeCell;
import com.factory.freeper.mall.domain.MallAddress;
import com.factory.freeper.mall.domain.MallOrder;
import com.factory.freeper.mall.fragment.MallIntroFragment;
import com.factory.freeper.mall.fragment.MallOrderListFragment;
import com.factory.freeper.mall.fragment.MallSizeChooseFragment;
import com.factory.freeper.mall.fragment.MallTypeSelectFragment;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Browse goods, goods detail to order, my orders, addresses. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * Builds an activity from an intent and runs it through setup; the tests pass intents from
     * Screens.opened to follow a click onto the next screen.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Looks up a goods id by searching for the name and taking the first hit of page 0. An empty
     * result throws from get(0), so the name must match at least one goods item.
     */
    private static String goodsId(String name) {
        return RetrofitX.getApi(MallApi.class).searchGoods(name, 0).blockingFirst().getData().getList().get(0).getGoodsId();
    }

    /**
     * Adds an address for the logged-in account through the API and fails the test unless the
     * reply reports ok.
     */
    private static void addAddress(String mobile) {
        assertTrue(RetrofitX.getApi(MallApi.class).addAddress("Li Lei", mobile, "Guangdong Shenzhen", "1 Road", 1)
                .blockingFirst().isOk());
    }

    /**
     * Fetches page 0 of the logged-in account's orders filtered by the given status code.
     */
    private static List<MallOrder> orders(int status) {
        return RetrofitX.getApi(MallApi.class).orderList(0, status).blockingFirst().getData().getList();
    }

    /** The goods tab lists a category; the category screen opens a type, filtered by price; search finds goods. */
    @Test
    public void browseCategoriesTypesFilterAndSearch() {
        Accounts.smsLogin("13814000381");
        // KEY_TAB 2 opens the main screen on the shopping fragment, which the cast on the next
        // line relies on.
        MainActivity main = open(MainActivity.class, new Intent().putExtra(MainActivity.KEY_TAB, 2));
        ShoppingFragment shop = (ShoppingFragment) main.getCurrentFragment();
        // Selecting tab 1 adds GoodsAllFragment, which Screens.fragment then finds in the
        // activity's fragment manager.
        shop.getTabLayout().getTabAt(1).select();
        GoodsAllFragment goods = Screens.fragment(main.getSupportFragmentManager(), GoodsAllFragment.class);
        // The category list is a child fragment, so it is looked up in GoodsAllFragment's child
        // manager rather than in the activity's.
        GoodsAllFragment.CategoryGoodsFragment clothing =
                Screens.fragment(goods.getChildFragmentManager(), GoodsAllFragment.CategoryGoodsFragment.class);
        RecyclerView listed = clothing.getView().findViewById(R.id.recyclerview);
        Screens.waitCount(listed, MallCell.class, 3); // the T-shirts and the hoodie

        goods.getView().findViewById(R.id.more).performClick();
        MallCategoryActivity categories = open(MallCategoryActivity.class, Screens.opened(MallCategoryActivity.class));
        RecyclerView types = categories.findViewById(R.id.typeRecycleView);
        Screens.waitCount(types, MallTypeCell.class, 2);
        // Takes the name view of the second title in the type title row; after the click it should
        // report itself selected.
        View tops = ((ViewGroup) categories.findViewById(R.id.typeTitleLayout)).getChildAt(1).findViewById(R.id.name);
        tops.performClick(); // the title after a group that has no list
        assertTrue(tops.isSelected());
        // Opens the first type cell's screen, which lists two goods before any filter.
        Screens.row(types, MallTypeCell.class, 0).performClick();
        MallTypeActivity type = open(MallTypeActivity.class, Screens.opened(MallTypeActivity.class));
        RecyclerView typed = type.findViewById(R.id.recyclerview);
        Screens.waitCount(typed, MallCell.class, 2);
        type.findViewById(R.id.select).performClick();
        MallTypeSelectFragment filter = Screens.fragment(type.getSupportFragmentManager(), MallTypeSelectFragment.class);
        // A maximum price of 80 narrows the type's two goods to one once the filter is submitted.
        filter.binding.maxPrice.setText("80");
        filter.binding.submit.performClick();
        Screens.waitCount(typed, MallCell.class, 1);

        // Search is reached from the goods fragment's own search bar; setting the input text is
        // enough to run it.
        goods.getView().findViewById(R.id.searchBar).performClick();
        CommonSearchActivity search = open(CommonSearchActivity.class, Screens.opened(CommonSearchActivity.class));
        ((EditText) search.findViewById(R.id.searchInput)).setText("hoodie");
        RecyclerView found = search.findViewById(R.id.recyclerview);
        Screens.waitCount(found, MallCell.class, 1);
    }

    /** Goods detail, mark, intro, size, settle with an address picked from the list, order created. */
    @Test
    public void detailChooseSizeSettleWithPickedAddressCreatesOrder() {
        Accounts.smsLogin("13814000391");
        // The address exists before the detail opens, so settlement has one row to pick.
        addAddress("13814000391");
        MallDetailActivity detail = open(MallDetailActivity.class, new Intent().putExtra("id", goodsId("Zip hoodie")));
        // Waits until the bord view has text, which this test takes as the sign that the goods
        // detail has loaded.
        Wait.until(() -> ((TextView) detail.findViewById(R.id.bord)).getText().length() > 0);
        detail.findViewById(R.id.mark).performClick();
        // The mark state is awaited rather than asserted right after the click, since it is not
        // set synchronously.
        Wait.until(() -> detail.findViewById(R.id.mark).isSelected());
        detail.findViewById(R.id.secureLayout).performClick();
        Screens.fragment(detail.getSupportFragmentManager(), MallIntroFragment.class).dismiss();
        detail.findViewById(R.id.want).performClick();
        // Submitting the size chooser without touching it is enough to move on to settlement.
        Screens.fragment(detail.getSupportFragmentManager(), MallSizeChooseFragment.class).binding.submit.performClick();

        MallSettleActivity settle = open(MallSettleActivity.class, Screens.opened(MallSettleActivity.class));
        // Clicking the default address starts the address list for result; the pending request is
        // kept so its answer can be delivered back.
        settle.findViewById(R.id.defaultAddress).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(settle).getNextStartedActivityForResult();
        AddressManagerActivity addresses = open(AddressManagerActivity.class, pick.intent);
        RecyclerView rows = addresses.findViewById(R.id.recyclerview);
        Screens.waitCount(rows, AddressCell.class, 1);
        Screens.row(rows, AddressCell.class, 0).performClick();
        // The intent the address screen set as its result on the row click is fed back as the
        // answer to settlement's request, which enables pay.
        shadowOf(settle).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertTrue(settle.findViewById(R.id.pay).isEnabled());
        settle.findViewById(R.id.pay).performClick();
        Screens.opened(OrderTabActivity.class);
        // Status 1 is the awaiting-payment list, so the new order is expected there as this
        // account's only one.
        assertEquals(1, orders(1).size());
    }

    /**
     * Polls for the order-list fragment whose status argument matches and whose view exists.
     * Returning null keeps Wait.until polling until the tab has been created.
     */
    private static MallOrderListFragment tab(FragmentManager fm, int status) {
        return Wait.until(() -> {
            for (Fragment f : fm.getFragments()) {
                // One MallOrderListFragment exists per tab in the same manager, so the status
                // argument tells them apart. A null view means that tab's view has not been
                // created yet.
                if (f instanceof MallOrderListFragment && f.getView() != null && f.requireArguments().getInt("status") == status) {
                    return (MallOrderListFragment) f;
                }
            }
            return null;
        });
    }

    /** In the awaiting-payment list one order is paid and one cancelled; the paid one's detail opens. */
    @Test
    public void ordersPayCancelAndDetail() {
        Accounts.smsLogin("13814000401");
        addAddress("13814000401");
        MallApi api = RetrofitX.getApi(MallApi.class);
        // Two orders are created straight through the API with the account's first address, so the
        // awaiting-payment tab has two rows to act on.
        String address = api.addressList(0).blockingFirst().getData().getList().get(0).getAddressId();
        api.createOrder(goodsId("City poster"), "M", address, 1, 49f, 0f, 49f, 1).blockingFirst();
        api.createOrder(goodsId("Canvas panel"), "M", address, 1, 299f, 0f, 299f, 1).blockingFirst();
        OrderTabActivity screen = open(OrderTabActivity.class, new Intent());
        ((TabLayout) screen.findViewById(R.id.tablayout_id)).getTabAt(1).select(); // awaiting payment
        RecyclerView due = tab(screen.getSupportFragmentManager(), 1).getView().findViewById(R.id.recyclerview);
        Screens.waitCount(due, MallOrderCell.class, 2);
        // Paying the first row removes it from the awaiting list, leaving one.
        Screens.row(due, MallOrderCell.class, 0).findViewById(R.id.pay).performClick();
        Screens.waitCount(due, MallOrderCell.class, 1);
        // Cancel asks for confirmation, and the row leaves the list only after
        // Screens.confirmDialog accepts it.
        Screens.row(due, MallOrderCell.class, 0).findViewById(R.id.cancelOrder).performClick();
        Screens.confirmDialog();
        Screens.waitCount(due, MallOrderCell.class, 0);
        // After the pay and the cancel, the account's orders are expected one under status 2 and
        // one under status 4.
        assertEquals(1, orders(2).size());
        assertEquals(1, orders(4).size());

        // Tab 0 lists every order, so both still show there whatever their status.
        RecyclerView all = tab(screen.getSupportFragmentManager(), 0).getView().findViewById(R.id.recyclerview);
        Screens.waitCount(all, MallOrderCell.class, 2);
        Screens.row(all, MallOrderCell.class, 0).performClick();
        // The order detail receives the clicked order's id as its id extra.
        assertNotNull(Screens.opened(OrderDetailActivity.class).getStringExtra("id"));
    }

    /** An address missing its region is refused; with a region from the city picker it is added, then modified and deleted. */
    @Test
    public void addressAddRefusedWithoutRegionThenAddedModifiedDeleted() {
        Accounts.smsLogin("13814000411");
        AddressManagerActivity list = open(AddressManagerActivity.class, new Intent());
        list.findViewById(R.id.addAddress).performClick();
        AddAddressActivity add = open(AddAddressActivity.class, Screens.opened(AddAddressActivity.class));
        ((EditText) add.findViewById(R.id.name)).setText("Li Lei");
        ((EditText) add.findViewById(R.id.phone)).setText("13814000411");
        ((EditText) add.findViewById(R.id.detailAddress)).setText("1 Road");
        // Submitting without a region sets an error on the administrative field; the address is
        // only added after the region is picked.
        add.findViewById(R.id.addAddress).performClick();
        assertNotNull(((TextView) add.findViewById(R.id.administrative)).getError());
        add.findViewById(R.id.administrative).performClick();
        // The city picker is a PopupWindow, so it is fetched from the application shadow.
        // Confirming it without moving anything fills the field, which the next line checks.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(((TextView) add.findViewById(R.id.administrative)).getText().length() > 0);
        Screens.tap(add.findViewById(R.id.addAddress));
        // The add screen finishes once the address is saved, which is when the list is checked.
        Wait.until(add::isFinishing);

        // The list activity is the one opened at the start, not rebuilt, so its rows must refresh
        // on their own to show the new address.
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        Screens.waitCount(rows, AddressCell.class, 1);
        // Editing reuses AddAddressActivity through the row's edit button with only the name
        // changed. The wait checks that no second row appeared and that the first row carries the
        // new name.
        Screens.row(rows, AddressCell.class, 0).findViewById(R.id.edit).performClick();
        AddAddressActivity edit = open(AddAddressActivity.class, Screens.opened(AddAddressActivity.class));
        ((EditText) edit.findViewById(R.id.name)).setText("Han Meimei");
        edit.findViewById(R.id.addAddress).performClick();
        Wait.until(() -> Screens.count(rows, AddressCell.class) == 1
                && "Han Meimei".equals(((AddressCell) ((com.factory.framework.cement.CementAdapter) rows.getAdapter()).getModel(0)).getAddress().getName()));

        // Deleting is done from the same edit screen, after which the list becomes empty.
        Screens.row(rows, AddressCell.class, 0).findViewById(R.id.edit).performClick();
        open(AddAddressActivity.class, Screens.opened(AddAddressActivity.class)).findViewById(R.id.deleteAddress).performClick();
        Screens.waitCount(rows, AddressCell.class, 0);
    }
}
