/*
 * Abstract binding for the act_add_notice layout, exposing its back button, title and content
 * editors, sortable photo grid, submit button and title text as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and every bind overload ends
 * in the base class bind with the same layout ID. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.factory.freeper.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public abstract class ActAddNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BGASortableNinePhotoLayout mPhotosSnpl;

  @NonNull
  public final MaterialEditText metTitle;

  @NonNull
  public final MultiLineEditText mletContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already found in the inflated tree; the fields are final, so each stays
   * fixed for the life of the binding.
   */
  protected ActAddNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, BGASortableNinePhotoLayout mPhotosSnpl, MaterialEditText metTitle,
      MultiLineEditText mletContent, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mPhotosSnpl = mPhotosSnpl;
    this.metTitle = metTitle;
    this.mletContent = mletContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so any attaching happens inside the library
    // call, not here.
    return ViewDataBinding.<ActAddNoticeBinding>inflateInternal(inflater, R.layout.act_add_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, but with no parent and never attached.
    return ViewDataBinding.<ActAddNoticeBinding>inflateInternal(inflater, R.layout.act_add_notice, null, false, component);
  }

  public static ActAddNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID to the base class and casts its result back to this type.
    return (ActAddNoticeBinding)bind(component, view, R.layout.act_add_notice);
  }
}
