/*
 * Declares typed handles to the views of the act_create_live_streaming layout, plus static
 * factories that inflate it or attach to an already inflated tree. It exposes twenty-six handles:
 * image buttons, linear rows, an EditText, a BGASortableNinePhotoLayout, two RadioGroups with four
 * RadioButtons, a NestedScrollView, several TextViews and a TXCloudVideoView. Every inflate path
 * ends in inflateInternal with R.layout.act_create_live_streaming, and every bind path ends in the
 * superclass bind with the same id. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.factory.freeper.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActCreateLiveStreamingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout linCamera;

  @NonNull
  public final LinearLayout linSelectTimeBox;

  @NonNull
  public final LinearLayout linSelectType;

  @NonNull
  public final LinearLayout linStart;

  /**
   * A sortable photo grid from the bingoogolapple photopicker library; it holds no data-binding
   * expression here.
   */
  @NonNull
  public final BGASortableNinePhotoLayout mPhotosSnpl;

  @NonNull
  public final EditText mletTitle;

  @NonNull
  public final RadioButton rbAudio;

  @NonNull
  public final RadioButton rbLiji;

  @NonNull
  public final RadioButton rbSelectTime;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RelativeLayout relBox;

  /**
   * Typed LinearLayout, like relPublic below; code that reaches it through this field gets that
   * type.
   */
  @NonNull
  public final LinearLayout relPrivate;

  @NonNull
  public final LinearLayout relPublic;

  /**
   * Which of the radio buttons belong to this group and which to rgStart is set by the layout, not
   * by this class.
   */
  @NonNull
  public final RadioGroup rgShop;

  @NonNull
  public final RadioGroup rgStart;

  @NonNull
  public final NestedScrollView scroollView;

  @NonNull
  public final TextView tvCostTip;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * A TXCloudVideoView from the Tencent rtmp UI package; only the reference is held here.
   */
  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  /**
   * The twenty-six view parameters follow alphabetical name order, not layout order, and each is
   * stored unchanged in the matching final field.
   */
  protected ActCreateLiveStreamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivSwitch, ImageView ivVoice,
      LinearLayout linCamera, LinearLayout linSelectTimeBox, LinearLayout linSelectType,
      LinearLayout linStart, BGASortableNinePhotoLayout mPhotosSnpl, EditText mletTitle,
      RadioButton rbAudio, RadioButton rbLiji, RadioButton rbSelectTime, RadioButton rbVideo,
      RelativeLayout relBox, LinearLayout relPrivate, LinearLayout relPublic, RadioGroup rgShop,
      RadioGroup rgStart, NestedScrollView scroollView, TextView tvCostTip, TextView tvOne,
      TextView tvSubmit, TextView tvThree, TextView tvTime, TextView tvTwo,
      TXCloudVideoView txCloudVideoView) {
    // The local field count comes from the subclass and sets how many observed slots the base
    // class allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.ivVoice = ivVoice;
    this.linCamera = linCamera;
    this.linSelectTimeBox = linSelectTimeBox;
    this.linSelectType = linSelectType;
    this.linStart = linStart;
    this.mPhotosSnpl = mPhotosSnpl;
    this.mletTitle = mletTitle;
    this.rbAudio = rbAudio;
    this.rbLiji = rbLiji;
    this.rbSelectTime = rbSelectTime;
    this.rbVideo = rbVideo;
    this.relBox = relBox;
    this.relPrivate = relPrivate;
    this.relPublic = relPublic;
    this.rgShop = rgShop;
    this.rgStart = rgStart;
    this.scroollView = scroollView;
    this.tvCostTip = tvCostTip;
    this.tvOne = tvOne;
    this.tvSubmit = tvSubmit;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.txCloudVideoView = txCloudVideoView;
  }

  @NonNull
  public static ActCreateLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params; the root is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed to inflateInternal unchanged, along with the layout
    // id.
    return ViewDataBinding.<ActCreateLiveStreamingBinding>inflateInternal(inflater, R.layout.act_create_live_streaming, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no container layout params until the caller adds
    // it to a view.
    return ViewDataBinding.<ActCreateLiveStreamingBinding>inflateInternal(inflater, R.layout.act_create_live_streaming, null, false, component);
  }

  public static ActCreateLiveStreamingBinding bind(@NonNull View view) {
    // Uses the default component; returns the binding for a view tree that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateLiveStreamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from act_create_live_streaming.
    return (ActCreateLiveStreamingBinding)bind(component, view, R.layout.act_create_live_streaming);
  }
}
