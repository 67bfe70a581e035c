/*
 * Declares typed handles to the views of the act_create_group_select_user_list layout, plus static
 * factories that inflate it or attach to an existing tree. The handles include an included title
 * binding, a group-name EditText with its tip text, a RelativeLayout holding a SwitchCustomWidth
 * with its tip, a list frame and several TextViews. Every inflate path ends in inflateInternal
 * with R.layout.act_create_group_select_user_list, and every bind path ends in the superclass bind
 * with the same id. The fields are final and set once, so they stay valid for the binding's life.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth;

public abstract class ActCreateGroupSelectUserListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  /**
   * A SwitchCustomWidth from the tuikit timcommon package; the implementation finds it by its id
   * and puts it in slot 7.
   */
  @NonNull
  public final SwitchCustomWidth btnSwitch;

  @NonNull
  public final FrameLayout fraList;

  /**
   * The binding of the included include_title_contact layout, not a view; the title's own views
   * are reached through it.
   */
  @NonNull
  public final IncludeTitleContactBinding incTitle;

  /**
   * Text typed here is not bound to any variable, so callers read it from this view directly.
   */
  @NonNull
  public final EditText metGroupName;

  @NonNull
  public final RelativeLayout relAccessGroupValidate;

  @NonNull
  public final RelativeLayout relEdit;

  @NonNull
  public final TextView tvAccessGroupTip;

  @NonNull
  public final TextView tvGroupNameTip;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLogin;

  /**
   * Parameters follow alphabetical name order, so the subclass maps slots out of sequence;
   * btnSwitch, for example, is slot 7 but comes second.
   */
  protected ActCreateGroupSelectUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout box, SwitchCustomWidth btnSwitch, FrameLayout fraList,
      IncludeTitleContactBinding incTitle, EditText metGroupName,
      RelativeLayout relAccessGroupValidate, RelativeLayout relEdit, TextView tvAccessGroupTip,
      TextView tvGroupNameTip, TextView tvLine, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.btnSwitch = btnSwitch;
    this.fraList = fraList;
    this.incTitle = incTitle;
    this.metGroupName = metGroupName;
    this.relAccessGroupValidate = relAccessGroupValidate;
    this.relEdit = relEdit;
    this.tvAccessGroupTip = tvAccessGroupTip;
    this.tvGroupNameTip = tvGroupNameTip;
    this.tvLine = tvLine;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActCreateGroupSelectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params; the root is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateGroupSelectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed to inflateInternal unchanged.
    return ViewDataBinding.<ActCreateGroupSelectUserListBinding>inflateInternal(inflater, R.layout.act_create_group_select_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateGroupSelectUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateGroupSelectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no container layout params until the caller adds
    // it.
    return ViewDataBinding.<ActCreateGroupSelectUserListBinding>inflateInternal(inflater, R.layout.act_create_group_select_user_list, null, false, component);
  }

  public static ActCreateGroupSelectUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateGroupSelectUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from this layout.
    return (ActCreateGroupSelectUserListBinding)bind(component, view, R.layout.act_create_group_select_user_list);
  }
}
