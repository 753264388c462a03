/*
 * Wraps one videos_list_item row: a ConstraintLayout root plus twelve required child views such as
 * the thumbnail, play and download buttons, progress bar, bookmark checkbox and text fields.
 * inflate creates the tree and passes the root to bind. bind casts the root first, then finds each
 * child by id in a fixed order, and throws NullPointerException naming the first id it cannot
 * find. The root is also exposed as audiobookChapterCardView, so two fields point at one view.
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

public final class VideosListItemBinding implements ViewBinding {
  /**
   * Holds the same object as audiobookChapterCardView; both are set from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root view, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout audiobookChapterCardView;

  @NonNull
  public final CheckBox cbVideoSkillBookmark;

  /**
   * Typed as plain View, like vThumbBlackCover, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageButton ibPlayButtonVideo;

  @NonNull
  public final ImageButton ibVideoSkillDownload;

  @NonNull
  public final ImageView ivDownloadedVideo;

  @NonNull
  public final ImageView ivSelectedVideo;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvVideoSkillDuration;

  @NonNull
  public final TextView tvVideoSkillID;

  @NonNull
  public final TextView tvVideoSkillName;

  @NonNull
  public final View vThumbBlackCover;

  /**
   * Private so that bind, after all its null checks, is the only place instances are created.
   */
  private VideosListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audiobookChapterCardView, @NonNull CheckBox cbVideoSkillBookmark,
      @NonNull View horizontalLine, @NonNull ImageButton ibPlayButtonVideo,
      @NonNull ImageButton ibVideoSkillDownload, @NonNull ImageView ivDownloadedVideo,
      @NonNull ImageView ivSelectedVideo, @NonNull ImageView ivVideoThumbnail,
      @NonNull ProgressBar pbDownload, @NonNull TextView tvVideoSkillDuration,
      @NonNull TextView tvVideoSkillID, @NonNull TextView tvVideoSkillName,
      @NonNull View vThumbBlackCover) {
    this.rootView = rootView;
    this.audiobookChapterCardView = audiobookChapterCardView;
    this.cbVideoSkillBookmark = cbVideoSkillBookmark;
    this.horizontalLine = horizontalLine;
    this.ibPlayButtonVideo = ibPlayButtonVideo;
    this.ibVideoSkillDownload = ibVideoSkillDownload;
    this.ivDownloadedVideo = ivDownloadedVideo;
    this.ivSelectedVideo = ivSelectedVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.pbDownload = pbDownload;
    this.tvVideoSkillDuration = tvVideoSkillDuration;
    this.tvVideoSkillID = tvVideoSkillID;
    this.tvVideoSkillName = tvVideoSkillName;
    this.vThumbBlackCover = vThumbBlackCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row layout params for that parent's
    // type while still returning the row root, not the parent.
    View root = inflater.inflate(R.layout.videos_list_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosListItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being searched for, so a break reports the first
    // one not found. For example, with pbDownload and tvVideoSkillName both missing, the message
    // names pbDownload.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist. No null check is needed here because the
      // root is not searched for by id.
      ConstraintLayout audiobookChapterCardView = (ConstraintLayout) rootView;

      id = R.id.cbVideoSkillBookmark;
      // findChildViewById searches only below rootView and returns null on no match, which leads
      // to the break.
      CheckBox cbVideoSkillBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cbVideoSkillBookmark == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ibPlayButtonVideo;
      ImageButton ibPlayButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayButtonVideo == null) {
        break missingId;
      }

      id = R.id.ibVideoSkillDownload;
      ImageButton ibVideoSkillDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoSkillDownload == null) {
        break missingId;
      }

      id = R.id.ivDownloadedVideo;
      ImageView ivDownloadedVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadedVideo == null) {
        break missingId;
      }

      id = R.id.ivSelectedVideo;
      ImageView ivSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvVideoSkillDuration;
      TextView tvVideoSkillDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSkillDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoSkillID;
      TextView tvVideoSkillID = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSkillID == null) {
        break missingId;
      }

      id = R.id.tvVideoSkillName;
      TextView tvVideoSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSkillName == null) {
        break missingId;
      }

      id = R.id.vThumbBlackCover;
      View vThumbBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (vThumbBlackCover == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as audiobookChapterCardView. This second cast
      // cannot fail, because the same cast already succeeded at the top of the block.
      return new VideosListItemBinding((ConstraintLayout) rootView, audiobookChapterCardView,
          cbVideoSkillBookmark, horizontalLine, ibPlayButtonVideo, ibVideoSkillDownload,
          ivDownloadedVideo, ivSelectedVideo, ivVideoThumbnail, pbDownload, tvVideoSkillDuration,
          tvVideoSkillID, tvVideoSkillName, vThumbBlackCover);
    }
    // Reports the full resource name of the first missing view, e.g.
    // "org.talvalio.hazmat5:id/pbDownload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
