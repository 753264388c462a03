/*
 * Holds the views of layout_exoplayer_control_views in typed fields, including two Barrier helpers
 * and a nested header ConstraintLayout. inflate builds the tree and passes its root to bind. bind
 * looks up every child by id and stops at the first one that is missing. Otherwise it passes all
 * of them, with the root cast to ConstraintLayout, to the private constructor. An instance exists
 * only when every field is non-null, and its fields refer to the views in the live hierarchy.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import org.talvalio.hazmat5.R;

/**
 * Field names differ from the ids used in bind. For example, R.id.barrier_left is stored as
 * barrierLeft and R.id.toggleInfo_im as toggleInfoIm.
 */
public final class LayoutExoplayerControlViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is itself a View, so the two barriers are looked up and required like any visible
   * child. A layout without either one makes bind throw.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final AppCompatImageView btnFullScreen;

  @NonNull
  public final ImageButton btnLoopVideo;

  @NonNull
  public final ImageButton btnNextVideo;

  @NonNull
  public final ImageButton btnPrevVideo;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final AppCompatTextView exoGoLive;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView exoSeparator;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final ConstraintLayout layoutHeaderView;

  @NonNull
  public final AppCompatImageView toggleInfoIm;

  private LayoutExoplayerControlViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight,
      @NonNull AppCompatImageView btnFullScreen, @NonNull ImageButton btnLoopVideo,
      @NonNull ImageButton btnNextVideo, @NonNull ImageButton btnPrevVideo,
      @NonNull TextView exoDuration, @NonNull AppCompatTextView exoGoLive,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull TextView exoSeparator,
      @NonNull AppCompatTextView headerTv, @NonNull ConstraintLayout layoutHeaderView,
      @NonNull AppCompatImageView toggleInfoIm) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.btnFullScreen = btnFullScreen;
    this.btnLoopVideo = btnLoopVideo;
    this.btnNextVideo = btnNextVideo;
    this.btnPrevVideo = btnPrevVideo;
    this.exoDuration = exoDuration;
    this.exoGoLive = exoGoLive;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoSeparator = exoSeparator;
    this.headerTv = headerTv;
    this.layoutHeaderView = layoutHeaderView;
    this.toggleInfoIm = toggleInfoIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: nothing is attached, and the root gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns this layout's root, never the parent.
    // Any attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_exoplayer_control_views, parent, false);
    // addView is called on parent directly, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its search, so when a search returns null, id still names
      // that view. For example, with exo_pause and header_tv both missing, the block exits at
      // exo_pause and header_tv is never searched for.
      id = R.id.barrier_left;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      AppCompatImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btnLoopVideo;
      ImageButton btnLoopVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnLoopVideo == null) {
        break missingId;
      }

      id = R.id.btnNextVideo;
      ImageButton btnNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnNextVideo == null) {
        break missingId;
      }

      id = R.id.btnPrevVideo;
      ImageButton btnPrevVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevVideo == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_go_live;
      AppCompatTextView exoGoLive = ViewBindings.findChildViewById(rootView, id);
      if (exoGoLive == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The result is assigned to a DefaultTimeBar variable. A view with this id that is of
      // another class makes this assignment throw ClassCastException rather than yield null.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_separator;
      TextView exoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exoSeparator == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.layout_header_view;
      ConstraintLayout layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderView == null) {
        break missingId;
      }

      id = R.id.toggleInfo_im;
      AppCompatImageView toggleInfoIm = ViewBindings.findChildViewById(rootView, id);
      if (toggleInfoIm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // even when every child was found.
      return new LayoutExoplayerControlViewsBinding((ConstraintLayout) rootView, barrierLeft,
          barrierRight, btnFullScreen, btnLoopVideo, btnNextVideo, btnPrevVideo, exoDuration,
          exoGoLive, exoPause, exoPlay, exoPosition, exoProgress, exoSeparator, headerTv,
          layoutHeaderView, toggleInfoIm);
    }
    // Runs only after a break. The resource name of id lets the exception message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
