/*
 * Gives typed access to the views of layout_video_recents. Its top view is a ConstraintLayout
 * holding a nested ConstraintLayout, a check box, an image button, an image, a progress bar and
 * two text views. The inflate overloads create that tree and call bind. bind requires every one of
 * those views, fails on the first absent id, and otherwise passes them all to the private
 * constructor.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class LayoutVideoRecentsBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBookmark;

  /**
   * A ConstraintLayout nested below the root, found by id among rootView's descendants like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout clRecentVideoThumb;

  @NonNull
  public final ImageButton ibPlayButtonVideo;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final ProgressBar pbVideoProgress;

  @NonNull
  public final TextView tvSkillVideoID;

  @NonNull
  public final TextView tvSkillVideoName;

  private LayoutVideoRecentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBookmark, @NonNull ConstraintLayout clRecentVideoThumb,
      @NonNull ImageButton ibPlayButtonVideo, @NonNull ImageView ivVideoThumb,
      @NonNull ProgressBar pbVideoProgress, @NonNull TextView tvSkillVideoID,
      @NonNull TextView tvSkillVideoName) {
    this.rootView = rootView;
    this.cbBookmark = cbBookmark;
    this.clRecentVideoThumb = clRecentVideoThumb;
    this.ibPlayButtonVideo = ibPlayButtonVideo;
    this.ivVideoThumb = ivVideoThumb;
    this.pbVideoProgress = pbVideoProgress;
    this.tvSkillVideoID = tvSkillVideoID;
    this.tvSkillVideoName = tvSkillVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is this layout's root
    // and the cast in bind sees the ConstraintLayout. parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_video_recents, parent, false);
    // addView is called directly on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRecentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. For example, if cbBookmark and
      // tvSkillVideoName are both missing, the error names cbBookmark.
      id = R.id.cbBookmark;
      CheckBox cbBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cbBookmark == null) {
        break missingId;
      }

      id = R.id.clRecentVideoThumb;
      ConstraintLayout clRecentVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (clRecentVideoThumb == null) {
        break missingId;
      }

      id = R.id.ibPlayButtonVideo;
      ImageButton ibPlayButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayButtonVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoThumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.pbVideoProgress;
      ProgressBar pbVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoProgress == null) {
        break missingId;
      }

      id = R.id.tvSkillVideoID;
      TextView tvSkillVideoID = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVideoID == null) {
        break missingId;
      }

      id = R.id.tvSkillVideoName;
      TextView tvSkillVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVideoName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new LayoutVideoRecentsBinding((ConstraintLayout) rootView, cbBookmark,
          clRecentVideoThumb, ibPlayButtonVideo, ivVideoThumb, pbVideoProgress, tvSkillVideoID,
          tvSkillVideoName);
    }
    // id was set just before the failing lookup, so its resource name tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
