/*
 * Gives typed access to the home screen's required views, rooted at a ScrollView, so callers can
 * reach the container, card, section layouts, paired text views and separator views without
 * repeated lookups. Either inflate overload creates the layout and passes it to bind. bind
 * resolves 26 ids in a fixed order, building the nested binding as soon as its host view is found,
 * and constructs the instance only when all are present. If any id is missing, bind throws with
 * that id's name and nothing is returned, not even the nested binding already built.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * Holds the required views of the home screen layout, found once in bind. The root and
 * staticHomeScreenRoot are the same ScrollView. cardBuyTalvalio is a nested binding over an included
 * layout rather than a plain view.
 */
public final class StaticHomeScreenLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; typed as ScrollView so callers of getRoot need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Built in bind from the found host view by LayoutBuyTalvalioBinding.bind, so the included
   * layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutBuyTalvalioBinding cardBuyTalvalio;

  @NonNull
  public final ConstraintLayout clHomeScreenLayout;

  @NonNull
  public final CardView cvAboutUs;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAudiobook;

  @NonNull
  public final LinearLayout llCourses;

  @NonNull
  public final LinearLayout llExamPrep;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final LinearLayout llSkillVideos;

  @NonNull
  public final ScrollView staticHomeScreenRoot;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAboutUsContent;

  @NonNull
  public final TextView tvAudiobook;

  @NonNull
  public final TextView tvAudiobookContent;

  @NonNull
  public final TextView tvCourses;

  @NonNull
  public final TextView tvCoursesContent;

  @NonNull
  public final TextView tvExamPrep;

  @NonNull
  public final TextView tvExamPrepContent;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyContent;

  @NonNull
  public final TextView tvSkillVideos;

  @NonNull
  public final TextView tvSkillVideosContent;

  /**
   * Looked up as a plain View, so only View methods are available without a cast; verticalLine2 to
   * verticalLine5 are held the same way.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View verticalLine3;

  @NonNull
  public final View verticalLine4;

  @NonNull
  public final View verticalLine5;

  /**
   * Takes all 28 references in the order bind passes them. It is private, so only bind creates
   * instances, and only after every lookup succeeded.
   */
  private StaticHomeScreenLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LayoutBuyTalvalioBinding cardBuyTalvalio,
      @NonNull ConstraintLayout clHomeScreenLayout, @NonNull CardView cvAboutUs,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llAudiobook,
      @NonNull LinearLayout llCourses, @NonNull LinearLayout llExamPrep,
      @NonNull LinearLayout llIdentify, @NonNull LinearLayout llSkillVideos,
      @NonNull ScrollView staticHomeScreenRoot, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAboutUsContent, @NonNull TextView tvAudiobook,
      @NonNull TextView tvAudiobookContent, @NonNull TextView tvCourses,
      @NonNull TextView tvCoursesContent, @NonNull TextView tvExamPrep,
      @NonNull TextView tvExamPrepContent, @NonNull TextView tvIdentify,
      @NonNull TextView tvIdentifyContent, @NonNull TextView tvSkillVideos,
      @NonNull TextView tvSkillVideosContent, @NonNull View verticalLine,
      @NonNull View verticalLine2, @NonNull View verticalLine3, @NonNull View verticalLine4,
      @NonNull View verticalLine5) {
    this.rootView = rootView;
    this.cardBuyTalvalio = cardBuyTalvalio;
    this.clHomeScreenLayout = clHomeScreenLayout;
    this.cvAboutUs = cvAboutUs;
    this.llAboutUs = llAboutUs;
    this.llAudiobook = llAudiobook;
    this.llCourses = llCourses;
    this.llExamPrep = llExamPrep;
    this.llIdentify = llIdentify;
    this.llSkillVideos = llSkillVideos;
    this.staticHomeScreenRoot = staticHomeScreenRoot;
    this.tvAboutUs = tvAboutUs;
    this.tvAboutUsContent = tvAboutUsContent;
    this.tvAudiobook = tvAudiobook;
    this.tvAudiobookContent = tvAudiobookContent;
    this.tvCourses = tvCourses;
    this.tvCoursesContent = tvCoursesContent;
    this.tvExamPrep = tvExamPrep;
    this.tvExamPrepContent = tvExamPrepContent;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyContent = tvIdentifyContent;
    this.tvSkillVideos = tvSkillVideos;
    this.tvSkillVideosContent = tvSkillVideosContent;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
    this.verticalLine5 = verticalLine5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so it gets no parent-derived layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static StaticHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; the parent is passed only for layout params, and the root is
   * added by hand when attachToParent is true. That case needs a non-null parent, and the returned
   * binding then wraps the same root the parent holds.
   */
  @NonNull
  public static StaticHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.static_home_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is written to id just before its lookup, so any null result breaks to the throw with
   * id still naming that view. The order decides which missing view is reported: if both llCourses
   * and tvCourses are absent, llCourses is checked first and is the one named.
   */
  @NonNull
  public static StaticHomeScreenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardBuyTalvalio;
      // Looked up as a plain View because the nested binding, not this class, types the included
      // layout.
      View cardBuyTalvalio = ViewBindings.findChildViewById(rootView, id);
      if (cardBuyTalvalio == null) {
        break missingId;
      }
      // Built right after its host view is found, before any later lookup; if a later id is
      // missing, this binding is dropped along with everything else.
      LayoutBuyTalvalioBinding binding_cardBuyTalvalio = LayoutBuyTalvalioBinding.bind(cardBuyTalvalio);

      id = R.id.clHomeScreenLayout;
      ConstraintLayout clHomeScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHomeScreenLayout == null) {
        break missingId;
      }

      id = R.id.cvAboutUs;
      CardView cvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (cvAboutUs == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llAudiobook;
      LinearLayout llAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (llAudiobook == null) {
        break missingId;
      }

      id = R.id.llCourses;
      LinearLayout llCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCourses == null) {
        break missingId;
      }

      id = R.id.llExamPrep;
      LinearLayout llExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (llExamPrep == null) {
        break missingId;
      }

      id = R.id.llIdentify;
      LinearLayout llIdentify = ViewBindings.findChildViewById(rootView, id);
      if (llIdentify == null) {
        break missingId;
      }

      id = R.id.llSkillVideos;
      LinearLayout llSkillVideos = ViewBindings.findChildViewById(rootView, id);
      if (llSkillVideos == null) {
        break missingId;
      }

      // Comes from casting the root, not from a lookup, so it cannot be missing; a root that is
      // not a ScrollView throws ClassCastException here instead.
      ScrollView staticHomeScreenRoot = (ScrollView) rootView;

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAboutUsContent;
      TextView tvAboutUsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsContent == null) {
        break missingId;
      }

      id = R.id.tvAudiobook;
      TextView tvAudiobook = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiobook == null) {
        break missingId;
      }

      id = R.id.tvAudiobookContent;
      TextView tvAudiobookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiobookContent == null) {
        break missingId;
      }

      id = R.id.tvCourses;
      TextView tvCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tvCoursesContent;
      TextView tvCoursesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesContent == null) {
        break missingId;
      }

      id = R.id.tvExamPrep;
      TextView tvExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPrep == null) {
        break missingId;
      }

      id = R.id.tvExamPrepContent;
      TextView tvExamPrepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPrepContent == null) {
        break missingId;
      }

      id = R.id.tvIdentify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tvIdentifyContent;
      TextView tvIdentifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyContent == null) {
        break missingId;
      }

      id = R.id.tvSkillVideos;
      TextView tvSkillVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVideos == null) {
        break missingId;
      }

      id = R.id.tvSkillVideosContent;
      TextView tvSkillVideosContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVideosContent == null) {
        break missingId;
      }

      // The five separator lookups run last, so a missing separator is reported only when every
      // earlier view was found.
      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.verticalLine3;
      View verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      id = R.id.verticalLine4;
      View verticalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine4 == null) {
        break missingId;
      }

      id = R.id.verticalLine5;
      View verticalLine5 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine5 == null) {
        break missingId;
      }

      // All 26 lookups and the nested bind have succeeded by here, so every argument is non-null.
      return new StaticHomeScreenLayoutBinding((ScrollView) rootView, binding_cardBuyTalvalio,
          clHomeScreenLayout, cvAboutUs, llAboutUs, llAudiobook, llCourses, llExamPrep, llIdentify,
          llSkillVideos, staticHomeScreenRoot, tvAboutUs, tvAboutUsContent, tvAudiobook,
          tvAudiobookContent, tvCourses, tvCoursesContent, tvExamPrep, tvExamPrepContent,
          tvIdentify, tvIdentifyContent, tvSkillVideos, tvSkillVideosContent, verticalLine,
          verticalLine2, verticalLine3, verticalLine4, verticalLine5);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
