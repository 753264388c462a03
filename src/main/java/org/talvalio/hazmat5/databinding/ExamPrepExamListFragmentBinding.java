/*
 * Gives typed access to the views of the exam list layout: a button, a ConstraintLayout, an
 * included item held as its own binding, a RecyclerView, a RelativeLayout and five text views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child in a fixed order, then either returns a fully populated instance or throws naming
 * the first id it could not find. The fields never change after construction, and each one points
 * into the tree that getRoot returns.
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

public final class ExamPrepExamListFragmentBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, kept private and exposed only through getRoot with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clSelectExam;

  /**
   * Holds a nested binding rather than a raw view, so the included item's own children are reached
   * through it.
   */
  @NonNull
  public final ItemExamPrepListBinding freeChapter;

  @NonNull
  public final RecyclerView recyclerViewTakeExam;

  @NonNull
  public final RelativeLayout rlBuyExamPrep;

  @NonNull
  public final TextView tvBuyAll;

  @NonNull
  public final TextView tvNoOfExams;

  @NonNull
  public final TextView tvSelectExams;

  @NonNull
  public final TextView tvSelectedChapters;

  @NonNull
  public final TextView tvUnPurchasedNoOfExams;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ExamPrepExamListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout clSelectExam,
      @NonNull ItemExamPrepListBinding freeChapter, @NonNull RecyclerView recyclerViewTakeExam,
      @NonNull RelativeLayout rlBuyExamPrep, @NonNull TextView tvBuyAll,
      @NonNull TextView tvNoOfExams, @NonNull TextView tvSelectExams,
      @NonNull TextView tvSelectedChapters, @NonNull TextView tvUnPurchasedNoOfExams) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clSelectExam = clSelectExam;
    this.freeChapter = freeChapter;
    this.recyclerViewTakeExam = recyclerViewTakeExam;
    this.rlBuyExamPrep = rlBuyExamPrep;
    this.tvBuyAll = tvBuyAll;
    this.tvNoOfExams = tvNoOfExams;
    this.tvSelectExams = tvSelectExams;
    this.tvSelectedChapters = tvSelectedChapters;
    this.tvUnPurchasedNoOfExams = tvUnPurchasedNoOfExams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamPrepExamListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepExamListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent, when given, only supplies layout
    // parameters for the root. Attaching by hand below means bind gets the layout's root rather
    // than the parent that a self-attaching inflate would return.
    View root = inflater.inflate(R.layout.exam_prep_exam_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPrepExamListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.freeChapter;
      View freeChapter = ViewBindings.findChildViewById(rootView, id);
      if (freeChapter == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the remaining lookups run, so that
      // nested binding is built even if a later id turns out to be missing.
      ItemExamPrepListBinding binding_freeChapter = ItemExamPrepListBinding.bind(freeChapter);

      id = R.id.recycler_view_take_exam;
      RecyclerView recyclerViewTakeExam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTakeExam == null) {
        break missingId;
      }

      id = R.id.rlBuyExamPrep;
      RelativeLayout rlBuyExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyExamPrep == null) {
        break missingId;
      }

      id = R.id.tvBuyAll;
      TextView tvBuyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAll == null) {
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

      id = R.id.tvUnPurchasedNoOfExams;
      TextView tvUnPurchasedNoOfExams = ViewBindings.findChildViewById(rootView, id);
      if (tvUnPurchasedNoOfExams == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // only after every lookup has succeeded.
      return new ExamPrepExamListFragmentBinding((RelativeLayout) rootView, btnNext, clSelectExam,
          binding_freeChapter, recyclerViewTakeExam, rlBuyExamPrep, tvBuyAll, tvNoOfExams,
          tvSelectExams, tvSelectedChapters, tvUnPurchasedNoOfExams);
    }
    // Reached only by a break, when id still holds the id whose lookup returned null. For example,
    // if tvBuyAll is absent, the five ids before it resolved and the message names tvBuyAll's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
