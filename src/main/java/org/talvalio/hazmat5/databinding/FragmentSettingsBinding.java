package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * A view binding class for the layout file, fragment_settings
 * This generated view binding class instantiates variables, provides a public getter for the root view of the layout file and also provides a static "inflate" method for inflating the layout file.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout, because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Spinner to choose the number of questions in the test.
   */
  @NonNull
  public final AppCompatSpinner attemptSpinner;

  /**
   * A text view which clears all study questions.
   */
  @NonNull
  public final TextView clearStudyDeck;

  /**
   * A text view which clears all test results.
   */
  @NonNull
  public final TextView clearTestResults;

  /**
   * Button which will start test after selected number of question is selected.
   */
  @NonNull
  public final Button startExam;

  /**
   * A TextView to display the number of selected questions.
   */
  @NonNull
  public final TextView textViewNumberOfQuestions;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner attemptSpinner, @NonNull TextView clearStudyDeck,
      @NonNull TextView clearTestResults, @NonNull Button startExam,
      @NonNull TextView textViewNumberOfQuestions) {
    this.rootView = rootView;
    this.attemptSpinner = attemptSpinner;
    this.clearStudyDeck = clearStudyDeck;
    this.clearTestResults = clearTestResults;
    this.startExam = startExam;
    this.textViewNumberOfQuestions = textViewNumberOfQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root. Attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Passing a null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up. After a break it names the first missing view, so the
    // lookup order decides which one is reported.
    int id;
    missingId: {
      // The layout IDs use snake_case while the fields use camelCase. Renaming an ID in the layout
      // needs the matching change in this lookup.
      id = R.id.attempt_spinner;
      AppCompatSpinner attemptSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attemptSpinner == null) {
        break missingId;
      }

      id = R.id.clear_study_deck;
      TextView clearStudyDeck = ViewBindings.findChildViewById(rootView, id);
      if (clearStudyDeck == null) {
        break missingId;
      }

      id = R.id.clear_test_results;
      TextView clearTestResults = ViewBindings.findChildViewById(rootView, id);
      if (clearTestResults == null) {
        break missingId;
      }

      id = R.id.start_exam;
      // findChildViewById is generic, so a view of a non-Button class under this ID fails with a
      // ClassCastException at this assignment instead of returning null.
      Button startExam = ViewBindings.findChildViewById(rootView, id);
      if (startExam == null) {
        break missingId;
      }

      id = R.id.textViewNumberOfQuestions;
      TextView textViewNumberOfQuestions = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfQuestions == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, attemptSpinner, clearStudyDeck,
          clearTestResults, startExam, textViewNumberOfQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
