/*
 * Gives typed access to the required child views of one score-review row whose root is a CardView.
 * Both inflate overloads build the row from its layout and pass it to bind. bind finds each
 * required id in a fixed order and calls the private constructor only when all were found;
 * otherwise it throws with the name of the first missing id. The root CardView is held twice, once
 * privately for getRoot and once as the public singleRowExamprepResultReview.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class SingleRowExamPrepScoreReviewItemBinding implements ViewBinding {
  /**
   * Same object as singleRowExamprepResultReview; exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout incorrectLayout;

  @NonNull
  public final CardView singleRowExamprepResultReview;

  @NonNull
  public final TextView textViewCorrectAnswer;

  @NonNull
  public final TextView textViewIncorrectAnswer;

  @NonNull
  public final TextView textViewIncorrectFlag;

  @NonNull
  public final TextView textViewQuestionIdExamPrepReference;

  @NonNull
  public final TextView textViewQuestionTitleExamPrep;

  /**
   * Private, so instances come only from bind, which calls this after every lookup succeeded; that
   * is what keeps each non-null field non-null.
   */
  private SingleRowExamPrepScoreReviewItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout incorrectLayout, @NonNull CardView singleRowExamprepResultReview,
      @NonNull TextView textViewCorrectAnswer, @NonNull TextView textViewIncorrectAnswer,
      @NonNull TextView textViewIncorrectFlag,
      @NonNull TextView textViewQuestionIdExamPrepReference,
      @NonNull TextView textViewQuestionTitleExamPrep) {
    this.rootView = rootView;
    this.incorrectLayout = incorrectLayout;
    this.singleRowExamprepResultReview = singleRowExamprepResultReview;
    this.textViewCorrectAnswer = textViewCorrectAnswer;
    this.textViewIncorrectAnswer = textViewIncorrectAnswer;
    this.textViewIncorrectFlag = textViewIncorrectFlag;
    this.textViewQuestionIdExamPrepReference = textViewQuestionIdExamPrepReference;
    this.textViewQuestionTitleExamPrep = textViewQuestionTitleExamPrep;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to derive layout params from, and the row is left
   * detached.
   */
  @NonNull
  public static SingleRowExamPrepScoreReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the row itself when asked, so the parent still shapes the
   * layout params either way. attachToParent true needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static SingleRowExamPrepScoreReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_row_exam_prep_score_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, so a null result breaks out of the labelled block with id naming
   * the missing view. For example, if text_view_incorrect_flag is absent, the lookups after it
   * never run and the message reports that id.
   */
  @NonNull
  public static SingleRowExamPrepScoreReviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.incorrect_layout;
      LinearLayout incorrectLayout = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a root that is not a CardView fails here with
      // ClassCastException.
      CardView singleRowExamprepResultReview = (CardView) rootView;

      id = R.id.text_view_correct_answer;
      TextView textViewCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_incorrect_answer;
      TextView textViewIncorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncorrectAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_incorrect_flag;
      TextView textViewIncorrectFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncorrectFlag == null) {
        break missingId;
      }

      id = R.id.text_view_question_id_exam_prep_reference;
      TextView textViewQuestionIdExamPrepReference = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionIdExamPrepReference == null) {
        break missingId;
      }

      id = R.id.text_view_question_title_exam_prep;
      TextView textViewQuestionTitleExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionTitleExamPrep == null) {
        break missingId;
      }

      return new SingleRowExamPrepScoreReviewItemBinding((CardView) rootView, incorrectLayout,
          singleRowExamprepResultReview, textViewCorrectAnswer, textViewIncorrectAnswer,
          textViewIncorrectFlag, textViewQuestionIdExamPrepReference, textViewQuestionTitleExamPrep);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
