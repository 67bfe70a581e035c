/*
 * Gives typed access to the cancel and create texts, the recycler, the search input and the sure
 * button of fragment_community_search. It also provides the factories that create or recover the
 * binding. All paths reach ViewDataBinding with R.layout.fragment_community_search, and the two
 * deprecated overloads let a caller pass an explicit binding component in place of
 * DataBindingUtil's default.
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

import com.factory.framework.ui.LoadMoreRecyclerView;
import com.factory.framework.ui.RoundTextView;
import com.factory.freeper.R;

/**
 * Data-binding base for fragment_community_search. The generated Impl supplies the view instances, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentCommunitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView create;

  /**
   * A LoadMoreRecyclerView from the framework module, not a plain RecyclerView, so list code can
   * use its subclass methods.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  @NonNull
  public final EditText searchInput;

  /**
   * A RoundTextView rather than a plain TextView, so the button can use that view's own methods.
   */
  @NonNull
  public final RoundTextView sure;

  /**
   * The parameter order matches the slots 1 to 5 that FragmentCommunitySearchBindingImpl casts and
   * passes in.
   */
  protected FragmentCommunitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView create,
      LoadMoreRecyclerView recyclerview,
      EditText searchInput,
      RoundTextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.recyclerview = recyclerview;
    this.searchInput = searchInput;
    this.sure = sure;
  }

  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding for that tree.
    return ViewDataBinding.<FragmentCommunitySearchBinding>inflateInternal(inflater, R.layout.fragment_community_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentCommunitySearchBinding>inflateInternal(inflater, R.layout.fragment_community_search, null, false, component);
  }

  public static FragmentCommunitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_community_search, or the cast to this type
    // fails.
    return (FragmentCommunitySearchBinding)bind(component, view, R.layout.fragment_community_search);
  }
}
