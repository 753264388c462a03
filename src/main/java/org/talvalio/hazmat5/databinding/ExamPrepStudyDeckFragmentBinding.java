/*
 * Binds the study deck layout: a RecyclerView for the list, three text views for counts and
 * selections, a ConstraintLayout section, and a next button. inflate builds
 * R.layout.exam_prep_study_deck_fragment and passes the root to bind, which requires all six
 * children before creating the binding.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ExamPrepStudyDeckFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clSelectExam;

  /**
   * The field name is the camel case form of the layout id recycler_view_take_exam, so the XML
   * must be searched using the underscored form.
   */
  @NonNull
  public final RecyclerView recyclerViewTakeExam;

  @NonNull
  public final TextView tvNoOfExams;

  @NonNull
  public final TextView tvSelectExams;

  @NonNull
  public final TextView tvSelectedChapters;

  /**
   * Private, so every instance comes from bind, which has already confirmed all six views are
   * present.
   */
  private ExamPrepStudyDeckFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout clSelectExam,
      @NonNull RecyclerView recyclerViewTakeExam, @NonNull TextView tvNoOfExams,
      @NonNull TextView tvSelectExams, @NonNull TextView tvSelectedChapters) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clSelectExam = clSelectExam;
    this.recyclerViewTakeExam = recyclerViewTakeExam;
    this.tvNoOfExams = tvNoOfExams;
    this.tvSelectExams = tvSelectExams;
    this.tvSelectedChapters = tvSelectedChapters;
  }

  /**
   * Narrows the return type to RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamPrepStudyDeckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepStudyDeckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout root rather than the parent; attaching is done
    // afterward when requested.
    View root = inflater.inflate(R.layout.exam_prep_study_deck_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPrepStudyDeckFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing required view can be reported.
    int id;
    // Lookups stop at the first failure. For example, if tvNoOfExams is missing, id still holds
    // R.id.tvNoOfExams when the block is left, tvSelectExams and tvSelectedChapters are never
    // searched, and the message names tvNoOfExams.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clSelectExam;
      ConstraintLayout clSelectExam = ViewBindings.findChildViewById(rootView, id);
      if (clSelectExam == null) {
        break missingId;
      }

      // The id uses underscores while the local variable and field use camel case; both refer to
      // the same view.
      id = R.id.recycler_view_take_exam;
      RecyclerView recyclerViewTakeExam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTakeExam == null) {
        break missingId;
      }

      id = R.id.tvNoOfExams;
      TextView tvNoOfExams = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfExams == null) {
        break missingId;
      }

      id = R.id.tvSelectExams;
      TextView tvSelectExams = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExams == null) {
        break missingId;
      }

      id = R.id.tvSelectedChapters;
      TextView tvSelectedChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedChapters == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view exception.
      return new ExamPrepStudyDeckFragmentBinding((RelativeLayout) rootView, btnNext, clSelectExam,
          recyclerViewTakeExam, tvNoOfExams, tvSelectExams, tvSelectedChapters);
    }
    // Reached only by a break, so id names the first required view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
