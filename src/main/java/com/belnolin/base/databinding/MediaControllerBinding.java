/*
 * Wraps the media_controller layout so callers get typed references to its playback buttons, seek
 * bar and time labels instead of looking each one up. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves every child view by id and builds the holder through
 * the private constructor. Every field is final and set once, so a binding describes one inflated
 * view tree for as long as it lives. A layout that lacks any expected id fails in bind with an
 * exception naming that id, rather than yielding a partly filled binding.
 */
package com.belnolin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnolin.base.R;

public final class MediaControllerBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. bind fills it from the same object it
   * uses for mediaControllerRoot, so both fields point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout controllerRl;

  @NonNull
  public final ImageButton ffwd;

  @NonNull
  public final ImageButton isFullScreen;

  @NonNull
  public final TextView line;

  @NonNull
  public final RelativeLayout mediaControllerRoot;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton pauseMax;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ImageButton rew;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MediaControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout controllerRl, @NonNull ImageButton ffwd,
      @NonNull ImageButton isFullScreen, @NonNull TextView line,
      @NonNull RelativeLayout mediaControllerRoot, @NonNull SeekBar mediacontrollerProgress,
      @NonNull ImageButton next, @NonNull ImageButton pause, @NonNull ImageButton pauseMax,
      @NonNull ImageButton prev, @NonNull ImageButton rew, @NonNull TextView time,
      @NonNull TextView timeCurrent) {
    this.rootView = rootView;
    this.back = back;
    this.controllerRl = controllerRl;
    this.ffwd = ffwd;
    this.isFullScreen = isFullScreen;
    this.line = line;
    this.mediaControllerRoot = mediaControllerRoot;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.next = next;
    this.pause = pause;
    this.pauseMax = pauseMax;
    this.prev = prev;
    this.rew = rew;
    this.time = time;
    this.timeCurrent = timeCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done by hand below, so bind receives the layout's own root either way. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which is the id the exception below reports.
    int id;
    // Each lookup leaves this labelled block on its first null, so later views are not looked up.
    // For example, if ffwd is missing, the checks for back and controllerRl pass, id is left at
    // R.id.ffwd and the message names that resource.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.controllerRl;
      RelativeLayout controllerRl = ViewBindings.findChildViewById(rootView, id);
      if (controllerRl == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageButton ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.is_full_screen;
      ImageButton isFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (isFullScreen == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout mediaControllerRoot = (RelativeLayout) rootView;

      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pauseMax;
      ImageButton pauseMax = ViewBindings.findChildViewById(rootView, id);
      if (pauseMax == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageButton rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      return new MediaControllerBinding((RelativeLayout) rootView, back, controllerRl, ffwd,
          isFullScreen, line, mediaControllerRoot, mediacontrollerProgress, next, pause, pauseMax,
          prev, rew, time, timeCurrent);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
