/*
 * Binds the home screen's recent-activities layout to typed fields: results text, three pie
 * charts, a welcome card, a skill-video list and an included audio-resume section. inflate builds
 * the view tree with the same parent handling as the other bindings and passes the root to bind.
 * bind looks up each required child by id in a fixed order, wraps the included section in its own
 * binding, and builds one instance only if every lookup succeeds. The first id that is not found
 * stops the walk and is reported in a NullPointerException, so a partly filled binding is never
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import org.talvalio.hazmat5.R;

public final class RecentActivitiesHomeScreenBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout, returned by getRoot; it is not one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for an included sub-layout rather than a raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutAudioResumePlaybackBinding audiobookRecentActivities;

  @NonNull
  public final TextView correctAnswersTextView;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View correctBottomSeparator;

  @NonNull
  public final PieChart correctPieChart;

  @NonNull
  public final CardView cvWelcomeBack;

  @NonNull
  public final ConstraintLayout examPrepRecentActivities;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final View incorrectBottomSeparator;

  @NonNull
  public final PieChart incorrectPieChart;

  @NonNull
  public final LinearLayout llRecentSkillVideos;

  @NonNull
  public final LinearLayout llWelcomeBack;

  @NonNull
  public final RecyclerView rvRecentSkillVideos;

  @NonNull
  public final PieChart skippedPieChart;

  @NonNull
  public final TextView skippedQuestionsTextView;

  @NonNull
  public final TextView textViewCorrect;

  @NonNull
  public final TextView textViewIncorrect;

  @NonNull
  public final TextView textViewSkipped;

  @NonNull
  public final TextView tvContinueWatching;

  @NonNull
  public final TextView tvRecentResults;

  @NonNull
  public final TextView tvWelcomeBack;

  @NonNull
  public final TextView tvWelcomeBackContent;

  @NonNull
  public final TextView wrongAnswersTextView;

  private RecentActivitiesHomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAudioResumePlaybackBinding audiobookRecentActivities,
      @NonNull TextView correctAnswersTextView, @NonNull View correctBottomSeparator,
      @NonNull PieChart correctPieChart, @NonNull CardView cvWelcomeBack,
      @NonNull ConstraintLayout examPrepRecentActivities, @NonNull Guideline guideline10,
      @NonNull Guideline guideline9, @NonNull View incorrectBottomSeparator,
      @NonNull PieChart incorrectPieChart, @NonNull LinearLayout llRecentSkillVideos,
      @NonNull LinearLayout llWelcomeBack, @NonNull RecyclerView rvRecentSkillVideos,
      @NonNull PieChart skippedPieChart, @NonNull TextView skippedQuestionsTextView,
      @NonNull TextView textViewCorrect, @NonNull TextView textViewIncorrect,
      @NonNull TextView textViewSkipped, @NonNull TextView tvContinueWatching,
      @NonNull TextView tvRecentResults, @NonNull TextView tvWelcomeBack,
      @NonNull TextView tvWelcomeBackContent, @NonNull TextView wrongAnswersTextView) {
    this.rootView = rootView;
    this.audiobookRecentActivities = audiobookRecentActivities;
    this.correctAnswersTextView = correctAnswersTextView;
    this.correctBottomSeparator = correctBottomSeparator;
    this.correctPieChart = correctPieChart;
    this.cvWelcomeBack = cvWelcomeBack;
    this.examPrepRecentActivities = examPrepRecentActivities;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.incorrectBottomSeparator = incorrectBottomSeparator;
    this.incorrectPieChart = incorrectPieChart;
    this.llRecentSkillVideos = llRecentSkillVideos;
    this.llWelcomeBack = llWelcomeBack;
    this.rvRecentSkillVideos = rvRecentSkillVideos;
    this.skippedPieChart = skippedPieChart;
    this.skippedQuestionsTextView = skippedQuestionsTextView;
    this.textViewCorrect = textViewCorrect;
    this.textViewIncorrect = textViewIncorrect;
    this.textViewSkipped = textViewSkipped;
    this.tvContinueWatching = tvContinueWatching;
    this.tvRecentResults = tvRecentResults;
    this.tvWelcomeBack = tvWelcomeBack;
    this.tvWelcomeBackContent = tvWelcomeBackContent;
    this.wrongAnswersTextView = wrongAnswersTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentActivitiesHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentActivitiesHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, and false keeps the returned view as the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.recent_activities_home_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentActivitiesHomeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the checks below decides which id is reported. For example, if both
    // correct_answers_text_view and wrong_answers_text_view are missing, the message names
    // correct_answers_text_view because it is checked first.
    missingId: {
      id = R.id.audiobookRecentActivities;
      // Fetched as a plain View, because its typed wrapper is built on the next step.
      View audiobookRecentActivities = ViewBindings.findChildViewById(rootView, id);
      if (audiobookRecentActivities == null) {
        break missingId;
      }
      // The included section's root is handed to LayoutAudioResumePlaybackBinding.bind, and the
      // returned binding is stored in place of the raw view.
      LayoutAudioResumePlaybackBinding binding_audiobookRecentActivities = LayoutAudioResumePlaybackBinding.bind(audiobookRecentActivities);

      // Ids keep the layout's snake_case spelling while the field is camelCase, so
      // correct_answers_text_view feeds correctAnswersTextView.
      id = R.id.correct_answers_text_view;
      TextView correctAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersTextView == null) {
        break missingId;
      }

      id = R.id.correctBottomSeparator;
      View correctBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (correctBottomSeparator == null) {
        break missingId;
      }

      id = R.id.correctPieChart;
      // The lookup is generic, so the PieChart type is inferred from the variable. A view of
      // another type under this id would fail with ClassCastException, not with the missing-view
      // error.
      PieChart correctPieChart = ViewBindings.findChildViewById(rootView, id);
      if (correctPieChart == null) {
        break missingId;
      }

      id = R.id.cvWelcomeBack;
      CardView cvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (cvWelcomeBack == null) {
        break missingId;
      }

      id = R.id.examPrepRecentActivities;
      ConstraintLayout examPrepRecentActivities = ViewBindings.findChildViewById(rootView, id);
      if (examPrepRecentActivities == null) {
        break missingId;
      }

      // Guidelines are looked up and required like any other view, so removing one from the layout
      // makes bind throw.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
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

      id = R.id.llRecentSkillVideos;
      LinearLayout llRecentSkillVideos = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSkillVideos == null) {
        break missingId;
      }

      id = R.id.llWelcomeBack;
      LinearLayout llWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeBack == null) {
        break missingId;
      }

      id = R.id.rvRecentSkillVideos;
      // If the RecyclerView is missing, bind throws before any adapter can be attached.
      RecyclerView rvRecentSkillVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSkillVideos == null) {
        break missingId;
      }

      id = R.id.skippedPieChart;
      PieChart skippedPieChart = ViewBindings.findChildViewById(rootView, id);
      if (skippedPieChart == null) {
        break missingId;
      }

      id = R.id.skipped_questions_text_view;
      TextView skippedQuestionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (skippedQuestionsTextView == null) {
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

      id = R.id.textViewSkipped;
      TextView textViewSkipped = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkipped == null) {
        break missingId;
      }

      id = R.id.tvContinueWatching;
      TextView tvContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWatching == null) {
        break missingId;
      }

      id = R.id.tvRecentResults;
      TextView tvRecentResults = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentResults == null) {
        break missingId;
      }

      id = R.id.tvWelcomeBack;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      id = R.id.tvWelcomeBackContent;
      TextView tvWelcomeBackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBackContent == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor means every id above resolved
      // to a non-null view.
      id = R.id.wrong_answers_text_view;
      TextView wrongAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswersTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Arguments follow the constructor's
      // parameter order, so a new view must be added to both in the same position.
      return new RecentActivitiesHomeScreenBinding((LinearLayout) rootView,
          binding_audiobookRecentActivities, correctAnswersTextView, correctBottomSeparator,
          correctPieChart, cvWelcomeBack, examPrepRecentActivities, guideline10, guideline9,
          incorrectBottomSeparator, incorrectPieChart, llRecentSkillVideos, llWelcomeBack,
          rvRecentSkillVideos, skippedPieChart, skippedQuestionsTextView, textViewCorrect,
          textViewIncorrect, textViewSkipped, tvContinueWatching, tvRecentResults, tvWelcomeBack,
          tvWelcomeBackContent, wrongAnswersTextView);
    }
    // Resolves the numeric id to its entry name so the message reads as a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
