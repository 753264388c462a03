/*
 * Holds the views of one layout_audio_mini_player layout: four ImageButtons, a ProgressBar and two
 * TextViews under a ConstraintLayout root. inflate builds the tree from the layout resource and
 * hands it to bind, and bind may also be given an existing tree. bind looks each child up by ID in
 * a fixed order. It either returns an object with all seven set or throws for the first one
 * missing.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class LayoutAudioMiniPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCloseMiniPlayer;

  @NonNull
  public final ImageButton ibMiniPlayerNext;

  @NonNull
  public final ImageButton ibMiniPlayerPlayPause;

  @NonNull
  public final ImageButton ibMiniPlayerPrev;

  /**
   * Typed as ProgressBar, so bind accepts any ProgressBar subclass placed under this ID in the
   * layout.
   */
  @NonNull
  public final ProgressBar sbMiniPlayer;

  @NonNull
  public final TextView tvCurrentChapterID;

  @NonNull
  public final TextView tvCurrentChapterName;

  private LayoutAudioMiniPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCloseMiniPlayer, @NonNull ImageButton ibMiniPlayerNext,
      @NonNull ImageButton ibMiniPlayerPlayPause, @NonNull ImageButton ibMiniPlayerPrev,
      @NonNull ProgressBar sbMiniPlayer, @NonNull TextView tvCurrentChapterID,
      @NonNull TextView tvCurrentChapterName) {
    this.rootView = rootView;
    this.ibCloseMiniPlayer = ibCloseMiniPlayer;
    this.ibMiniPlayerNext = ibMiniPlayerNext;
    this.ibMiniPlayerPlayPause = ibMiniPlayerPlayPause;
    this.ibMiniPlayerPrev = ibMiniPlayerPrev;
    this.sbMiniPlayer = sbMiniPlayer;
    this.tvCurrentChapterID = tvCurrentChapterID;
    this.tvCurrentChapterName = tvCurrentChapterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams. attachToRoot is false, so bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_audio_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioMiniPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to that lookup's ID; the code after the
    // block runs only in that case.
    missingId: {
      id = R.id.ibCloseMiniPlayer;
      ImageButton ibCloseMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseMiniPlayer == null) {
        break missingId;
      }

      id = R.id.ibMiniPlayerNext;
      ImageButton ibMiniPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (ibMiniPlayerNext == null) {
        break missingId;
      }

      id = R.id.ibMiniPlayerPlayPause;
      ImageButton ibMiniPlayerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ibMiniPlayerPlayPause == null) {
        break missingId;
      }

      id = R.id.ibMiniPlayerPrev;
      ImageButton ibMiniPlayerPrev = ViewBindings.findChildViewById(rootView, id);
      if (ibMiniPlayerPrev == null) {
        break missingId;
      }

      id = R.id.sbMiniPlayer;
      // The assignment casts the lookup result to ProgressBar. A view of an unrelated class under
      // this ID throws ClassCastException instead of the missing-ID error.
      ProgressBar sbMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sbMiniPlayer == null) {
        break missingId;
      }

      id = R.id.tvCurrentChapterID;
      TextView tvCurrentChapterID = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapterID == null) {
        break missingId;
      }

      id = R.id.tvCurrentChapterName;
      TextView tvCurrentChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapterName == null) {
        break missingId;
      }

      // No field aliases the root here, so the root is cast only at this point, after all seven
      // lookups. Any missing child is reported before a wrong root type.
      return new LayoutAudioMiniPlayerBinding((ConstraintLayout) rootView, ibCloseMiniPlayer,
          ibMiniPlayerNext, ibMiniPlayerPlayPause, ibMiniPlayerPrev, sbMiniPlayer,
          tvCurrentChapterID, tvCurrentChapterName);
    }
    // Example: a missing ibMiniPlayerPrev leaves id at R.id.ibMiniPlayerPrev, and the message ends
    // with its package:id/ibMiniPlayerPrev name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
