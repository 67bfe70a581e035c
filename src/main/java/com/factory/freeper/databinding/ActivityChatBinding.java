/*
 * Gives typed access to the chat layout: a LinearLayout root with twelve child views, among them a
 * title bar, a message RecyclerView, a text input row with send and emoji controls, a
 * CommonInputPanel and two plain View children. inflate loads the layout and passes its root to
 * bind, which looks the children up by id in a fixed order. The binding is built only when every
 * lookup succeeds; otherwise bind throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;
import com.factory.freeper.im.view.CommonInputPanel;
import com.hjq.bar.TitleBar;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hideSoftInput;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final CommonInputPanel inputPanel;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final FrameLayout list;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reddot;

  @NonNull
  public final TextView send;

  @NonNull
  public final View spaceKeyboard;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final LinearLayout textInputLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind is the only caller and ensures each argument is non-null.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull View hideSoftInput,
      @NonNull ImageView imagePic, @NonNull CommonInputPanel inputPanel,
      @NonNull ImageView ivEmoji, @NonNull FrameLayout list, @NonNull RecyclerView recyclerView,
      @NonNull TextView reddot, @NonNull TextView send, @NonNull View spaceKeyboard,
      @NonNull EditText textInput, @NonNull LinearLayout textInputLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.hideSoftInput = hideSoftInput;
    this.imagePic = imagePic;
    this.inputPanel = inputPanel;
    this.ivEmoji = ivEmoji;
    this.list = list;
    this.recyclerView = recyclerView;
    this.reddot = reddot;
    this.send = send;
    this.spaceKeyboard = spaceKeyboard;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root's layout attributes then
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
        // Left holding the id of the lookup that failed when control leaves the block by break.
        int id;
        missingId: {
            // Typed as plain View, so any view class with this id is accepted.
            id = R.id.hideSoftInput;
            View hideSoftInput = ViewBindings.findChildViewById(rootView, id);
            if (hideSoftInput == null) {
                break missingId;
            }

            id = R.id.imagePic;
            ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
            if (imagePic == null) {
                break missingId;
            }

            id = R.id.inputPanel;
            // The lookup result is cast to CommonInputPanel on assignment; a view of another class
            // under this id throws ClassCastException.
            CommonInputPanel inputPanel = ViewBindings.findChildViewById(rootView, id);
            if (inputPanel == null) {
                break missingId;
            }

            id = R.id.ivEmoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.list;
            FrameLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reddot;
            TextView reddot = ViewBindings.findChildViewById(rootView, id);
            if (reddot == null) {
                break missingId;
            }

            id = R.id.send;
            TextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            // Like hideSoftInput, typed as plain View; only its presence is checked.
            id = R.id.spaceKeyboard;
            View spaceKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (spaceKeyboard == null) {
                break missingId;
            }

            id = R.id.textInput;
            EditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only if all twelve lookups succeeded; the root cast to LinearLayout can
            // still throw ClassCastException.
            return new ActivityChatBinding((LinearLayout) rootView, hideSoftInput, imagePic,
                inputPanel, ivEmoji, list, recyclerView, reddot, send, spaceKeyboard, textInput,
                textInputLayout, titleBar);
        }
        // Runs only after a break; the resource name, not the bare number, goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
