/*
 * Holds the views of one item_questions_scores_list layout, whose root is a CardView. Three
 * LinearLayouts, an ImageView and seven TextViews are looked up by ID, and the root itself stands
 * in for singleRowExamprepResultReview. inflate creates the tree from the layout resource and
 * passes it to bind, and bind can also take an existing tree. Either all eleven looked-up children
 * are found and a complete object is returned, or a NullPointerException names the first one
 * missing.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ItemQuestionsScoresListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout correctLayout;

  @NonNull
  public final ImageView imageViewStudyDeckCheckbox;

  @NonNull
  public final LinearLayout incorrectLayout;

  /**
   * Not looked up: bind assigns the root cast to CardView, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView singleRowExamprepResultReview;

  @NonNull
  public final LinearLayout skippedLayout;

  @NonNull
  public final TextView textViewCorrectAnswer;

  @NonNull
  public final TextView textViewCorrectFlag;

  @NonNull
  public final TextView textViewIncorrectAnswer;

  @NonNull
  public final TextView textViewIncorrectFlag;

  @NonNull
  public final TextView textViewQuestionIdExamPrepReference;

  @NonNull
  public final TextView textViewQuestionTitleExamPrep;

  @NonNull
  public final TextView textViewSkippedFlag;

  /**
   * Private so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ItemQuestionsScoresListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout correctLayout, @NonNull ImageView imageViewStudyDeckCheckbox,
      @NonNull LinearLayout incorrectLayout, @NonNull CardView singleRowExamprepResultReview,
      @NonNull LinearLayout skippedLayout, @NonNull TextView textViewCorrectAnswer,
      @NonNull TextView textViewCorrectFlag, @NonNull TextView textViewIncorrectAnswer,
      @NonNull TextView textViewIncorrectFlag,
      @NonNull TextView textViewQuestionIdExamPrepReference,
      @NonNull TextView textViewQuestionTitleExamPrep, @NonNull TextView textViewSkippedFlag) {
    this.rootView = rootView;
    this.correctLayout = correctLayout;
    this.imageViewStudyDeckCheckbox = imageViewStudyDeckCheckbox;
    this.incorrectLayout = incorrectLayout;
    this.singleRowExamprepResultReview = singleRowExamprepResultReview;
    this.skippedLayout = skippedLayout;
    this.textViewCorrectAnswer = textViewCorrectAnswer;
    this.textViewCorrectFlag = textViewCorrectFlag;
    this.textViewIncorrectAnswer = textViewIncorrectAnswer;
    this.textViewIncorrectFlag = textViewIncorrectFlag;
    this.textViewQuestionIdExamPrepReference = textViewQuestionIdExamPrepReference;
    this.textViewQuestionTitleExamPrep = textViewQuestionTitleExamPrep;
    this.textViewSkippedFlag = textViewSkippedFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsScoresListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes produce no
    // LayoutParams until the card is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsScoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the LayoutParams,
    // and the result is the card root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_questions_scores_list, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsScoresListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; only a full
    // run reaches the return inside it.
    missingId: {
      id = R.id.correct_layout;
      LinearLayout correctLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctLayout == null) {
        break missingId;
      }

      id = R.id.image_view_study_deck_checkbox;
      ImageView imageViewStudyDeckCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStudyDeckCheckbox == null) {
        break missingId;
      }

      id = R.id.incorrect_layout;
      LinearLayout incorrectLayout = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLayout == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A missing correct_layout,
      // image_view_study_deck_checkbox or incorrect_layout is reported before a root that is not a
      // CardView throws ClassCastException here.
      CardView singleRowExamprepResultReview = (CardView) rootView;

      id = R.id.skipped_layout;
      LinearLayout skippedLayout = ViewBindings.findChildViewById(rootView, id);
      if (skippedLayout == null) {
        break missingId;
      }

      id = R.id.text_view_correct_answer;
      TextView textViewCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_correct_flag;
      TextView textViewCorrectFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectFlag == null) {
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
      // findChildViewById returns a generic type, so the assignment casts to TextView. A view of
      // another class under this ID throws ClassCastException rather than taking the missing-ID
      // path.
      TextView textViewQuestionIdExamPrepReference = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionIdExamPrepReference == null) {
        break missingId;
      }

      id = R.id.text_view_question_title_exam_prep;
      TextView textViewQuestionTitleExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionTitleExamPrep == null) {
        break missingId;
      }

      id = R.id.text_view_skipped_flag;
      TextView textViewSkippedFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkippedFlag == null) {
        break missingId;
      }

      return new ItemQuestionsScoresListBinding((CardView) rootView, correctLayout,
          imageViewStudyDeckCheckbox, incorrectLayout, singleRowExamprepResultReview, skippedLayout,
          textViewCorrectAnswer, textViewCorrectFlag, textViewIncorrectAnswer,
          textViewIncorrectFlag, textViewQuestionIdExamPrepReference, textViewQuestionTitleExamPrep,
          textViewSkippedFlag);
    }
    // id still holds whichever lookup failed. For example, a missing text_view_skipped_flag yields
    // a message ending in id/text_view_skipped_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
