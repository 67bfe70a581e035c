/*
 * Declares typed handles to the views of the act_conversation_search layout, plus static factories
 * that inflate it or attach to an already inflated tree. The handles cover a root box, a title
 * frame holding an included search-bar binding, a back image, a title row, a SmartRefreshLayout
 * and a RecyclerView. Every inflate path ends in inflateInternal with
 * R.layout.act_conversation_search, and every bind path ends in the superclass bind with the same
 * id. Overloads without a component use DataBindingUtil's default component.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.freeper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActConversationSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final FrameLayout fraTitle;

  /**
   * The binding of the included inc_base_edit_search layout, not a view; the implementation places
   * it inside fraTitle.
   */
  @NonNull
  public final IncBaseEditSearchBinding incTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list view; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters come in alphabetical name order, not view order, so the subclass must pick each
   * binding slot to match. For example, ivBack takes slot 4 while linTitle takes slot 3.
   */
  protected ActConversationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout box, FrameLayout fraTitle,
      IncBaseEditSearchBinding incTitle, ImageView ivBack, LinearLayout linTitle,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.fraTitle = fraTitle;
    this.incTitle = incTitle;
    this.ivBack = ivBack;
    this.linTitle = linTitle;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params; the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed to inflateInternal unchanged.
    return ViewDataBinding.<ActConversationSearchBinding>inflateInternal(inflater, R.layout.act_conversation_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout params from a container until the
    // caller adds it.
    return ViewDataBinding.<ActConversationSearchBinding>inflateInternal(inflater, R.layout.act_conversation_search, null, false, component);
  }

  public static ActConversationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActConversationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from act_conversation_search.
    return (ActConversationSearchBinding)bind(component, view, R.layout.act_conversation_search);
  }
}
