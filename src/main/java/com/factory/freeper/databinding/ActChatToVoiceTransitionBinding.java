/*
 * Abstract binding for the act_chat_to_voice_transition layout, with no child view fields and no
 * variables, so it carries only the root that ViewDataBinding holds. Each inflate overload builds
 * the layout through ViewDataBinding.inflateInternal, and each bind overload delegates to the base
 * class with the same layout ID. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.factory.freeper.R;

public abstract class ActChatToVoiceTransitionBinding extends ViewDataBinding {
  /**
   * No views are passed, as this layout gives the class no fields to set.
   */
  protected ActChatToVoiceTransitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActChatToVoiceTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChatToVoiceTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to the library unchanged; the layout ID selects
    // act_chat_to_voice_transition.
    return ViewDataBinding.<ActChatToVoiceTransitionBinding>inflateInternal(inflater, R.layout.act_chat_to_voice_transition, root, attachToRoot, component);
  }

  @NonNull
  public static ActChatToVoiceTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChatToVoiceTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached.
    return ViewDataBinding.<ActChatToVoiceTransitionBinding>inflateInternal(inflater, R.layout.act_chat_to_voice_transition, null, false, component);
  }

  public static ActChatToVoiceTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChatToVoiceTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for this layout ID to this binding type.
    return (ActChatToVoiceTransitionBinding)bind(component, view, R.layout.act_chat_to_voice_transition);
  }
}
