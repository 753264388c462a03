/*
 * Gives typed access to the views of a question screen: a RadioGroup, four RadioButtons, a
 * ScrollView, an ImageView, a button and four text views. Callers reach it through inflate, which
 * builds the tree and hands the root to bind, or call bind directly on an existing tree. bind
 * checks the twelve required ids one after another and builds the instance only when all are
 * present. Otherwise it throws with the resource name of the first id that failed, so a layout
 * change that drops or renames any of these ids breaks binding at runtime rather than at a later
 * field access.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ExamPrepExamQuestionsFragmentBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot with its RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addToStudyDeck;

  @NonNull
  public final AppCompatButton btnNextQuestion;

  @NonNull
  public final TextView currentQuestionNumber;

  @NonNull
  public final RadioGroup examPrepTestRadioGroup;

  @NonNull
  public final TextView noOfAttempts;

  /**
   * The option count is fixed at four: a layout missing any of option_1 to option_4 makes bind
   * throw, and any further options would get no field here.
   */
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final TextView pageNumberReference;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so every instance comes through bind, which guarantees each argument is non-null
   * before this runs.
   */
  private ExamPrepExamQuestionsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addToStudyDeck, @NonNull AppCompatButton btnNextQuestion,
      @NonNull TextView currentQuestionNumber, @NonNull RadioGroup examPrepTestRadioGroup,
      @NonNull TextView noOfAttempts, @NonNull RadioButton option1, @NonNull RadioButton option2,
      @NonNull RadioButton option3, @NonNull RadioButton option4,
      @NonNull TextView pageNumberReference, @NonNull ScrollView scrollView,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.addToStudyDeck = addToStudyDeck;
    this.btnNextQuestion = btnNextQuestion;
    this.currentQuestionNumber = currentQuestionNumber;
    this.examPrepTestRadioGroup = examPrepTestRadioGroup;
    this.noOfAttempts = noOfAttempts;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.pageNumberReference = pageNumberReference;
    this.scrollView = scrollView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamPrepExamQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes that need a container are not applied and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepExamQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the view handed to bind is always this layout's own
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.exam_prep_exam_questions_fragment, parent, false);
    // A true attachToParent with a null parent fails on this call, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPrepExamQuestionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_to_study_deck;
      // The generic lookup is cast to ImageView at this assignment, so a view of another class
      // with this id would raise ClassCastException instead of breaking out.
      ImageView addToStudyDeck = ViewBindings.findChildViewById(rootView, id);
      if (addToStudyDeck == null) {
        break missingId;
      }

      id = R.id.btnNextQuestion;
      AppCompatButton btnNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.current_question_Number;
      TextView currentQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentQuestionNumber == null) {
        break missingId;
      }

      id = R.id.exam_prep_test_radio_group;
      RadioGroup examPrepTestRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (examPrepTestRadioGroup == null) {
        break missingId;
      }

      id = R.id.noOfAttempts;
      TextView noOfAttempts = ViewBindings.findChildViewById(rootView, id);
      if (noOfAttempts == null) {
        break missingId;
      }

      id = R.id.option_1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.page_number_reference;
      TextView pageNumberReference = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberReference == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ExamPrepExamQuestionsFragmentBinding((RelativeLayout) rootView, addToStudyDeck,
          btnNextQuestion, currentQuestionNumber, examPrepTestRadioGroup, noOfAttempts, option1,
          option2, option3, option4, pageNumberReference, scrollView, tvQuestion);
    }
    // id holds the last value assigned before the break. For example, if option_3 is missing, the
    // seven ids before it resolved and the message carries option_3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
