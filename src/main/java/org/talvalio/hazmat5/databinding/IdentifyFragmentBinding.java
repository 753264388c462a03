/*
 * Holds typed references to the views of the identify_fragment layout, so callers can reach them
 * without doing their own id lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds every required child by id, wraps the included logo view with
 * AppLogoLayoutBinding, and passes everything to the private constructor in one call. The root
 * must be a ConstraintLayout, and that same object is exposed both through getRoot and through
 * identifyFragmentLayout. If a required child is missing, binding stops with a
 * NullPointerException that names the id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class IdentifyFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. identifyFragmentLayout holds the very same object, because bind uses the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnResetIdentifyQuiz;

  @NonNull
  public final AppCompatButton btnStartIdentifyQuiz;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline8;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout identifyFragmentLayout;

  @NonNull
  public final ImageView ivIdentifyBg;

  @NonNull
  public final ImageView ivTitleUnderline;

  /**
   * A nested binding rather than a raw view. bind wraps the included logo view with
   * AppLogoLayoutBinding.bind, so that view's own children are reached through this object.
   */
  @NonNull
  public final AppLogoLayoutBinding layoutAppLogo;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final TextView tvCurrentLeftOutOfTotal;

  @NonNull
  public final TextView tvIdentifyTitle;

  @NonNull
  public final TextView tvToolIdentification;

  @NonNull
  public final TextView tvTotalQuestions;

  @NonNull
  public final View vAppBgImageTranslucentCover;

  @NonNull
  public final View vAppMainBgGradient;

  /**
   * Private, so instances come only from bind, which has already null-checked every reference; the
   * constructor only stores them.
   */
  private IdentifyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnResetIdentifyQuiz, @NonNull AppCompatButton btnStartIdentifyQuiz,
      @NonNull Guideline guideline6, @NonNull Guideline guideline8,
      @NonNull ConstraintLayout identifyFragmentLayout, @NonNull ImageView ivIdentifyBg,
      @NonNull ImageView ivTitleUnderline, @NonNull AppLogoLayoutBinding layoutAppLogo,
      @NonNull LinearLayout llQuestions, @NonNull TextView tvCurrentLeftOutOfTotal,
      @NonNull TextView tvIdentifyTitle, @NonNull TextView tvToolIdentification,
      @NonNull TextView tvTotalQuestions, @NonNull View vAppBgImageTranslucentCover,
      @NonNull View vAppMainBgGradient) {
    this.rootView = rootView;
    this.btnResetIdentifyQuiz = btnResetIdentifyQuiz;
    this.btnStartIdentifyQuiz = btnStartIdentifyQuiz;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
    this.identifyFragmentLayout = identifyFragmentLayout;
    this.ivIdentifyBg = ivIdentifyBg;
    this.ivTitleUnderline = ivTitleUnderline;
    this.layoutAppLogo = layoutAppLogo;
    this.llQuestions = llQuestions;
    this.tvCurrentLeftOutOfTotal = tvCurrentLeftOutOfTotal;
    this.tvIdentifyTitle = tvIdentifyTitle;
    this.tvToolIdentification = tvToolIdentification;
    this.tvTotalQuestions = tvTotalQuestions;
    this.vAppBgImageTranslucentCover = vAppBgImageTranslucentCover;
    this.vAppMainBgGradient = vAppMainBgGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the new root, and bind needs the root. The parent is still passed so the inflater
    // can build layout params from it. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.identify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout. Lookups run in a fixed order, and the
   * first missing id wins: if both guideline6 and llQuestions are absent, binding breaks at
   * guideline6 and that is the name reported.
   */
  @NonNull
  public static IdentifyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every break jumps past this block to the throw below, with id still holding the lookup that
    // failed. The block can only end normally through its return.
    missingId: {
      id = R.id.btnResetIdentifyQuiz;
      AppCompatButton btnResetIdentifyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnResetIdentifyQuiz == null) {
        break missingId;
      }

      id = R.id.btnStartIdentifyQuiz;
      AppCompatButton btnStartIdentifyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartIdentifyQuiz == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only the root's
      // descendants and would never return the root itself. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout identifyFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.ivIdentifyBg;
      ImageView ivIdentifyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentifyBg == null) {
        break missingId;
      }

      id = R.id.ivTitleUnderline;
      ImageView ivTitleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleUnderline == null) {
        break missingId;
      }

      id = R.id.layoutAppLogo;
      // Found as a plain View first, so the null check can report the include's own id. Only then
      // is it wrapped; the included layout's inner children are left to AppLogoLayoutBinding.bind.
      View layoutAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppLogo == null) {
        break missingId;
      }
      AppLogoLayoutBinding binding_layoutAppLogo = AppLogoLayoutBinding.bind(layoutAppLogo);

      id = R.id.llQuestions;
      LinearLayout llQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.tvCurrentLeftOutOfTotal;
      TextView tvCurrentLeftOutOfTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLeftOutOfTotal == null) {
        break missingId;
      }

      id = R.id.tvIdentifyTitle;
      TextView tvIdentifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyTitle == null) {
        break missingId;
      }

      id = R.id.tvToolIdentification;
      TextView tvToolIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvToolIdentification == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestions;
      TextView tvTotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestions == null) {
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

      // This cast repeats the one made for identifyFragmentLayout, so both constructor arguments
      // are the same object.
      return new IdentifyFragmentBinding((ConstraintLayout) rootView, btnResetIdentifyQuiz,
          btnStartIdentifyQuiz, guideline6, guideline8, identifyFragmentLayout, ivIdentifyBg,
          ivTitleUnderline, binding_layoutAppLogo, llQuestions, tvCurrentLeftOutOfTotal,
          tvIdentifyTitle, tvToolIdentification, tvTotalQuestions, vAppBgImageTranslucentCover,
          vAppMainBgGradient);
    }
    // getResourceName returns the full package:type/entry form, so a missing guideline6 is
    // reported with a name ending in id/guideline6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
