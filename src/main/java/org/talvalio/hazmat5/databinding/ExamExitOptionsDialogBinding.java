/*
 * Binds the exam_exit_options_dialog layout: four text views under a FrameLayout root. inflate
 * creates the tree and passes its root to bind, or bind can wrap a tree that was built elsewhere.
 * bind finds the children in order and returns only when all four exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ExamExitOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExitWithoutScoring;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvScoreAndExit;

  private ExamExitOptionsDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvExitWithoutScoring, @NonNull TextView tvHeading,
      @NonNull TextView tvScoreAndExit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvExitWithoutScoring = tvExitWithoutScoring;
    this.tvHeading = tvHeading;
    this.tvScoreAndExit = tvScoreAndExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamExitOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the dialog view detached, with no container for its root layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamExitOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout is what comes back. The separate addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_exit_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamExitOptionsDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks to the exception code with id still set to that view. Example:
    // a missing tvHeading stops the search before tvScoreAndExit.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExitWithoutScoring;
      TextView tvExitWithoutScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvExitWithoutScoring == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvScoreAndExit;
      TextView tvScoreAndExit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAndExit == null) {
        break missingId;
      }

      return new ExamExitOptionsDialogBinding((FrameLayout) rootView, tvCancel,
          tvExitWithoutScoring, tvHeading, tvScoreAndExit);
    }
    // getResourceName gives the package:type/entry form of the stored ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
