package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import org.talvalio.hazmat5.R;

/**
 * A view binding class for the layout file, fragment_video_player
 * This generated view binding class instantiates variables, provides a public getter for the root view of the layout file and also provides a static "inflate" method for inflating the layout file.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout. Any other root type in a layout configuration throws
   * a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Check-box to Bookmark the video.
   */
  @NonNull
  public final CheckBox cbBookmark;

  /**
   * Horizontal separations which separates Video Title Text View from Steps Title.
   * Not present in every layout configuration.
   */
  @Nullable
  public final View horizontalLine;

  /**
   * Horizontal separations which separates Video Title Text View from Download and Bookmark layout.
   * Not present in every layout configuration.
   */
  @Nullable
  public final View horizontalLine2;

  /**
   * Horizontal separations which shows the Similar Videos Separator.
   * Not present in every layout configuration.
   */
  @Nullable
  public final View horizontalLine3;

  /**
   * A button to download the video.
   */
  @NonNull
  public final ImageButton ibDownloadVideo;

  /**
   * Image view button to show steps for Skill Video. When button is clicked steps are shown in Text View.
   */
  @NonNull
  public final ImageButton ibShowSteps;

  /**
   * Layout which holds Download and Bookmarking buttons.
   */
  @NonNull
  public final LinearLayout llDownloadAndBookmark;

  /**
   * Progress Bar to show the progress of download of skill videos.
   */
  @NonNull
  public final ProgressBar pbDownload;

  /**
   * Player View To display skill videos.
   */
  @NonNull
  public final PlayerView pvSkillVideo;

  /**
   * Recycler View in which similar videos will be shown.
   */
  @NonNull
  public final RecyclerView rvSimilarVideos;

  /**
   * Scroll view to show Bottom Sheet to show Similar Videos.
   */
  @NonNull
  public final NestedScrollView svStepsAndSimilarSkills;

  /**
   * Text View which changes according to the status of the Downloading.
   */
  @NonNull
  public final TextView tvDownloadAndDelete;

  /**
   * Text View to show other Skills Title text.
   * Not present in every layout configuration.
   */
  @Nullable
  public final TextView tvOtherSkillsTitle;

  /**
   * Text View to show Similar Videos Title text.
   * Not present in every layout configuration.
   */
  @Nullable
  public final TextView tvSimilarSkillsTitle;

  /**
   * Text View to display the title of the video.
   */
  @NonNull
  public final TextView tvSkillVideoTitle;

  /**
   * Text View to display steps for skill videos.
   */
  @NonNull
  public final TextView tvSkillVideosSteps;

  /**
   * A vertical line which serves as a separator between layout containing Download Button and Download layout which displays various status of videos downloading.
   * Not present in every layout configuration.
   */
  @Nullable
  public final View verticalLine;

  /**
   * A vertical line which serves as a separator between layout containing Download and Cancel Text views.
   * Not present in every layout configuration.
   */
  @Nullable
  public final View verticalLine2;

  private FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBookmark, @Nullable View horizontalLine, @Nullable View horizontalLine2,
      @Nullable View horizontalLine3, @NonNull ImageButton ibDownloadVideo,
      @NonNull ImageButton ibShowSteps, @NonNull LinearLayout llDownloadAndBookmark,
      @NonNull ProgressBar pbDownload, @NonNull PlayerView pvSkillVideo,
      @NonNull RecyclerView rvSimilarVideos, @NonNull NestedScrollView svStepsAndSimilarSkills,
      @NonNull TextView tvDownloadAndDelete, @Nullable TextView tvOtherSkillsTitle,
      @Nullable TextView tvSimilarSkillsTitle, @NonNull TextView tvSkillVideoTitle,
      @NonNull TextView tvSkillVideosSteps, @Nullable View verticalLine,
      @Nullable View verticalLine2) {
    this.rootView = rootView;
    this.cbBookmark = cbBookmark;
    this.horizontalLine = horizontalLine;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.ibDownloadVideo = ibDownloadVideo;
    this.ibShowSteps = ibShowSteps;
    this.llDownloadAndBookmark = llDownloadAndBookmark;
    this.pbDownload = pbDownload;
    this.pvSkillVideo = pvSkillVideo;
    this.rvSimilarVideos = rvSimilarVideos;
    this.svStepsAndSimilarSkills = svStepsAndSimilarSkills;
    this.tvDownloadAndDelete = tvDownloadAndDelete;
    this.tvOtherSkillsTitle = tvOtherSkillsTitle;
    this.tvSimilarSkillsTitle = tvSimilarSkillsTitle;
    this.tvSkillVideoTitle = tvSkillVideoTitle;
    this.tvSkillVideosSteps = tvSkillVideosSteps;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // Lines and skill titles are optional; only the remaining views are required.
    int id;
    // Only the required lookups assign id. The optional lookups pass their ID directly, so they
    // never change which ID appears in the exception.
    missingId: {
      id = R.id.cbBookmark;
      CheckBox cbBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cbBookmark == null) {
        break missingId;
      }

      // No break follows this lookup. If the view is absent, the field is left null and binding
      // still succeeds, so callers must null-check before use.
      View horizontalLine = ViewBindings.findChildViewById(rootView, R.id.horizontalLine);

      View horizontalLine2 = ViewBindings.findChildViewById(rootView, R.id.horizontalLine2);

      View horizontalLine3 = ViewBindings.findChildViewById(rootView, R.id.horizontalLine3);

      id = R.id.ibDownloadVideo;
      ImageButton ibDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibDownloadVideo == null) {
        break missingId;
      }

      id = R.id.ibShowSteps;
      ImageButton ibShowSteps = ViewBindings.findChildViewById(rootView, id);
      if (ibShowSteps == null) {
        break missingId;
      }

      id = R.id.llDownloadAndBookmark;
      LinearLayout llDownloadAndBookmark = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAndBookmark == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.pvSkillVideo;
      PlayerView pvSkillVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvSkillVideo == null) {
        break missingId;
      }

      id = R.id.rvSimilarVideos;
      RecyclerView rvSimilarVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarVideos == null) {
        break missingId;
      }

      id = R.id.svStepsAndSimilarSkills;
      NestedScrollView svStepsAndSimilarSkills = ViewBindings.findChildViewById(rootView, id);
      if (svStepsAndSimilarSkills == null) {
        break missingId;
      }

      id = R.id.tvDownloadAndDelete;
      TextView tvDownloadAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAndDelete == null) {
        break missingId;
      }

      // Both skill titles are optional like the lines. They stay null when missing and never abort
      // the binding.
      TextView tvOtherSkillsTitle = ViewBindings.findChildViewById(rootView, R.id.tvOtherSkillsTitle);

      TextView tvSimilarSkillsTitle = ViewBindings.findChildViewById(rootView, R.id.tvSimilarSkillsTitle);

      id = R.id.tvSkillVideoTitle;
      TextView tvSkillVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvSkillVideosSteps;
      TextView tvSkillVideosSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVideosSteps == null) {
        break missingId;
      }

      // The vertical lines are optional too. A null result is stored as is in the binding.
      View verticalLine = ViewBindings.findChildViewById(rootView, R.id.verticalLine);

      View verticalLine2 = ViewBindings.findChildViewById(rootView, R.id.verticalLine2);

      // Reached once all twelve required views are found. Only the seven optional fields can be
      // null.
      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, cbBookmark, horizontalLine,
          horizontalLine2, horizontalLine3, ibDownloadVideo, ibShowSteps, llDownloadAndBookmark,
          pbDownload, pvSkillVideo, rvSimilarVideos, svStepsAndSimilarSkills, tvDownloadAndDelete,
          tvOtherSkillsTitle, tvSimilarSkillsTitle, tvSkillVideoTitle, tvSkillVideosSteps,
          verticalLine, verticalLine2);
    }
    // id can only be a required view's ID here, since optional lookups never assign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
