/*
 * Holds the views of one layout_audio_resume_playback layout under a CardView root: a button, a
 * Guideline, an ImageView, a nested ConstraintLayout, a ProgressBar and two TextViews. inflate
 * creates the tree from the layout resource and passes it to bind, which can also be called on an
 * existing tree. bind requires all seven children. It either returns them together or throws,
 * naming the first one it could not find.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class LayoutAudioResumePlaybackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnContinuePlaying;

  /**
   * bind treats this like every other child: if the layout lacks a view with this ID, bind throws.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView3;

  /**
   * bind casts the found view to ConstraintLayout, so the view under this ID must be one or a
   * subclass of it.
   */
  @NonNull
  public final ConstraintLayout ivYellowTransparentBg;

  @NonNull
  public final ProgressBar pbLastAudioProgress;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterNumber;

  private LayoutAudioResumePlaybackBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnContinuePlaying, @NonNull Guideline guideline3,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout ivYellowTransparentBg,
      @NonNull ProgressBar pbLastAudioProgress, @NonNull TextView tvChapterName,
      @NonNull TextView tvChapterNumber) {
    this.rootView = rootView;
    this.btnContinuePlaying = btnContinuePlaying;
    this.guideline3 = guideline3;
    this.imageView3 = imageView3;
    this.ivYellowTransparentBg = ivYellowTransparentBg;
    this.pbLastAudioProgress = pbLastAudioProgress;
    this.tvChapterName = tvChapterName;
    this.tvChapterNumber = tvChapterNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioResumePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the card's layout_* attributes yield no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioResumePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself. A true attachToParent then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_resume_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioResumePlaybackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in declaration order. Each stores its ID in id first, so a break leaves the ID of
    // the failed lookup behind.
    missingId: {
      id = R.id.btnContinuePlaying;
      AppCompatButton btnContinuePlaying = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePlaying == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivYellowTransparentBg;
      ConstraintLayout ivYellowTransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowTransparentBg == null) {
        break missingId;
      }

      id = R.id.pbLastAudioProgress;
      ProgressBar pbLastAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLastAudioProgress == null) {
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

      // The root is cast to CardView only after every child was found, so a missing child is
      // reported before a wrong root type.
      return new LayoutAudioResumePlaybackBinding((CardView) rootView, btnContinuePlaying,
          guideline3, imageView3, ivYellowTransparentBg, pbLastAudioProgress, tvChapterName,
          tvChapterNumber);
    }
    // Example: if guideline3 is absent, id holds R.id.guideline3 and the message ends with its
    // package:id/guideline3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
