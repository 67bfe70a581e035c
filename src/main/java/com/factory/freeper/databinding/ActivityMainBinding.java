/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for its plain
 * child views and to nested bindings for five included sub-layouts. bind walks the ids in a fixed
 * order, breaks out at the first one not found and throws a NullPointerException that names it.
 * Included layouts are found as plain Views and then wrapped by their own binding type's bind.
 * drawerLayout and the private rootView refer to the same object, the root given to bind.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.framework.ui.drawer.FullDraggableContainer;
import com.factory.freeper.R;
import com.factory.freeper.main.view.MainBarMenuView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, kept so getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * This field is not looked up by id. bind fills it by casting the root, so it refers to the same
   * view getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fraBox;

  @NonNull
  public final FullDraggableContainer fullDraggableContainer;

  /**
   * This is a nested binding over the included view with id incMenu, built by
   * PopRightTopTipBinding.bind during this class's bind.
   */
  @NonNull
  public final PopRightTopTipBinding incMenu;

  @NonNull
  public final MainBarMenuView mainBarMenuView;

  /**
   * main_tab1 through main_tab4 are four included layouts, each wrapped by a different binding
   * class. The number in each field name follows its id.
   */
  @NonNull
  public final LayoutMaintabTabMainBinding mainTab1;

  @NonNull
  public final LayoutMaintabTabFeedBinding mainTab2;

  @NonNull
  public final LayoutMaintabTabShoppingBinding mainTab3;

  @NonNull
  public final LayoutMaintabTabInfoBinding mainTab4;

  @NonNull
  public final RelativeLayout relMenu;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final LinearLayout tabwidget;

  @NonNull
  public final TextView tvMenuBg;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout bottomLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fraBox,
      @NonNull FullDraggableContainer fullDraggableContainer, @NonNull PopRightTopTipBinding incMenu,
      @NonNull MainBarMenuView mainBarMenuView, @NonNull LayoutMaintabTabMainBinding mainTab1,
      @NonNull LayoutMaintabTabFeedBinding mainTab2,
      @NonNull LayoutMaintabTabShoppingBinding mainTab3,
      @NonNull LayoutMaintabTabInfoBinding mainTab4, @NonNull RelativeLayout relMenu,
      @NonNull FrameLayout tabcontent, @NonNull LinearLayout tabwidget, @NonNull TextView tvMenuBg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.drawerLayout = drawerLayout;
    this.fraBox = fraBox;
    this.fullDraggableContainer = fullDraggableContainer;
    this.incMenu = incMenu;
    this.mainBarMenuView = mainBarMenuView;
    this.mainTab1 = mainTab1;
    this.mainTab2 = mainTab2;
    this.mainTab3 = mainTab3;
    this.mainTab4 = mainTab4;
    this.relMenu = relMenu;
    this.tabcontent = tabcontent;
    this.tabwidget = tabwidget;
    this.tvMenuBg = tvMenuBg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the DrawerLayout root detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still on that view. If
    // bottomLayout is present but fraBox is not, the message names fraBox and nothing after it is
    // searched.
    missingId: {
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The drawer is the root itself, so no lookup or null check is needed here. If the root is
      // not a DrawerLayout, this cast throws ClassCastException before any later lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fraBox;
      FrameLayout fraBox = ViewBindings.findChildViewById(rootView, id);
      if (fraBox == null) {
        break missingId;
      }

      id = R.id.fullDraggableContainer;
      FullDraggableContainer fullDraggableContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullDraggableContainer == null) {
        break missingId;
      }

      id = R.id.incMenu;
      // This is fetched as a plain View, and the null check must pass before the view can be
      // handed to the nested binding's bind below.
      View incMenu = ViewBindings.findChildViewById(rootView, id);
      if (incMenu == null) {
        break missingId;
      }
      // Views inside the included layout are resolved by PopRightTopTipBinding.bind, not by the
      // lookups in this method.
      PopRightTopTipBinding binding_incMenu = PopRightTopTipBinding.bind(incMenu);

      id = R.id.mainBarMenuView;
      MainBarMenuView mainBarMenuView = ViewBindings.findChildViewById(rootView, id);
      if (mainBarMenuView == null) {
        break missingId;
      }

      id = R.id.main_tab1;
      // The four tab includes follow the same pattern as incMenu, from main_tab1 to main_tab4, and
      // each is wrapped only after its null check passes.
      View mainTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTab1 == null) {
        break missingId;
      }
      LayoutMaintabTabMainBinding binding_mainTab1 = LayoutMaintabTabMainBinding.bind(mainTab1);

      id = R.id.main_tab2;
      View mainTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mainTab2 == null) {
        break missingId;
      }
      LayoutMaintabTabFeedBinding binding_mainTab2 = LayoutMaintabTabFeedBinding.bind(mainTab2);

      id = R.id.main_tab3;
      View mainTab3 = ViewBindings.findChildViewById(rootView, id);
      if (mainTab3 == null) {
        break missingId;
      }
      LayoutMaintabTabShoppingBinding binding_mainTab3 = LayoutMaintabTabShoppingBinding.bind(mainTab3);

      id = R.id.main_tab4;
      View mainTab4 = ViewBindings.findChildViewById(rootView, id);
      if (mainTab4 == null) {
        break missingId;
      }
      LayoutMaintabTabInfoBinding binding_mainTab4 = LayoutMaintabTabInfoBinding.bind(mainTab4);

      id = R.id.relMenu;
      RelativeLayout relMenu = ViewBindings.findChildViewById(rootView, id);
      if (relMenu == null) {
        break missingId;
      }

      // Both tabcontent and tabwidget take their ids from the R class of the com.factory.freeperai
      // package rather than this module's R.
      id = com.factory.freeperai.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = com.factory.freeperai.R.id.tabwidget;
      LinearLayout tabwidget = ViewBindings.findChildViewById(rootView, id);
      if (tabwidget == null) {
        break missingId;
      }

      id = R.id.tvMenuBg;
      TextView tvMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuBg == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. The root is passed twice, as
      // rootView and as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomLayout, drawerLayout, fraBox,
          fullDraggableContainer, binding_incMenu, mainBarMenuView, binding_mainTab1,
          binding_mainTab2, binding_mainTab3, binding_mainTab4, relMenu, tabcontent, tabwidget,
          tvMenuBg);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
