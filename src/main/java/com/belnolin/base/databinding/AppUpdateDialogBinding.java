/*
 * Holds direct references to the views of the app update dialog layout: a LinearLayout root, three
 * buttons, three inner LinearLayouts, a progress bar, a scroll view, two text views and one plain
 * view. inflate builds the layout and passes the root to bind. bind can also be called on a root
 * that is already inflated. bind looks up each child by id in a fixed order and builds the object
 * only when all eleven are found, so every public field is non-null afterwards. If a view is
 * missing, bind throws a NullPointerException that names the first absent id.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class AppUpdateDialogBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackstage;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout linBackstage;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final View viewNu;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AppUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackstage,
      @NonNull Button btnDismiss, @NonNull Button btnUpdate, @NonNull LinearLayout linBackstage,
      @NonNull LinearLayout linButton, @NonNull LinearLayout linDownload,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView tvPercent, @NonNull TextView tvVersionContent, @NonNull View viewNu) {
    this.rootView = rootView;
    this.btnBackstage = btnBackstage;
    this.btnDismiss = btnDismiss;
    this.btnUpdate = btnUpdate;
    this.linBackstage = linBackstage;
    this.linButton = linButton;
    this.linDownload = linDownload;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvPercent = tvPercent;
    this.tvVersionContent = tvVersionContent;
    this.viewNu = viewNu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the layout's root element are not applied.
    // The result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent then only supplies
    // layout params, and the returned view is the layout root rather than the parent, which is
    // what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. Passing true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves id holding the view that was not
      // found. For example, if btn_update is absent, the block exits after two successful lookups
      // with id equal to R.id.btn_update.
      id = R.id.btn_backstage;
      Button btnBackstage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackstage == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.lin_backstage;
      LinearLayout linBackstage = ViewBindings.findChildViewById(rootView, id);
      if (linBackstage == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.lin_download;
      LinearLayout linDownload = ViewBindings.findChildViewById(rootView, id);
      if (linDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_versionContent;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      id = R.id.view_nu;
      View viewNu = ViewBindings.findChildViewById(rootView, id);
      if (viewNu == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new AppUpdateDialogBinding((LinearLayout) rootView, btnBackstage, btnDismiss,
          btnUpdate, linBackstage, linButton, linDownload, progressBar, scrollView, tvPercent,
          tvVersionContent, viewNu);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
