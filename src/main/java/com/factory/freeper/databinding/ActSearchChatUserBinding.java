/*
 * Declares the public view handles of the act_search_chat_user layout and the static factories
 * that produce them. Every field is final and set once by the protected constructor, which the
 * generated Impl subclass calls with views taken from its mapped bindings array. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * end in the framework's layout-id bind. The concrete subclass is therefore chosen by the
 * data-binding framework and never constructed directly by callers.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActSearchChatUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final FrameLayout fraTitle;

  /**
   * A nested binding for the included inc_base_edit_search layout rather than a plain view; the
   * subclass forwards invalidation, lifecycle and rebinds to it.
   */
  @NonNull
  public final IncBaseEditSearchBinding incTitle;

  @NonNull
  public final RoundedImageView ivAdavter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for incTitle.
   */
  protected ActSearchChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box, FrameLayout fraTitle, IncBaseEditSearchBinding incTitle,
      RoundedImageView ivAdavter, ImageView ivBack, ImageView ivScan, LinearLayout linTitle,
      RecyclerView recyclerView, TextView tvSearchTitle, TextView tvSubmit, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.fraTitle = fraTitle;
    this.incTitle = incTitle;
    this.ivAdavter = ivAdavter;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.linTitle = linTitle;
    this.recyclerView = recyclerView;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActSearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the returned root is not added to parent, and parent only
    // supplies layout params.
    return ViewDataBinding.<ActSearchChatUserBinding>inflateInternal(inflater, R.layout.act_search_chat_user, parent, attachToParent, component);
  }

  @NonNull
  public static ActSearchChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag inflate the layout as a detached tree.
    return ViewDataBinding.<ActSearchChatUserBinding>inflateInternal(inflater, R.layout.act_search_chat_user, null, false, component);
  }

  public static ActSearchChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the matching binding; the generic result is then cast
    // to this abstract type.
    return (ActSearchChatUserBinding)bind(component, view, R.layout.act_search_chat_user);
  }
}
