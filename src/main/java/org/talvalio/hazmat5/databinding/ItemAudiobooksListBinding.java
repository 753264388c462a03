/*
 * Holds typed references to the views of one item_audiobooks_list row, whose root must be a
 * ConstraintLayout. The inflate overloads inflate the row layout and pass its root to bind. bind
 * casts the root first, then looks up eleven child views by id in a fixed order and passes them
 * all to the private constructor. The first missing child ends binding with a NullPointerException
 * naming its id. The root is exposed twice: through getRoot and through audiobookChapterCardView.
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

public final class ItemAudiobooksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout audiobookChapterCardView;

  @NonNull
  public final ImageButton btnAudioOptions;

  @NonNull
  public final CheckBox cbBookmark;

  /**
   * circularProgressbar and pbAudioProgress are two separate ProgressBar lookups, so a row must
   * contain both ids.
   */
  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ImageView ivAudiobookEntity;

  @NonNull
  public final ImageView ivDownloadedAudiobook;

  @NonNull
  public final ImageView ivSelectedAudiobook;

  @NonNull
  public final ProgressBar pbAudioProgress;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvDuration;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View verticalLine;

  private ItemAudiobooksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audiobookChapterCardView, @NonNull ImageButton btnAudioOptions,
      @NonNull CheckBox cbBookmark, @NonNull ProgressBar circularProgressbar,
      @NonNull ImageView ivAudiobookEntity, @NonNull ImageView ivDownloadedAudiobook,
      @NonNull ImageView ivSelectedAudiobook, @NonNull ProgressBar pbAudioProgress,
      @NonNull TextView tvChapterName, @NonNull TextView tvChapterNumber,
      @NonNull TextView tvDuration, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.audiobookChapterCardView = audiobookChapterCardView;
    this.btnAudioOptions = btnAudioOptions;
    this.cbBookmark = cbBookmark;
    this.circularProgressbar = circularProgressbar;
    this.ivAudiobookEntity = ivAudiobookEntity;
    this.ivDownloadedAudiobook = ivDownloadedAudiobook;
    this.ivSelectedAudiobook = ivSelectedAudiobook;
    this.pbAudioProgress = pbAudioProgress;
    this.tvChapterName = tvChapterName;
    this.tvChapterNumber = tvChapterNumber;
    this.tvDuration = tvDuration;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudiobooksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated without a parent's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudiobooksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the row rather than the parent. The row
    // is added by hand when asked, which needs a non-null parent. Passing the parent even when not
    // attaching lets the inflater build layout params for the row.
    View root = inflater.inflate(R.layout.item_audiobooks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a row view that was inflated elsewhere, as long as its root is a ConstraintLayout
   * that contains every listed id.
   */
  @NonNull
  public static ItemAudiobooksListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException at
      // once instead of the missing-view exception. The root is taken directly because
      // findChildViewById searches only its descendants.
      ConstraintLayout audiobookChapterCardView = (ConstraintLayout) rootView;

      id = R.id.btnAudioOptions;
      ImageButton btnAudioOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioOptions == null) {
        break missingId;
      }

      id = R.id.cbBookmark;
      CheckBox cbBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cbBookmark == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.ivAudiobookEntity;
      ImageView ivAudiobookEntity = ViewBindings.findChildViewById(rootView, id);
      if (ivAudiobookEntity == null) {
        break missingId;
      }

      id = R.id.ivDownloadedAudiobook;
      ImageView ivDownloadedAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadedAudiobook == null) {
        break missingId;
      }

      id = R.id.ivSelectedAudiobook;
      ImageView ivSelectedAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAudiobook == null) {
        break missingId;
      }

      id = R.id.pbAudioProgress;
      ProgressBar pbAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbAudioProgress == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterNumber;
      TextView tvChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it is the same object as
      // audiobookChapterCardView.
      return new ItemAudiobooksListBinding((ConstraintLayout) rootView, audiobookChapterCardView,
          btnAudioOptions, cbBookmark, circularProgressbar, ivAudiobookEntity,
          ivDownloadedAudiobook, ivSelectedAudiobook, pbAudioProgress, tvChapterName,
          tvChapterNumber, tvDuration, verticalLine);
    }
    // With cbBookmark absent, id still holds R.id.cbBookmark and the message names it in
    // package:type/entry form; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
