/*
 * Shows fragment tabs in a swipeable pager kept in step with a tab strip. onCreate reads the tab
 * configs from onLoadTabs and adds a strip entry for each one. It then builds TabsAdapter, which
 * creates each page's fragment from its config and records it in the fragments map by position.
 * Page changes are routed to onPageSelectDown, which pauses and deselects the previous fragment,
 * lazily loads and resumes the new one, sets currentTab and calls onTabChanged. The activity also
 * forwards its own resume and pause to the current fragment.
 */
package com.factory.framework.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cosmos.mdlog.MDLog;
import com.factory.framework.R;
import com.factory.framework.base.tabinfo.FragmentTabInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseScrollTabGroupActivity extends BaseToolbarActivity {

  protected static final String SAVED_INSTANCE_STATE_KEY_TAB_INDEX =
      "SAVED_INSTANCE_STATE_KEY_TAB_INDEX";
  /**
   * Tab configs in display order; the adapter keeps its own copy, so a change reaches the pager
   * only through replaceData or a new adapter.
   */
  private final ArrayList<FragmentTabInfo> tabs = new ArrayList<FragmentTabInfo>();
  /**
   * Live fragments keyed by page position; the adapter adds them when it creates or restores a
   * page and removes them when it destroys one.
   */
  protected Map<Integer, BaseTabOptionFragment> fragments = new HashMap<>();
  private ViewPager viewPager;
  private TabLayout tabLayout;
  private TabsAdapter tabsAdapter;
  /**
   * -1 means no page has been activated yet.
   */
  private int currentTab = -1;
  /**
   * True between onStart and onStop; setCurrentTab deselects the previous fragment itself only
   * while this is false.
   */
  private boolean isStarted = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayout());
    viewPager = findViewById(R.id.pagertabcontent);
    tabLayout = findViewById(R.id.tablayout_id);
    // Tabs must be added before the adapter is built, because the adapter copies the list in its
    // constructor.
    this.addTabs(onLoadTabs());
    viewPager.setOffscreenPageLimit(this.getOffscreenPageLimit());
    tabsAdapter = new TabsAdapter(viewPager, this.tabs);
    // The pager moves the strip's indicator, and the tab listener moves the pager when a tab is
    // clicked.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.setOnTabSelectedListener(
        new TabLayout.ViewPagerOnTabSelectedListener(viewPager){
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
          }
        });
  }

  protected abstract int getLayout();

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != viewPager) {
      if (null != tabsAdapter) {
        viewPager.removeOnPageChangeListener(tabsAdapter);
        tabsAdapter = null;
      }
      viewPager = null;
    }
    tabLayout = null;
  }

  /** 获取所有的tab配置 */
  public final ArrayList<FragmentTabInfo> getTabs() {
    return tabs;
  }

  /** 按位置获取tab配置信息 */
  public final <TAB extends FragmentTabInfo> TAB getTabAt(int index) {
    // An out-of-range index gives null instead of throwing; the cast is unchecked, so a wrong
    // subtype fails only where the result is used.
    return index >= 0 && index < tabs.size() ? (TAB) tabs.get(index) : null;
  }

  /** 获取Tabs界面最多保留几个 */
  protected int getOffscreenPageLimit() {
    // With the default, every page stays alive; for example, 4 tabs give a limit of 3.
    return tabs.size() - 1;
  }

  public BaseTabOptionFragment getCurrentFragment() {
    // Null when the current page's fragment has not been created yet or was destroyed.
    return fragments.get(getCurrentTab());
  }

  public TabLayout getTabLayout() {
    return tabLayout;
  }

  /** 获得当前tab的index */
  public int getCurrentTab() {
    // Returns 0 once onDestroy has cleared the pager.
    return viewPager != null ? viewPager.getCurrentItem() : 0;
  }

  /** 设置当前tab */
  public void setCurrentTab(int index) {
    if (null != viewPager) {
      viewPager.setCurrentItem(index);
      // On the first call nothing is active yet, so the page is activated at once, provided its
      // fragment already exists.
      if (currentTab == -1) {
        onPageSelectDown(index);
      }
      // The previous fragment is deselected here only while the activity is not started and the
      // index changes; otherwise onPageSelectDown handles it.
      if (currentTab > -1 && !isStarted && currentTab != index) {
        BaseTabOptionFragment basetabOptionFragment = fragments.get(currentTab);
        if (null != basetabOptionFragment) {
          basetabOptionFragment.setSelected(false);
        }
      }
    }
    // currentTab is set even when no fragment was activated. A later onPageSelected with no scroll
    // yet seen then still activates the page.
    currentTab = index;
  }

  /** 添加一个tab */
  private void addTab(FragmentTabInfo tab) {
    tabs.add(tab);
    addIndicatorView(tab);
  }

  /** 添加所有Tab */
  private void addTabs(List<? extends FragmentTabInfo> tabs) {
    if (tabs == null) {
      return;
    }
    for (int i = 0; i < tabs.size(); i++) {
      addTab(tabs.get(i));
    }
  }

  /**
   * Clears the fragments map, the configs and the strip, adds the new configs, then gives the
   * existing adapter a fresh copy.
   */
  protected void replaceTabs(List<? extends FragmentTabInfo> tabInfos) {
    fragments.clear();
    tabs.clear();
    tabLayout.removeAllTabs();
    addTabs(tabInfos);
    tabsAdapter.replaceData(tabs);
  }

  /**
   * Appends to the existing configs without clearing anything, then refreshes the adapter's copy.
   */
  protected void addAsyncTabs(List<? extends FragmentTabInfo> tabInfos) {
    addTabs(tabInfos);
    tabsAdapter.replaceData(tabs);
  }

  /**
   * Unlike replaceTabs, this installs a new adapter after detaching the old one as a page-change
   * listener.
   */
  protected void setTabs(List<? extends FragmentTabInfo> tabInfos) {
    fragments.clear();
    tabs.clear();
    tabLayout.removeAllTabs();
    addTabs(tabInfos);
    if (null != tabsAdapter) {
      viewPager.removeOnPageChangeListener(tabsAdapter);
    }
    tabsAdapter = new TabsAdapter(viewPager, tabs);
  }

  /** 添加tab标题 */
  private void addIndicatorView(FragmentTabInfo tab) {
    TabLayout.Tab tabInfo = tabLayout.newTab();
    tabInfo.setText(tab.getTitle());
    tabLayout.addTab(tabInfo);
  }

  /** 加载tab配置 */
  protected abstract List<? extends FragmentTabInfo> onLoadTabs();

  @Override
  public void onResume() {
    super.onResume();
    BaseTabOptionFragment fragment = getCurrentFragment();
    // The resume is forwarded only to a fragment that reports isCreated.
    if (null != fragment && fragment.isCreated()) {
      fragment.dispatchResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    BaseTabOptionFragment fragment = getCurrentFragment();
    if (null != fragment && fragment.isCreated()) {
      fragment.dispatchPause();
    }
  }

  @Override
  public void onStop() {
    isStarted = false;
    super.onStop();
  }

  @Override
  public void onStart() {
    isStarted = true;
    super.onStart();
  }

  protected void clear() {
    if (null != viewPager) {
      // Nothing is cleared if the pager is gone, and the adapter's copy and the fragments map are
      // left as they are.
      viewPager.removeAllViews();
      tabs.clear();
    }
  }

  /** 标签页适配器 */
  public class TabsAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    private List<? extends FragmentTabInfo> tabs;
    private final ViewPager viewPager;
    private boolean firstUpdated = true;
    private int previousScrollState = -1;
    private int selectedPosition = -1;

    public TabsAdapter(ViewPager vp, List<? extends FragmentTabInfo> pTabs) {
      super(getSupportFragmentManager());
      tabs = new ArrayList<FragmentTabInfo>(pTabs);
      viewPager = vp;
      viewPager.addOnPageChangeListener(this);
      viewPager.setAdapter(this);
    }

    void replaceData(List<? extends FragmentTabInfo> pTabs) {
      tabs = new ArrayList<FragmentTabInfo>(pTabs);
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return tabs.size();
    }

    @Override
    public void startUpdate(ViewGroup container) {
      super.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
      super.finishUpdate(container);
      // The first finishUpdate comes after the starting pages are instantiated, so the initial
      // page is activated once its fragment is in the map.
      if (firstUpdated) {
        firstUpdated = false;
        onPageSelected(viewPager.getCurrentItem());
      }
    }

    @Override
    public Fragment getItem(int position) {
      // Each page gets a new fragment built from the config's class name, and the config's
      // arguments are attached only when present.
      Fragment fragment =
          Fragment.instantiate(
              BaseScrollTabGroupActivity.this, this.tabs.get(position).getFragmentClazz().getName());
      FragmentTabInfo tabInfo = this.tabs.get(position);
      if (tabInfo.getArgs() != null) {
        fragment.setArguments(tabInfo.getArgs());
      }
      fragments.put(position, ((BaseTabOptionFragment) fragment));
      return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Fragments restored from saved state skip getItem, so the map is filled here too.
      Object item = super.instantiateItem(container, position);
      fragments.put(position, ((BaseTabOptionFragment) item));
      return item;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      BaseScrollTabGroupActivity.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The entry is removed first, so the fragments map never holds a destroyed page.
      fragments.remove(position);
      super.destroyItem(container, position, object);
    }

    @Override
    public void onPageSelected(int position) {
      MDLog.i("FRAMEWORK", "BaseScrollTabGroupActivity ===* onPageSelected : " + position);
      selectedPosition = position;
      // A selection made before any scroll state has been seen is handled at once, but only after
      // currentTab has been set. Selections reached by a swipe wait for the settle check below.
      if (previousScrollState == -1 && currentTab != -1) {
        onPageSelectDown(position);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      MDLog.i("FRAMEWORK", "BaseScrollTabGroupActivity ===* onPageScrollStateChanged : " + state);
      // A swipe or smooth scroll ends with SETTLING and then IDLE, and only then is the chosen
      // page activated, if it differs from currentTab. A drag released back onto the same page
      // therefore changes nothing.
      if (previousScrollState == ViewPager.SCROLL_STATE_SETTLING
          && state == ViewPager.SCROLL_STATE_IDLE) {
        if (selectedPosition != currentTab) {
          onPageSelectDown(selectedPosition);
        }
      }
      previousScrollState = state;
    }
  }

  private void onPageSelectDown(int position) {
    MDLog.i("FRAMEWORK", "BaseScrollTabGroupActivity ===* onPageSelectDown : " + position);
    // With currentTab at -1 the lookup yields null, so only the new fragment is touched.
    BaseTabOptionFragment pastFragment = fragments.get(currentTab);
    BaseTabOptionFragment fragment = fragments.get(position);
    if (currentTab >= 0 && currentTab != position) {
      if (pastFragment != null) {
        pastFragment.dispatchPause();
        pastFragment.setSelected(false);
      }
    }
    // If the target fragment does not exist yet, nothing happens and currentTab keeps its old
    // value.
    if (null != fragment) {
      fragment.setForeground(true);
      // onLoad and setLoadFinished run only when canDoLazyLoad allows, so loading is tied to
      // selection rather than creation.
      if (fragment.canDoLazyLoad()) {
        fragment.onLoad();
        fragment.setLoadFinished();
      }
      fragment.dispatchResume();
      currentTab = position;
      onTabChanged(position, fragment);
    }
  }

  /**
   * Receives every scroll event the adapter forwards from the pager.
   */
  protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  /**
   * Called after the fragment has been resumed and currentTab updated.
   */
  protected void onTabChanged(int position, BaseTabOptionFragment fragment) {}
}
