/*
 * Drives the main screen under Robolectric through three flows. The first reaches the shopping tab
 * from the points screen, then uses the home quick menu's scan and the bar-style switch. The
 * second loads the home index and then its cached copy; the third opens magazines from the drawer.
 * Each test logs in with Accounts.smsLogin, builds activities with Robolectric and waits on loads
 * with Wait.until. A screen started by a click is read back as an intent from Screens.opened and
 * built by the test itself when the flow goes on into it. MMKV and the default EventBus are
 * process-wide state the tests touch directly.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.cement.CementAdapter;
import com.factory.framework.cement.CementModel;
import com.factory.freeper.chat.contact.SearchUserAct;
import com.factory.freeper.common.CommonSearchActivity;
import com.factory.freeper.digital.DigitalMainActivity;
import com.factory.freeper.digital.DigitalRankActivity;
import com.factory.freeper.main.MagazineDetailActivity;
import com.factory.freeper.main.MainActivity;
import com.factory.freeper.main.event.MenuEvent;
import com.factory.framework.storage.preference.PreferenceUtils;
import org.greenrobot.eventbus.EventBus;
import com.factory.freeper.main.UserRankActivity;
import com.factory.freeper.main.cell.DigitalMallMainCell;
import com.factory.freeper.main.cell.DigitalRowMainCell;
import com.factory.freeper.main.cell.IntimeMainCell;
import com.factory.freeper.main.cell.MagazineItemCell;
import com.factory.freeper.main.cell.MainHotCommunityItemCell;
import com.factory.freeper.main.fragment.MainFragment;
import com.factory.freeper.main.fragment.ShoppingFragment;
import com.factory.freeper.main.view.MainDrawerView;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.feed.HotCommunityListActivity;
import com.factory.freeper.wallet.PointMainActivity;
import com.hjq.bar.TitleBar;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The four-tab main screen with its quick menu and scan, home index, magazines. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Builds the activity with the given intent and runs it through setup, which creates, starts
     * and resumes it. A new empty Intent gives the default tab; an intent from Screens.opened
     * carries whatever extras the clicked button set.
     */
    private static MainActivity openMain(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The points screen's reward button opens the main screen on the shopping tab; scan reads a user code. */
    @Test
    public void rewardOpensShoppingTabAndScannedUserCodeOpensUserSearch() {
        Accounts.smsLogin("13814000091");
        // Robolectric only records the start caused by the reward click, so the test builds
        // MainActivity from the recorded intent. The shopping-tab check therefore covers how
        // MainActivity reads the extras the reward button put there.
        PointMainActivity points = Robolectric.buildActivity(PointMainActivity.class).setup().get();
        points.findViewById(R.id.pointReward).performClick();
        MainActivity main = openMain(Screens.opened(MainActivity.class));
        assertTrue(main.getCurrentFragment() instanceof ShoppingFragment);

        // Switching to the first tab makes MainFragment current; it owns the title bar whose right
        // item opens the quick menu.
        main.findViewById(R.id.main_tab1).performClick();
        MainFragment home = (MainFragment) main.getCurrentFragment();
        ((TitleBar) home.getView().findViewById(R.id.titleBar)).getChildAt(2).performClick(); // the right item
        // Runs the posted work on the main looper so the menu's visibility change has happened
        // before it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.relMenu).getVisibility());

        // Granted before the click, because the scan entry is expected to start the capture screen
        // for result, which the next lines read from the shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.linScan).performClick();
        // The scan is started for result, so it is taken from the shadow's for-result queue; its
        // intent is reused below as the request being answered.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("zxing.activity.CaptureActivity", scan.intent.getComponent().getClassName());
        assertEquals(View.GONE, main.findViewById(R.id.relMenu).getVisibility());
        // The returned payload is JSON with a type and an imId; the test expects it to start
        // SearchUserAct with that imId in the scanImId extra.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "{\"type\":2000,\"imId\":\"im_13814000092\"}"));
        assertEquals("im_13814000092", Screens.opened(SearchUserAct.class).getStringExtra("scanImId"));

        PreferenceUtils.saveUserPreference("user_main_menu_style", 2); // the other bar style, as the settings screen saves it
        // Posting a MenuEvent makes the open MainActivity apply the saved style; with style 2 the
        // test expects the bar menu shown and the bottom tabs hidden.
        EventBus.getDefault().post(new MenuEvent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainBarMenuView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bottomLayout).getVisibility());
    }

    /** The home index lists its four sections, each title opening its screen, and keeps a cached copy. */
    @Test
    public void homeIndexCellsOpenTheirScreensAndAreCached() {
        Accounts.smsLogin("13814000101");
        MMKV.defaultMMKV().remove("localNftMallData"); // the kv stand-in outlives a test; the cache is this test's own
        MainActivity main = openMain(new Intent());
        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.recyclerView);
        CementAdapter adapter = (CementAdapter) list.getAdapter();
        // At least four models are needed because the loop below looks for four different cell
        // types, one per section.
        Wait.until(() -> adapter.getItemCount() >= 4);
        // Each pair is a home cell type and the screen its title should open.
        Class<?>[][] opens = {{IntimeMainCell.class, UserRankActivity.class}, {DigitalRowMainCell.class, DigitalRankActivity.class},
                {DigitalMallMainCell.class, DigitalMainActivity.class}, {MainHotCommunityItemCell.class, HotCommunityListActivity.class}};
        for (Class<?>[] o : opens) {
            int pos = 0;
            while (!o[0].isInstance(adapter.getModel(pos))) pos++;
            Screens.row(list, pos).findViewById(R.id.title).performClick();
            // Only the call matters here; the intent it returns is not used.
            Screens.opened(o[1]);
        }
        // A missing key decodes to the empty default, so this passes only if loading the index
        // stored the mall data under localNftMallData.
        assertFalse(MMKV.defaultMMKV().decodeString("localNftMallData", "").isEmpty());

        // A second MainActivity in the same process starts from the stored copy, so its first
        // model is a mall cell before any network answer.
        MainActivity again = openMain(new Intent());
        RecyclerView cachedList = again.getCurrentFragment().getView().findViewById(R.id.recyclerView);
        CementAdapter cached = (CementAdapter) cachedList.getAdapter();
        CementModel<?> cachedMall = cached.getModel(0);
        assertTrue(cachedMall instanceof DigitalMallMainCell);
        Screens.waitCount(cachedList, IntimeMainCell.class, 1); // the index answer replaces the cached cells
        // Finds the mall cell again after the reload and checks it is a different model object,
        // which shows the fresh answer replaced the cached cells rather than keeping them.
        int mall = 0;
        while (!(cached.getModel(mall) instanceof DigitalMallMainCell)) mall++;
        assertNotSame("the mall cards are still the cached ones", cachedMall, cached.getModel(mall));
    }

    /** The drawer lists magazines; one opens its detail, and the drawer's search finds another. */
    @Test
    public void drawerMagazineOpensDetailAndSearchFindsOne() {
        Accounts.smsLogin("13814000111");
        MainActivity main = openMain(new Intent());
        ViewGroup drawer = main.findViewById(R.id.drawerLayout);
        // The drawer panel is taken as the drawer layout's last child.
        MainDrawerView view = (MainDrawerView) drawer.getChildAt(drawer.getChildCount() - 1);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // An exact count is used, so an unfinished load keeps the wait going.
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        Screens.row(list, 0).performClick();
        Intent detail = Screens.opened(MagazineDetailActivity.class);
        // The detail screen is built from the intent the row click produced, so the pages it loads
        // are those of the clicked magazine.
        MagazineDetailActivity screen = Robolectric.buildActivity(MagazineDetailActivity.class, detail).setup().get();
        RecyclerView pages = screen.findViewById(R.id.recyclerview);
        Wait.until(() -> pages.getAdapter().getItemCount() > 0);

        // Typing into the search input is enough to start the search; no submit is clicked, and
        // the wait expects a single magazine cell for the term.
        view.findViewById(R.id.searchBar).performClick();
        Intent search = Screens.opened(CommonSearchActivity.class);
        CommonSearchActivity searching = Robolectric.buildActivity(CommonSearchActivity.class, search).setup().get();
        ((EditText) searching.findViewById(R.id.searchInput)).setText("Summer");
        CementAdapter found = (CementAdapter) ((RecyclerView) searching.findViewById(R.id.recyclerview)).getAdapter();
        Wait.until(() -> found.getItemCount() == 1 && found.getModel(0) instanceof MagazineItemCell);
    }
}
