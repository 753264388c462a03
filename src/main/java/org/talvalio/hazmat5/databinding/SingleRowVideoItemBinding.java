/*
 * Gives typed access to the required child views of one video list row rooted at a CardView. The
 * inflate overloads create the row and defer to bind, which looks up five ids in order. bind
 * constructs the binding only when every one is found, and otherwise throws naming the first
 * absent id. The root is stored both privately for getRoot and publicly as singleRowVideo.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class SingleRowVideoItemBinding implements ViewBinding {
  /**
   * Same CardView as singleRowVideo; returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final LinearLayout bookmarkThumbnail;

  @NonNull
  public final CardView singleRowVideo;

  @NonNull
  public final TextView textViewVideoChapterId;

  @NonNull
  public final TextView textViewVideoChapterTitle;

  @NonNull
  public final TextView textViewVideoPlayTime;

  /**
   * Called only by bind, once each lookup is non-null.
   */
  private SingleRowVideoItemBinding(@NonNull CardView rootView, @NonNull ImageView bookmark,
      @NonNull LinearLayout bookmarkThumbnail, @NonNull CardView singleRowVideo,
      @NonNull TextView textViewVideoChapterId, @NonNull TextView textViewVideoChapterTitle,
      @NonNull TextView textViewVideoPlayTime) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.bookmarkThumbnail = bookmarkThumbnail;
    this.singleRowVideo = singleRowVideo;
    this.textViewVideoChapterId = textViewVideoChapterId;
    this.textViewVideoChapterTitle = textViewVideoChapterTitle;
    this.textViewVideoPlayTime = textViewVideoPlayTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached, with no parent to derive layout params from.
   */
  @NonNull
  public static SingleRowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the row manually when attachToParent is true, which then requires
   * a non-null parent. Passing parent to inflate still gives the row matching layout params.
   */
  @NonNull
  public static SingleRowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_row_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress, so breaking out on a null result leaves it
   * set to the missing view. If bookmark_thumbnail is absent, the remaining three lookups are
   * skipped and bookmark_thumbnail is reported.
   */
  @NonNull
  public static SingleRowVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bookmark_thumbnail;
      LinearLayout bookmarkThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkThumbnail == null) {
        break missingId;
      }

      // Cast from the root rather than found by id; a non-CardView root throws ClassCastException.
      CardView singleRowVideo = (CardView) rootView;

      id = R.id.text_view_video_chapter_id;
      TextView textViewVideoChapterId = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoChapterId == null) {
        break missingId;
      }

      id = R.id.text_view_video_chapter_title;
      TextView textViewVideoChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoChapterTitle == null) {
        break missingId;
      }

      id = R.id.text_view_video_play_time;
      TextView textViewVideoPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoPlayTime == null) {
        break missingId;
      }

      return new SingleRowVideoItemBinding((CardView) rootView, bookmark, bookmarkThumbnail,
          singleRowVideo, textViewVideoChapterId, textViewVideoChapterTitle, textViewVideoPlayTime);
    }
    // Reached only by a break out of the block above, with id still set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
