/*
 * Holds direct references to every view with an id in the exam settings layout: the question count
 * field and seek bar, the attempts radio group and its four options, the feedback and study deck
 * switches, and the start button. Both inflate overloads build the tree from
 * R.layout.exam_prep_exam_settings_fragment and pass its root to bind. bind looks up all eighteen
 * child views and only then calls the private constructor. A binding therefore exists only when
 * every view was found; otherwise bind throws before any object is created.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * Every public field is final and set once by the constructor, so the references never change for
 * the life of the binding, though the views they point to remain live and mutable.
 */
public final class ExamPrepExamSettingsFragmentBinding implements ViewBinding {
  /**
   * This must be the layout's top element and a RelativeLayout, because bind casts the given root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextQuestionNumber;

  @NonNull
  public final SwitchCompat feedbackOnOffSwitch;

  @NonNull
  public final TextView feedbackToggleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioGroup rgExamAttempts;

  @NonNull
  public final SeekBar seekbarNumberOfQuestions;

  @NonNull
  public final AppCompatButton startExam;

  @NonNull
  public final SwitchCompat studyDeckOnOffSwitch;

  @NonNull
  public final TextView studyDeckToggleText;

  @NonNull
  public final TextView textViewNumberOfQuestions;

  @NonNull
  public final TextView tvMaxQuestions;

  @NonNull
  public final TextView tvMinQuestions;

  @NonNull
  public final TextView tvSelectNumberOfAttempts;

  /**
   * Private, so bind is the only way to create an instance; it does no checks of its own because
   * bind has already confirmed every argument is non-null.
   */
  private ExamPrepExamSettingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextQuestionNumber, @NonNull SwitchCompat feedbackOnOffSwitch,
      @NonNull TextView feedbackToggleText, @NonNull Guideline guideline,
      @NonNull View lineSeparator, @NonNull RadioButton option1, @NonNull RadioButton option2,
      @NonNull RadioButton option3, @NonNull RadioButton option4,
      @NonNull RadioGroup rgExamAttempts, @NonNull SeekBar seekbarNumberOfQuestions,
      @NonNull AppCompatButton startExam, @NonNull SwitchCompat studyDeckOnOffSwitch,
      @NonNull TextView studyDeckToggleText, @NonNull TextView textViewNumberOfQuestions,
      @NonNull TextView tvMaxQuestions, @NonNull TextView tvMinQuestions,
      @NonNull TextView tvSelectNumberOfAttempts) {
    this.rootView = rootView;
    this.editTextQuestionNumber = editTextQuestionNumber;
    this.feedbackOnOffSwitch = feedbackOnOffSwitch;
    this.feedbackToggleText = feedbackToggleText;
    this.guideline = guideline;
    this.lineSeparator = lineSeparator;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.rgExamAttempts = rgExamAttempts;
    this.seekbarNumberOfQuestions = seekbarNumberOfQuestions;
    this.startExam = startExam;
    this.studyDeckOnOffSwitch = studyDeckOnOffSwitch;
    this.studyDeckToggleText = studyDeckToggleText;
    this.textViewNumberOfQuestions = textViewNumberOfQuestions;
    this.tvMaxQuestions = tvMaxQuestions;
    this.tvMinQuestions = tvMinQuestions;
    this.tvSelectNumberOfAttempts = tvSelectNumberOfAttempts;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete layout type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the XML layout_ attributes of the root get no parent LayoutParams, and the
   * root is left unattached for the caller to place.
   */
  @NonNull
  public static ExamPrepExamSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepExamSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, because inflating
    // with true would return the parent rather than the layout's own root, and bind needs that
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.exam_prep_exam_settings_fragment, parent, false);
    // The parent was already given to the inflater above, so its LayoutParams were generated and
    // the root is added with the sizes the XML requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, not only one made by inflate; the ids are searched
   * below rootView.
   */
  @NonNull
  public static ExamPrepExamSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing required view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path, with id still holding the id that failed. For example, if R.id.option3 is absent, id
    // keeps that value, option4 and every later view are never searched, and the message names
    // option3.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.editTextQuestionNumber;
      EditText editTextQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuestionNumber == null) {
        break missingId;
      }

      id = R.id.feedback_on_off_switch;
      SwitchCompat feedbackOnOffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOnOffSwitch == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_text;
      TextView feedbackToggleText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.option1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.rgExamAttempts;
      RadioGroup rgExamAttempts = ViewBindings.findChildViewById(rootView, id);
      if (rgExamAttempts == null) {
        break missingId;
      }

      id = R.id.seekbarNumberOfQuestions;
      SeekBar seekbarNumberOfQuestions = ViewBindings.findChildViewById(rootView, id);
      if (seekbarNumberOfQuestions == null) {
        break missingId;
      }

      id = R.id.startExam;
      AppCompatButton startExam = ViewBindings.findChildViewById(rootView, id);
      if (startExam == null) {
        break missingId;
      }

      id = R.id.study_deck_on_off_switch;
      SwitchCompat studyDeckOnOffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (studyDeckOnOffSwitch == null) {
        break missingId;
      }

      id = R.id.study_deck_toggle_text;
      TextView studyDeckToggleText = ViewBindings.findChildViewById(rootView, id);
      if (studyDeckToggleText == null) {
        break missingId;
      }

      id = R.id.textViewNumberOfQuestions;
      TextView textViewNumberOfQuestions = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfQuestions == null) {
        break missingId;
      }

      id = R.id.tvMaxQuestions;
      TextView tvMaxQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuestions == null) {
        break missingId;
      }

      id = R.id.tvMinQuestions;
      TextView tvMinQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvMinQuestions == null) {
        break missingId;
      }

      id = R.id.tvSelectNumberOfAttempts;
      TextView tvSelectNumberOfAttempts = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumberOfAttempts == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // NullPointerException used for missing views.
      return new ExamPrepExamSettingsFragmentBinding((RelativeLayout) rootView,
          editTextQuestionNumber, feedbackOnOffSwitch, feedbackToggleText, guideline, lineSeparator,
          option1, option2, option3, option4, rgExamAttempts, seekbarNumberOfQuestions, startExam,
          studyDeckOnOffSwitch, studyDeckToggleText, textViewNumberOfQuestions, tvMaxQuestions,
          tvMinQuestions, tvSelectNumberOfAttempts);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // String and the block label share a name without clashing because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // This line can only be reached through a break, because the block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
