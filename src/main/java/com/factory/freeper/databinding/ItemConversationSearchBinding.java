/*
 * Declares the abstract data-binding holder for the conversation search row: a RoundedImageView
 * plus content, time and user-name text views. The static inflate and bind methods route through
 * ViewDataBinding with the item_conversation_search layout id. The library picks the concrete
 * binding class for that id and returns it cast to this type. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemConversationSearchBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAdavter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The view parameters come in alphabetical order of their field names, which is the order a
   * subclass must pass them in. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ItemConversationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAdavter, TextView tvContent, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdavter = ivAdavter;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is set through DataBindingUtil, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // it created, with attachToRoot applied.
    return ViewDataBinding.<ItemConversationSearchBinding>inflateInternal(inflater, R.layout.item_conversation_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<ItemConversationSearchBinding>inflateInternal(inflater, R.layout.item_conversation_search, null, false, component);
  }

  public static ItemConversationSearchBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_conversation_search, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for the layout id and binds the view. The
    // cast holds only if the view really came from this layout.
    return (ItemConversationSearchBinding)bind(component, view, R.layout.item_conversation_search);
  }
}
