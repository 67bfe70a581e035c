/*
 * Gives typed access to eleven views of the act_live_info layout: a FullScreenImageBanner, an
 * EditText, a RoundedImageView and eight TextViews. The root view is not among these fields.
 * Callers get an instance by inflating the layout with one of the static inflate methods or by
 * binding an inflated view. Every route passes R.layout.act_live_info through ViewDataBinding, so
 * the matching subclass is created.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolin.base.loader.FullScreenImageBanner;
import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final FullScreenImageBanner banner;

  @NonNull
  public final EditText etRoomId;

  @NonNull
  public final RoundedImageView ivAdavter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEnterLive;

  @NonNull
  public final TextView tvEnterVoice;

  @NonNull
  public final TextView tvScreenAnthor;

  @NonNull
  public final TextView tvScreenAudience;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TextView tvStartVoice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive sorted by field name, not in layout order, so a subclass must match each
   * array slot to the right parameter; etRoomId, for instance, is second here.
   */
  protected ActLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenImageBanner banner, EditText etRoomId, RoundedImageView ivAdavter,
      TextView tvAddress, TextView tvEnterLive, TextView tvEnterVoice, TextView tvScreenAnthor,
      TextView tvScreenAudience, TextView tvStartLive, TextView tvStartVoice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etRoomId = etRoomId;
    this.ivAdavter = ivAdavter;
    this.tvAddress = tvAddress;
    this.tvEnterLive = tvEnterLive;
    this.tvEnterVoice = tvEnterVoice;
    this.tvScreenAnthor = tvScreenAnthor;
    this.tvScreenAudience = tvScreenAudience;
    this.tvStartLive = tvStartLive;
    this.tvStartVoice = tvStartVoice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_live_info under the given parent, and the root is added to that parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActLiveInfoBinding>inflateInternal(inflater, R.layout.act_live_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root stays detached and keeps no parent layout params.
    return ViewDataBinding.<ActLiveInfoBinding>inflateInternal(inflater, R.layout.act_live_info, null, false, component);
  }

  @NonNull
  public static ActLiveInfoBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLiveInfoBinding)bind(component, view, R.layout.act_live_info);
  }
}
