/*
 * Binds a single audio bookmark row, whose root is a CardView, to typed fields for its delete
 * icon, its container, its name text and its timestamp text. inflate creates the row and passes
 * its root to bind. bind resolves the four children in order, reuses the root card as the
 * singleRowAudioBook field, and throws a NullPointerException naming the first missing id.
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

public final class SingleRowAudiobookmarkItemBinding implements ViewBinding {
  /**
   * The card returned by getRoot; it is the same object as singleRowAudioBook.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView audioBookmarkDelete;

  @NonNull
  public final LinearLayout audioDeleteLockThumbnail;

  /**
   * The field name mirrors the id auidobookmark_name with the underscore dropped.
   */
  @NonNull
  public final TextView auidobookmarkName;

  @NonNull
  public final TextView playbackTimeStamp;

  @NonNull
  public final CardView singleRowAudioBook;

  private SingleRowAudiobookmarkItemBinding(@NonNull CardView rootView,
      @NonNull ImageView audioBookmarkDelete, @NonNull LinearLayout audioDeleteLockThumbnail,
      @NonNull TextView auidobookmarkName, @NonNull TextView playbackTimeStamp,
      @NonNull CardView singleRowAudioBook) {
    this.rootView = rootView;
    this.audioBookmarkDelete = audioBookmarkDelete;
    this.audioDeleteLockThumbnail = audioDeleteLockThumbnail;
    this.auidobookmarkName = auidobookmarkName;
    this.playbackTimeStamp = playbackTimeStamp;
    this.singleRowAudioBook = singleRowAudioBook;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowAudiobookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowAudiobookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the row matching layout params, and false returns the row's own root
    // for bind.
    View root = inflater.inflate(R.layout.single_row_audiobookmark_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowAudiobookmarkItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run in the order below, so the first absent id is the one reported.
    missingId: {
      id = R.id.audioBookmarkDelete;
      ImageView audioBookmarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (audioBookmarkDelete == null) {
        break missingId;
      }

      id = R.id.audio_delete_lock_thumbnail;
      LinearLayout audioDeleteLockThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (audioDeleteLockThumbnail == null) {
        break missingId;
      }

      id = R.id.auidobookmark_name;
      TextView auidobookmarkName = ViewBindings.findChildViewById(rootView, id);
      if (auidobookmarkName == null) {
        break missingId;
      }

      id = R.id.playback_time_stamp;
      TextView playbackTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (playbackTimeStamp == null) {
        break missingId;
      }

      // The root card is reused rather than looked up, since the child lookup does not match the
      // root itself. The cast throws ClassCastException if the root is not a CardView.
      CardView singleRowAudioBook = (CardView) rootView;

      // The root is passed twice, so getRoot and singleRowAudioBook return the same card.
      return new SingleRowAudiobookmarkItemBinding((CardView) rootView, audioBookmarkDelete,
          audioDeleteLockThumbnail, auidobookmarkName, playbackTimeStamp, singleRowAudioBook);
    }
    // Converts the numeric id to its resource entry name, for example ending in
    // id/playback_time_stamp, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
