/*
 * Gives typed access to the views of the dialog_narration_speed layout: a cancel button, an OK
 * button, a seek bar and four text views. An instance comes from inflate, which creates the tree
 * and hands its root to bind, or from bind on a tree that already exists. bind resolves the seven
 * children one after another and returns only when every one was found. Otherwise it throws a
 * NullPointerException naming the first absent ID. The top element must be a FrameLayout, because
 * bind casts the root to that type.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class DialogNarrationSpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelSpeed;

  /**
   * Typed as AppCompatButton, while btnCancelSpeed is a plain Button. The lookup result is
   * assigned to this type, so a view of another class under btnOkSpeed fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton btnOkSpeed;

  @NonNull
  public final SeekBar sbNarrationSpeed;

  @NonNull
  public final TextView tvAudioSpeedMax;

  @NonNull
  public final TextView tvAudioSpeedMin;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvNarrationSpeedTitle;

  private DialogNarrationSpeedBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancelSpeed, @NonNull AppCompatButton btnOkSpeed,
      @NonNull SeekBar sbNarrationSpeed, @NonNull TextView tvAudioSpeedMax,
      @NonNull TextView tvAudioSpeedMin, @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvNarrationSpeedTitle) {
    this.rootView = rootView;
    this.btnCancelSpeed = btnCancelSpeed;
    this.btnOkSpeed = btnOkSpeed;
    this.sbNarrationSpeed = sbNarrationSpeed;
    this.tvAudioSpeedMax = tvAudioSpeedMax;
    this.tvAudioSpeedMin = tvAudioSpeedMin;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvNarrationSpeedTitle = tvNarrationSpeedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNarrationSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout_ attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNarrationSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching happens separately
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_narration_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNarrationSpeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores its ID before looking it up, so a break always leaves the missing view's ID
    // behind. Example: if tvAudioSpeedMin is absent, btnCancelSpeed through tvAudioSpeedMax were
    // found, and the exception below names tvAudioSpeedMin.
    missingId: {
      id = R.id.btnCancelSpeed;
      Button btnCancelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSpeed == null) {
        break missingId;
      }

      id = R.id.btnOkSpeed;
      AppCompatButton btnOkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSpeed == null) {
        break missingId;
      }

      id = R.id.sbNarrationSpeed;
      SeekBar sbNarrationSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbNarrationSpeed == null) {
        break missingId;
      }

      id = R.id.tvAudioSpeedMax;
      TextView tvAudioSpeedMax = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSpeedMax == null) {
        break missingId;
      }

      id = R.id.tvAudioSpeedMin;
      TextView tvAudioSpeedMin = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSpeedMin == null) {
        break missingId;
      }

      id = R.id.tvCurrentSpeed;
      TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tvNarrationSpeedTitle;
      TextView tvNarrationSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNarrationSpeedTitle == null) {
        break missingId;
      }

      // This point is reached only after all seven lookups returned non-null, so every @NonNull
      // argument holds.
      return new DialogNarrationSpeedBinding((FrameLayout) rootView, btnCancelSpeed, btnOkSpeed,
          sbNarrationSpeed, tvAudioSpeedMax, tvAudioSpeedMin, tvCurrentSpeed,
          tvNarrationSpeedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
