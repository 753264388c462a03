/*
 * Collects the views of the exam prep main layout, including the settings button, the practice
 * exam, study deck and reports entries, and a nested binding for the included logo layout. inflate
 * builds R.layout.exam_prep_fragment and hands the root to bind. bind resolves each id, wraps the
 * logo subtree with AppLogoLayoutBinding.bind, and then calls the private constructor. Seventeen
 * lookups must succeed or bind throws. imageView and textView2 skip that check and can be null, so
 * callers must test them before use.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ExamPrepFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageButton ibSettings;

  /**
   * May be null, because bind stores the raw lookup result without checking it.
   */
  @Nullable
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAppMainBg;

  @NonNull
  public final ImageView ivTitleUnderline;

  /**
   * A binding object rather than a view, built from the view found under R.id.layoutAppLogo, so
   * the logo's inner views are reached through it.
   */
  @NonNull
  public final AppLogoLayoutBinding layoutAppLogo;

  /**
   * Typed only as View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View reviewMyStudyDeck;

  @NonNull
  public final LinearLayout takePracticeExam;

  /**
   * May be null for the same reason as imageView.
   */
  @Nullable
  public final TextView textView2;

  @NonNull
  public final TextView tvExamPrepTitle;

  @NonNull
  public final View vAppBgImageTranslucentCover;

  @NonNull
  public final View vAppMainBgGradient;

  @NonNull
  public final View vExamPrepTransparentBg;

  @NonNull
  public final LinearLayout viewReports;

  /**
   * Receives the nested logo binding, not its view, and accepts null only for imageView and
   * textView2.
   */
  private ExamPrepFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull ImageButton ibSettings, @Nullable ImageView imageView, @NonNull ImageView ivAppMainBg,
      @NonNull ImageView ivTitleUnderline, @NonNull AppLogoLayoutBinding layoutAppLogo,
      @NonNull View reviewMyStudyDeck, @NonNull LinearLayout takePracticeExam,
      @Nullable TextView textView2, @NonNull TextView tvExamPrepTitle,
      @NonNull View vAppBgImageTranslucentCover, @NonNull View vAppMainBgGradient,
      @NonNull View vExamPrepTransparentBg, @NonNull LinearLayout viewReports) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.ibSettings = ibSettings;
    this.imageView = imageView;
    this.ivAppMainBg = ivAppMainBg;
    this.ivTitleUnderline = ivTitleUnderline;
    this.layoutAppLogo = layoutAppLogo;
    this.reviewMyStudyDeck = reviewMyStudyDeck;
    this.takePracticeExam = takePracticeExam;
    this.textView2 = textView2;
    this.tvExamPrepTitle = tvExamPrepTitle;
    this.vAppBgImageTranslucentCover = vAppBgImageTranslucentCover;
    this.vAppMainBgGradient = vAppMainBgGradient;
    this.vExamPrepTransparentBg = vExamPrepTransparentBg;
    this.viewReports = viewReports;
  }

  /**
   * Narrows the return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamPrepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, and its XML layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root instead of the parent, which bind
    // requires; attaching is handled just below.
    View root = inflater.inflate(R.layout.exam_prep_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPrepFragmentBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so the first missing view can be reported;
    // imageView and textView2 are optional and may be null.
    int id;
    // Required lookups follow declaration order, so when several views are missing only the first
    // one in this order is named in the exception.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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

      id = R.id.ibSettings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      // id is not assigned here, so a missing imageView neither leaves the block nor changes which
      // id an error would name.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);

      id = R.id.ivAppMainBg;
      ImageView ivAppMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAppMainBg == null) {
        break missingId;
      }

      id = R.id.ivTitleUnderline;
      ImageView ivTitleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleUnderline == null) {
        break missingId;
      }

      // The included layout's root is confirmed present before it is bound, so
      // AppLogoLayoutBinding.bind is never handed null.
      id = R.id.layoutAppLogo;
      View layoutAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppLogo == null) {
        break missingId;
      }
      AppLogoLayoutBinding binding_layoutAppLogo = AppLogoLayoutBinding.bind(layoutAppLogo);

      id = R.id.reviewMyStudyDeck;
      View reviewMyStudyDeck = ViewBindings.findChildViewById(rootView, id);
      if (reviewMyStudyDeck == null) {
        break missingId;
      }

      id = R.id.takePracticeExam;
      LinearLayout takePracticeExam = ViewBindings.findChildViewById(rootView, id);
      if (takePracticeExam == null) {
        break missingId;
      }

      // As with imageView, id is not updated, so a later failure still reports its own id
      // correctly.
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);

      id = R.id.tvExamPrepTitle;
      TextView tvExamPrepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPrepTitle == null) {
        break missingId;
      }

      id = R.id.vAppBgImageTranslucentCover;
      View vAppBgImageTranslucentCover = ViewBindings.findChildViewById(rootView, id);
      if (vAppBgImageTranslucentCover == null) {
        break missingId;
      }

      id = R.id.vAppMainBgGradient;
      View vAppMainBgGradient = ViewBindings.findChildViewById(rootView, id);
      if (vAppMainBgGradient == null) {
        break missingId;
      }

      id = R.id.vExamPrepTransparentBg;
      View vExamPrepTransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (vExamPrepTransparentBg == null) {
        break missingId;
      }

      id = R.id.viewReports;
      LinearLayout viewReports = ViewBindings.findChildViewById(rootView, id);
      if (viewReports == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ExamPrepFragmentBinding((ConstraintLayout) rootView, guideline2, guideline3,
          guideline4, guideline5, guideline6, guideline7, ibSettings, imageView, ivAppMainBg,
          ivTitleUnderline, binding_layoutAppLogo, reviewMyStudyDeck, takePracticeExam, textView2,
          tvExamPrepTitle, vAppBgImageTranslucentCover, vAppMainBgGradient, vExamPrepTransparentBg,
          viewReports);
    }
    // This is reached only by a break, and id then holds the required id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
