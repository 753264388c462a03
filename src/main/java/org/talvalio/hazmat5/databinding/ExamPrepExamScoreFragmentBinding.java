/*
 * Gives typed access to the views of a score layout: three PieChart views, four Guideline objects,
 * three plain separator views, a RecyclerView and seven text views, all under a MotionLayout root.
 * A caller either inflates the layout through one of the inflate overloads or binds an existing
 * tree. Both paths end in bind, which resolves the seventeen children in declaration order and
 * passes them, in that same order, to the private constructor. Any lookup that returns null stops
 * the sequence and turns into a NullPointerException carrying that id's resource name. The result
 * holds only final references into the tree, so it stays valid exactly as long as that tree is in
 * use.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import org.talvalio.hazmat5.R;

public final class ExamPrepExamScoreFragmentBinding implements ViewBinding {
  /**
   * The root is a MotionLayout, and getRoot returns it with that type so callers can use its
   * motion API without casting.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView completedQuestionsTextView;

  @NonNull
  public final TextView correctAnswersTextView;

  /**
   * Typed as plain View because any view class found under this id is accepted, with no cast that
   * could fail.
   */
  @NonNull
  public final View correctBottomSeparator;

  @NonNull
  public final PieChart correctPieChart;

  /**
   * The guidelines are required like every other field, so a layout without guideline5 to
   * guideline8 cannot be bound even though they only position other views.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final View incorrectBottomSeparator;

  @NonNull
  public final PieChart incorrectPieChart;

  @NonNull
  public final View lineSeparator;

  /**
   * The list of questions on the score screen; this binding only locates it, and its adapter and
   * layout manager must be set elsewhere.
   */
  @NonNull
  public final RecyclerView questionsRecyclerView;

  @NonNull
  public final PieChart skippedPieChart;

  @NonNull
  public final TextView textViewComplete;

  @NonNull
  public final TextView textViewCorrect;

  @NonNull
  public final TextView textViewIncorrect;

  @NonNull
  public final TextView wrongAnswersTextView;

  /**
   * The parameter order must match the argument order in bind, because several parameters share a
   * type. Swapping two TextView or PieChart arguments would still compile but wire the wrong views
   * to the fields.
   */
  private ExamPrepExamScoreFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull TextView completedQuestionsTextView, @NonNull TextView correctAnswersTextView,
      @NonNull View correctBottomSeparator, @NonNull PieChart correctPieChart,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull View incorrectBottomSeparator,
      @NonNull PieChart incorrectPieChart, @NonNull View lineSeparator,
      @NonNull RecyclerView questionsRecyclerView, @NonNull PieChart skippedPieChart,
      @NonNull TextView textViewComplete, @NonNull TextView textViewCorrect,
      @NonNull TextView textViewIncorrect, @NonNull TextView wrongAnswersTextView) {
    this.rootView = rootView;
    this.completedQuestionsTextView = completedQuestionsTextView;
    this.correctAnswersTextView = correctAnswersTextView;
    this.correctBottomSeparator = correctBottomSeparator;
    this.correctPieChart = correctPieChart;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.incorrectBottomSeparator = incorrectBottomSeparator;
    this.incorrectPieChart = incorrectPieChart;
    this.lineSeparator = lineSeparator;
    this.questionsRecyclerView = questionsRecyclerView;
    this.skippedPieChart = skippedPieChart;
    this.textViewComplete = textViewComplete;
    this.textViewCorrect = textViewCorrect;
    this.textViewIncorrect = textViewIncorrect;
    this.wrongAnswersTextView = wrongAnswersTextView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static ExamPrepExamScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepExamScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only shapes layout parameters, so bind always
    // receives the MotionLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.exam_prep_exam_score_fragment, parent, false);
    // If attachToParent is true, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPrepExamScoreFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.completed_questions_text_view;
      TextView completedQuestionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestionsTextView == null) {
        break missingId;
      }

      id = R.id.correct_answers_text_view;
      TextView correctAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersTextView == null) {
        break missingId;
      }

      id = R.id.correctBottomSeparator;
      // Unlike the typed lookups around it, this assignment cannot throw a ClassCastException,
      // because any view class satisfies View.
      View correctBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (correctBottomSeparator == null) {
        break missingId;
      }

      id = R.id.correctPieChart;
      // The generic result is cast to PieChart at this assignment, so a non-chart view with this
      // id throws ClassCastException rather than taking the missing-id path.
      PieChart correctPieChart = ViewBindings.findChildViewById(rootView, id);
      if (correctPieChart == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.incorrectBottomSeparator;
      View incorrectBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (incorrectBottomSeparator == null) {
        break missingId;
      }

      id = R.id.incorrectPieChart;
      PieChart incorrectPieChart = ViewBindings.findChildViewById(rootView, id);
      if (incorrectPieChart == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.questionsRecyclerView;
      RecyclerView questionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.skippedPieChart;
      PieChart skippedPieChart = ViewBindings.findChildViewById(rootView, id);
      if (skippedPieChart == null) {
        break missingId;
      }

      id = R.id.textViewComplete;
      TextView textViewComplete = ViewBindings.findChildViewById(rootView, id);
      if (textViewComplete == null) {
        break missingId;
      }

      id = R.id.textViewCorrect;
      TextView textViewCorrect = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrect == null) {
        break missingId;
      }

      id = R.id.textViewIncorrect;
      TextView textViewIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncorrect == null) {
        break missingId;
      }

      id = R.id.wrong_answers_text_view;
      TextView wrongAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswersTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast requires the layout's
      // root element to be a MotionLayout.
      return new ExamPrepExamScoreFragmentBinding((MotionLayout) rootView,
          completedQuestionsTextView, correctAnswersTextView, correctBottomSeparator,
          correctPieChart, guideline5, guideline6, guideline7, guideline8, incorrectBottomSeparator,
          incorrectPieChart, lineSeparator, questionsRecyclerView, skippedPieChart,
          textViewComplete, textViewCorrect, textViewIncorrect, wrongAnswersTextView);
    }
    // On a break, id still holds the id that was just looked up and not found. For example, if
    // skippedPieChart is absent, the twelve ids before it resolved and the exception names
    // skippedPieChart's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
