/*
 * Binds a single audiobook row layout, whose root is a CardView, to typed fields for its lock,
 * more and download icons, two progress bars, their containers, a stop button and three text
 * fields. inflate creates the row and passes its root to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when all of them exist. The root card is stored twice,
 * as rootView and as singleRowAudioBook, because the second field names the root itself rather
 * than a child.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class SingleRowAudiobookItemBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; it is the same object as singleRowAudioBook.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView audioBookLock;

  @NonNull
  public final ImageView audioBookMoreItem;

  @NonNull
  public final ImageView audioBookReadyToDownload;

  /**
   * One of two progress bars in the row; the two are separate views with different ids, so each
   * must exist in the layout.
   */
  @NonNull
  public final ProgressBar audioDownloadProgress;

  @NonNull
  public final ProgressBar audioDownloadWaitingProgress;

  @NonNull
  public final LinearLayout downloadDeleteLockThumbnail;

  @NonNull
  public final RelativeLayout downloadProgressLayout;

  @NonNull
  public final ImageView downloadStop;

  /**
   * Refers to the root card itself, not to a nested card.
   */
  @NonNull
  public final CardView singleRowAudioBook;

  @NonNull
  public final TextView textViewAudioBookChapterId;

  @NonNull
  public final TextView textViewAudioBookChapterTitle;

  @NonNull
  public final TextView textViewAudioBookPlayTime;

  private SingleRowAudiobookItemBinding(@NonNull CardView rootView,
      @NonNull ImageView audioBookLock, @NonNull ImageView audioBookMoreItem,
      @NonNull ImageView audioBookReadyToDownload, @NonNull ProgressBar audioDownloadProgress,
      @NonNull ProgressBar audioDownloadWaitingProgress,
      @NonNull LinearLayout downloadDeleteLockThumbnail,
      @NonNull RelativeLayout downloadProgressLayout, @NonNull ImageView downloadStop,
      @NonNull CardView singleRowAudioBook, @NonNull TextView textViewAudioBookChapterId,
      @NonNull TextView textViewAudioBookChapterTitle,
      @NonNull TextView textViewAudioBookPlayTime) {
    this.rootView = rootView;
    this.audioBookLock = audioBookLock;
    this.audioBookMoreItem = audioBookMoreItem;
    this.audioBookReadyToDownload = audioBookReadyToDownload;
    this.audioDownloadProgress = audioDownloadProgress;
    this.audioDownloadWaitingProgress = audioDownloadWaitingProgress;
    this.downloadDeleteLockThumbnail = downloadDeleteLockThumbnail;
    this.downloadProgressLayout = downloadProgressLayout;
    this.downloadStop = downloadStop;
    this.singleRowAudioBook = singleRowAudioBook;
    this.textViewAudioBookChapterId = textViewAudioBookChapterId;
    this.textViewAudioBookChapterTitle = textViewAudioBookChapterTitle;
    this.textViewAudioBookPlayTime = textViewAudioBookPlayTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowAudiobookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowAudiobookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the row, and false makes inflate return the
    // row's root card for bind.
    View root = inflater.inflate(R.layout.single_row_audiobook_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowAudiobookItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run in the order below, so the first absent id is the one named in the error.
    missingId: {
      // Ids mix spellings such as audioBook_lock and audio_book_more_item, and each maps to a
      // camelCase field with the underscores dropped.
      id = R.id.audioBook_lock;
      ImageView audioBookLock = ViewBindings.findChildViewById(rootView, id);
      if (audioBookLock == null) {
        break missingId;
      }

      id = R.id.audio_book_more_item;
      ImageView audioBookMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (audioBookMoreItem == null) {
        break missingId;
      }

      id = R.id.audioBook_readyTo_download;
      ImageView audioBookReadyToDownload = ViewBindings.findChildViewById(rootView, id);
      if (audioBookReadyToDownload == null) {
        break missingId;
      }

      id = R.id.audio_download_progress;
      ProgressBar audioDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioDownloadProgress == null) {
        break missingId;
      }

      id = R.id.audio_download_waiting_progress;
      ProgressBar audioDownloadWaitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioDownloadWaitingProgress == null) {
        break missingId;
      }

      id = R.id.download_delete_lock_thumbnail;
      LinearLayout downloadDeleteLockThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (downloadDeleteLockThumbnail == null) {
        break missingId;
      }

      id = R.id.download_progress_layout;
      RelativeLayout downloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.downloadStop;
      ImageView downloadStop = ViewBindings.findChildViewById(rootView, id);
      if (downloadStop == null) {
        break missingId;
      }

      // The root card is taken directly rather than looked up, because the child lookup only
      // searches below the root. The cast throws ClassCastException if the root is not a CardView.
      CardView singleRowAudioBook = (CardView) rootView;

      id = R.id.text_view_audio_book_chapter_id;
      TextView textViewAudioBookChapterId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioBookChapterId == null) {
        break missingId;
      }

      id = R.id.text_view_audio_book_chapter_title;
      TextView textViewAudioBookChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioBookChapterTitle == null) {
        break missingId;
      }

      // This is the last required view. Reaching the constructor means all eleven child lookups
      // succeeded.
      id = R.id.text_view_audio_book_play_time;
      TextView textViewAudioBookPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioBookPlayTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as singleRowAudioBook, so both fields refer to
      // the same card.
      return new SingleRowAudiobookItemBinding((CardView) rootView, audioBookLock,
          audioBookMoreItem, audioBookReadyToDownload, audioDownloadProgress,
          audioDownloadWaitingProgress, downloadDeleteLockThumbnail, downloadProgressLayout,
          downloadStop, singleRowAudioBook, textViewAudioBookChapterId, textViewAudioBookChapterTitle,
          textViewAudioBookPlayTime);
    }
    // The message names the entry in package:type/entry form, for example ending in
    // id/downloadStop when the stop button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
