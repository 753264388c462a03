/*
 * Binds fragment_audio_player: the playback, download and bookmark controls of an audio player,
 * plus a nested bookmarks sheet whose own views are reached through a second binding. inflate
 * feeds the inflated root to bind, which looks up twenty children in a fixed order, stops at the
 * first absent one and throws with its resource name. The included sheet is found as a plain View
 * and handed to BookmarksBottomSheetLayoutBinding.bind, so its inner views are checked by that
 * class rather than here. Callers reach the sheet's views through bookmarkSheetLayout's fields.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * Binding for fragment_audio_player: the player controls and, in bookmarkSheet, the included
 * bookmarks sheet, under a CoordinatorLayout root.
 */
public final class FragmentAudioPlayerBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; it is distinct from bookmarkSheet, which is a
   * CoordinatorLayout found below it by ID.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bookmarkSheet;

  /**
   * Not a view but a child binding over the included sheet's root; the sheet's views are not
   * duplicated as fields of this class.
   */
  @NonNull
  public final BookmarksBottomSheetLayoutBinding bookmarkSheetLayout;

  @NonNull
  public final ImageButton ibAddAudioNote;

  @NonNull
  public final ImageButton ibAudioBookmark;

  @NonNull
  public final ImageButton ibDownloadAudio;

  @NonNull
  public final ImageButton ibForwardAudio;

  @NonNull
  public final ImageButton ibMinimizePlayer;

  @NonNull
  public final ImageButton ibNextAudio;

  @NonNull
  public final ImageButton ibPauseAudio;

  @NonNull
  public final ImageButton ibPrevAudio;

  @NonNull
  public final ImageButton ibRewindAudio;

  @NonNull
  public final ProgressBar pbDownload;

  /**
   * A SeekBar rather than a plain ProgressBar, so the sbAudiobook lookup fails with
   * ClassCastException if that ID names another widget type.
   */
  @NonNull
  public final SeekBar sbAudiobook;

  @NonNull
  public final TextView tvAudioBookmark;

  @NonNull
  public final TextView tvAudioSpeed;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDownloadDelete;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private: bind is the only caller, and it passes the root first, then the twenty found children
   * in the same order as the field list.
   */
  private FragmentAudioPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bookmarkSheet,
      @NonNull BookmarksBottomSheetLayoutBinding bookmarkSheetLayout,
      @NonNull ImageButton ibAddAudioNote,
      @NonNull ImageButton ibAudioBookmark,
      @NonNull ImageButton ibDownloadAudio,
      @NonNull ImageButton ibForwardAudio,
      @NonNull ImageButton ibMinimizePlayer,
      @NonNull ImageButton ibNextAudio,
      @NonNull ImageButton ibPauseAudio,
      @NonNull ImageButton ibPrevAudio,
      @NonNull ImageButton ibRewindAudio,
      @NonNull ProgressBar pbDownload,
      @NonNull SeekBar sbAudiobook,
      @NonNull TextView tvAudioBookmark,
      @NonNull TextView tvAudioSpeed,
      @NonNull TextView tvChapterName,
      @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDownloadDelete,
      @NonNull TextView tvTimeLeft,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.bookmarkSheet = bookmarkSheet;
    this.bookmarkSheetLayout = bookmarkSheetLayout;
    this.ibAddAudioNote = ibAddAudioNote;
    this.ibAudioBookmark = ibAudioBookmark;
    this.ibDownloadAudio = ibDownloadAudio;
    this.ibForwardAudio = ibForwardAudio;
    this.ibMinimizePlayer = ibMinimizePlayer;
    this.ibNextAudio = ibNextAudio;
    this.ibPauseAudio = ibPauseAudio;
    this.ibPrevAudio = ibPrevAudio;
    this.ibRewindAudio = ibRewindAudio;
    this.pbDownload = pbDownload;
    this.sbAudiobook = sbAudiobook;
    this.tvAudioBookmark = tvAudioBookmark;
    this.tvAudioSpeed = tvAudioSpeed;
    this.tvChapterName = tvChapterName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDownloadDelete = tvDownloadDelete;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same outer CoordinatorLayout that bind cast, never bookmarkSheet.
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws from addView, after inflation has already
   * happened.
   */
  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the player's own root, the CoordinatorLayout
    // that bind expects, and not parent.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bookmarkSheet;
      // bookmarkSheet is checked first, so if several views are missing, the error names this one
      // before any later ID.
      CoordinatorLayout bookmarkSheet = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkSheet == null) {
        break missingId;
      }

      id = R.id.bookmarkSheetLayout;
      // Found as a plain View because typed access to the sheet goes through the nested binding;
      // only its presence is checked here.
      View bookmarkSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkSheetLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and any exception it throws propagates out of this
      // method uncaught. A fault inside the sheet is therefore reported even if later views such
      // as ibAddAudioNote are also missing.
      BookmarksBottomSheetLayoutBinding binding_bookmarkSheetLayout = BookmarksBottomSheetLayoutBinding.bind(bookmarkSheetLayout);

      id = R.id.ibAddAudioNote;
      // If an ID appears twice below the root, the first match in child order wins, and that
      // includes matches inside the included sheet.
      ImageButton ibAddAudioNote = ViewBindings.findChildViewById(rootView, id);
      if (ibAddAudioNote == null) {
        break missingId;
      }

      id = R.id.ibAudioBookmark;
      ImageButton ibAudioBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ibAudioBookmark == null) {
        break missingId;
      }

      id = R.id.ibDownloadAudio;
      ImageButton ibDownloadAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibDownloadAudio == null) {
        break missingId;
      }

      id = R.id.ibForwardAudio;
      ImageButton ibForwardAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibForwardAudio == null) {
        break missingId;
      }

      id = R.id.ibMinimizePlayer;
      ImageButton ibMinimizePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ibMinimizePlayer == null) {
        break missingId;
      }

      id = R.id.ibNextAudio;
      ImageButton ibNextAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibNextAudio == null) {
        break missingId;
      }

      id = R.id.ibPauseAudio;
      ImageButton ibPauseAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibPauseAudio == null) {
        break missingId;
      }

      id = R.id.ibPrevAudio;
      ImageButton ibPrevAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevAudio == null) {
        break missingId;
      }

      id = R.id.ibRewindAudio;
      ImageButton ibRewindAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibRewindAudio == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.sbAudiobook;
      SeekBar sbAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (sbAudiobook == null) {
        break missingId;
      }

      id = R.id.tvAudioBookmark;
      TextView tvAudioBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBookmark == null) {
        break missingId;
      }

      id = R.id.tvAudioSpeed;
      TextView tvAudioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSpeed == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDownloadDelete;
      TextView tvDownloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDelete == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // CoordinatorLayout, and the nested binding is passed in place of the raw sheet view.
      return new FragmentAudioPlayerBinding((CoordinatorLayout) rootView, bookmarkSheet,
          binding_bookmarkSheetLayout, ibAddAudioNote, ibAudioBookmark, ibDownloadAudio,
          ibForwardAudio, ibMinimizePlayer, ibNextAudio, ibPauseAudio, ibPrevAudio, ibRewindAudio,
          pbDownload, sbAudiobook, tvAudioBookmark, tvAudioSpeed, tvChapterName, tvCurrentTime,
          tvDownloadDelete, tvTimeLeft, tvTotalTime);
    }
    // id holds the last ID tried. For example, if the first eleven lookups succeeded and
    // pbDownload did not, it is R.id.pbDownload, which getResourceName turns into
    // org.talvalio.hazmat5:id/pbDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
