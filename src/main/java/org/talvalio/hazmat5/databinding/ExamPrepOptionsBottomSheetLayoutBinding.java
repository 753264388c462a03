/*
 * Binds the exam prep options bottom sheet, a LinearLayout holding two text entries, one for
 * clearing the study deck and one for clearing test results. inflate builds
 * R.layout.exam_prep_options_bottom_sheet_layout and passes the root to bind. bind treats the root
 * itself as examPrepOptions, looks up both entries by id, and throws naming the first one that is
 * absent.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ExamPrepOptionsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout examPrepOptions;

  @NonNull
  public final TextView tvClearStudyDeck;

  @NonNull
  public final TextView tvClearTestResults;

  private ExamPrepOptionsBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examPrepOptions, @NonNull TextView tvClearStudyDeck,
      @NonNull TextView tvClearTestResults) {
    this.rootView = rootView;
    this.examPrepOptions = examPrepOptions;
    this.tvClearStudyDeck = tvClearStudyDeck;
    this.tvClearTestResults = tvClearTestResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamPrepOptionsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepOptionsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.exam_prep_options_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPrepOptionsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing required view can be reported.
    int id;
    missingId: {
      // This cast runs before id is assigned. That is sound because id is read only after a break,
      // and every break follows an assignment to id. A root of another type fails here with
      // ClassCastException.
      LinearLayout examPrepOptions = (LinearLayout) rootView;

      // tvClearStudyDeck is checked first, so if both entries are missing the message names this
      // one.
      id = R.id.tvClearStudyDeck;
      TextView tvClearStudyDeck = ViewBindings.findChildViewById(rootView, id);
      if (tvClearStudyDeck == null) {
        break missingId;
      }

      id = R.id.tvClearTestResults;
      TextView tvClearTestResults = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTestResults == null) {
        break missingId;
      }

      // Passing rootView twice, as root and as examPrepOptions, keeps both fields pointing to one
      // view.
      return new ExamPrepOptionsBottomSheetLayoutBinding((LinearLayout) rootView, examPrepOptions,
          tvClearStudyDeck, tvClearTestResults);
    }
    // Reached only after a break, with id naming the entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
