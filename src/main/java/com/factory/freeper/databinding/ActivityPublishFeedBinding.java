/*
 * Holds the view tree of the publish-feed layout and typed references to its eleven child views,
 * plus the LinearLayout root. Either inflate overload builds the tree from
 * R.layout.activity_publish_feed and hands the root to bind, which looks up each child by id. bind
 * can also be called directly on a tree that was inflated elsewhere. Once an instance exists,
 * every field is final and non-null, so callers read views with no further lookups.
 */
package com.factory.freeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.factory.freeper.R;

public final class ActivityPublishFeedBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout rather
   * than as plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCommunityLayout;

  @NonNull
  public final LinearLayout addLabelLayout;

  @NonNull
  public final LinearLayout addLinkLayout;

  @NonNull
  public final LinearLayout addLocationLayout;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView linkName;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView publish;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPublishFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCommunityLayout, @NonNull LinearLayout addLabelLayout,
      @NonNull LinearLayout addLinkLayout, @NonNull LinearLayout addLocationLayout,
      @NonNull TextView communityName, @NonNull EditText contentInput, @NonNull TextView labelName,
      @NonNull TextView linkName, @NonNull TextView locationName, @NonNull TextView publish,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addCommunityLayout = addCommunityLayout;
    this.addLabelLayout = addLabelLayout;
    this.addLinkLayout = addLinkLayout;
    this.addLocationLayout = addLocationLayout;
    this.communityName = communityName;
    this.contentInput = contentInput;
    this.labelName = labelName;
    this.linkName = linkName;
    this.locationName = locationName;
    this.publish = publish;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself rather than parent, and
    // that root is what bind needs; parent is still used to build the root's layout params.
    // Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_publish_feed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishFeedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before the lookup, so after a break it
    // names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, so
    // construction happens only when all eleven views exist.
    missingId: {
      id = R.id.addCommunityLayout;
      LinearLayout addCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCommunityLayout == null) {
        break missingId;
      }

      id = R.id.addLabelLayout;
      LinearLayout addLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLabelLayout == null) {
        break missingId;
      }

      id = R.id.addLinkLayout;
      LinearLayout addLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLinkLayout == null) {
        break missingId;
      }

      id = R.id.addLocationLayout;
      LinearLayout addLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLocationLayout == null) {
        break missingId;
      }

      id = R.id.communityName;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.linkName;
      TextView linkName = ViewBindings.findChildViewById(rootView, id);
      if (linkName == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPublishFeedBinding((LinearLayout) rootView, addCommunityLayout,
          addLabelLayout, addLinkLayout, addLocationLayout, communityName, contentInput, labelName,
          linkName, locationName, publish, recycler);
    }
    // Example: if addLinkLayout is absent, id is still R.id.addLinkLayout at the break,
    // getResourceName turns it into the package:type/entry form, and the message ends with that
    // name. Only the first missing view is reported; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
