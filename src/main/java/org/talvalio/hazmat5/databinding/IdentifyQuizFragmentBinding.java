/*
 * Holds typed references to the views of the identify_quiz_fragment layout, whose root must be a
 * CoordinatorLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up a guideline, a radio group, four radio buttons, an image, a button and two text views
 * by id, then builds the instance through the private constructor. If any of them is missing,
 * binding ends with a NullPointerException naming the first absent id in lookup order.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class IdentifyQuizFragmentBinding implements ViewBinding {
  /**
   * The CoordinatorLayout returned by getRoot. Unlike every other field it is not found by id; it
   * is the view handed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RadioGroup identifyTestRadioGroup;

  @NonNull
  public final ImageView ivPicture;

  /**
   * option1 to option4 are looked up separately from identifyTestRadioGroup, and bind does not
   * check that they sit inside that group.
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
  public final AppCompatButton questionNext;

  @NonNull
  public final TextView tvPictureCourtesy;

  @NonNull
  public final TextView tvQuestionNumber;

  private IdentifyQuizFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideline2, @NonNull RadioGroup identifyTestRadioGroup,
      @NonNull ImageView ivPicture, @NonNull RadioButton option1, @NonNull RadioButton option2,
      @NonNull RadioButton option3, @NonNull RadioButton option4,
      @NonNull AppCompatButton questionNext, @NonNull TextView tvPictureCourtesy,
      @NonNull TextView tvQuestionNumber) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.identifyTestRadioGroup = identifyTestRadioGroup;
    this.ivPicture = ivPicture;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.questionNext = questionNext;
    this.tvPictureCourtesy = tvPictureCourtesy;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifyQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, which leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifyQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent rather than the new root. The root is added by hand instead, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.identify_quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. The cast comes only after all ten lookups succeed, so a
   * missing child is reported first, and a wrongly typed root with every child present throws
   * ClassCastException at the return.
   */
  @NonNull
  public static IdentifyQuizFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is camel case, so a failure
      // here is reported as identify_test_radio_group.
      id = R.id.identify_test_radio_group;
      RadioGroup identifyTestRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (identifyTestRadioGroup == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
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

      id = R.id.question_next;
      AppCompatButton questionNext = ViewBindings.findChildViewById(rootView, id);
      if (questionNext == null) {
        break missingId;
      }

      id = R.id.tvPictureCourtesy;
      TextView tvPictureCourtesy = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureCourtesy == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      return new IdentifyQuizFragmentBinding((CoordinatorLayout) rootView, guideline2,
          identifyTestRadioGroup, ivPicture, option1, option2, option3, option4, questionNext,
          tvPictureCourtesy, tvQuestionNumber);
    }
    // If option_3 were absent, id would still hold R.id.option_3, and the message would end with
    // that entry name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
