/*
 * Turns the video_play_fragment layout, with its PlayerView, bookmark controls and step text, into
 * one object of typed view references. inflate builds the tree and hands its root to bind, which
 * finds eight children by id in a fixed order. It throws NullPointerException naming the first
 * absent id. The root must be a ConstraintLayout, and fields never change after construction.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import org.talvalio.hazmat5.R;

public final class VideoPlayFragmentBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkAdd;

  @NonNull
  public final LinearLayout bookmarkForVideo;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final TextView textViewChapterTitle;

  @NonNull
  public final TextView textViewSteps;

  private VideoPlayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkAdd, @NonNull LinearLayout bookmarkForVideo,
      @NonNull TextView downloadProgressText, @NonNull ImageButton imageButton,
      @NonNull PlayerView playerView, @NonNull LinearLayout stepLayout,
      @NonNull TextView textViewChapterTitle, @NonNull TextView textViewSteps) {
    this.rootView = rootView;
    this.bookmarkAdd = bookmarkAdd;
    this.bookmarkForVideo = bookmarkForVideo;
    this.downloadProgressText = downloadProgressText;
    this.imageButton = imageButton;
    this.playerView = playerView;
    this.stepLayout = stepLayout;
    this.textViewChapterTitle = textViewChapterTitle;
    this.textViewSteps = textViewSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.video_play_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break reports the view that was not found. For example, if
    // imageButton and playerView are both absent, only imageButton is named, because it is
    // searched first.
    missingId: {
      id = R.id.bookmark_add;
      // The resource id is bookmark_add while the field is bookmarkAdd; download_progress_text
      // maps to downloadProgressText the same way.
      ImageView bookmarkAdd = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAdd == null) {
        break missingId;
      }

      id = R.id.bookmarkForVideo;
      LinearLayout bookmarkForVideo = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkForVideo == null) {
        break missingId;
      }

      id = R.id.download_progress_text;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.textViewChapterTitle;
      TextView textViewChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterTitle == null) {
        break missingId;
      }

      id = R.id.textViewSteps;
      TextView textViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (textViewSteps == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed; a root of another type throws
      // ClassCastException here.
      return new VideoPlayFragmentBinding((ConstraintLayout) rootView, bookmarkAdd,
          bookmarkForVideo, downloadProgressText, imageButton, playerView, stepLayout,
          textViewChapterTitle, textViewSteps);
    }
    // Reports the full resource name of the first missing view, e.g.
    // "org.talvalio.hazmat5:id/playerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
