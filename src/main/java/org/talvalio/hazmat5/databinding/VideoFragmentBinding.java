/*
 * Turns the video_fragment layout into one object holding typed references to its ten required
 * child views. Both inflate overloads build the tree and pass its root to bind; bind can also be
 * given a tree inflated elsewhere. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The root must be a MotionLayout, and
 * every field is set once in the private constructor.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.talvalio.hazmat5.R;

public final class VideoFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object that was passed to bind,
   * cast to MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteVideos;

  @NonNull
  public final AppCompatButton btnDownloadVideos;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final LinearLayout llRecentSkillVideos;

  @NonNull
  public final RecyclerView rvRecentSkillVideos;

  @NonNull
  public final TextView tvContinueWatching;

  @NonNull
  public final TextView tvSkillVideosTitle;

  @NonNull
  public final TextView tvVideosOffline;

  @NonNull
  public final ViewPager2 videosFragmentPager;

  @NonNull
  public final TabLayout videosTabLayout;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private VideoFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatButton btnDeleteVideos, @NonNull AppCompatButton btnDownloadVideos,
      @NonNull SearchView etSearch, @NonNull LinearLayout llRecentSkillVideos,
      @NonNull RecyclerView rvRecentSkillVideos, @NonNull TextView tvContinueWatching,
      @NonNull TextView tvSkillVideosTitle, @NonNull TextView tvVideosOffline,
      @NonNull ViewPager2 videosFragmentPager, @NonNull TabLayout videosTabLayout) {
    this.rootView = rootView;
    this.btnDeleteVideos = btnDeleteVideos;
    this.btnDownloadVideos = btnDownloadVideos;
    this.etSearch = etSearch;
    this.llRecentSkillVideos = llRecentSkillVideos;
    this.rvRecentSkillVideos = rvRecentSkillVideos;
    this.tvContinueWatching = tvContinueWatching;
    this.tvSkillVideosTitle = tvSkillVideosTitle;
    this.tvVideosOffline = tvVideosOffline;
    this.videosFragmentPager = videosFragmentPager;
    this.videosTabLayout = videosTabLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params for, so the root's
    // layout_ attributes from the XML take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot is
    // false so the returned view is always the inflated root rather than the parent, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for, so a break leaves id holding the first
    // view that was not found. Lookups run in this fixed order, so if both etSearch and
    // tvVideosOffline are absent, the message names etSearch.
    missingId: {
      id = R.id.btnDeleteVideos;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match is found.
      AppCompatButton btnDeleteVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVideos == null) {
        break missingId;
      }

      id = R.id.btnDownloadVideos;
      AppCompatButton btnDownloadVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadVideos == null) {
        break missingId;
      }

      id = R.id.etSearch;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llRecentSkillVideos;
      LinearLayout llRecentSkillVideos = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSkillVideos == null) {
        break missingId;
      }

      id = R.id.rvRecentSkillVideos;
      RecyclerView rvRecentSkillVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSkillVideos == null) {
        break missingId;
      }

      id = R.id.tvContinueWatching;
      TextView tvContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWatching == null) {
        break missingId;
      }

      id = R.id.tvSkillVideosTitle;
      TextView tvSkillVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVideosTitle == null) {
        break missingId;
      }

      id = R.id.tvVideosOffline;
      TextView tvVideosOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosOffline == null) {
        break missingId;
      }

      id = R.id.videosFragmentPager;
      ViewPager2 videosFragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (videosFragmentPager == null) {
        break missingId;
      }

      id = R.id.videosTabLayout;
      TabLayout videosTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (videosTabLayout == null) {
        break missingId;
      }

      // The cast runs only after all ten children have been found, so a root that is not a
      // MotionLayout fails with ClassCastException rather than the missing-view message.
      return new VideoFragmentBinding((MotionLayout) rootView, btnDeleteVideos, btnDownloadVideos,
          etSearch, llRecentSkillVideos, rvRecentSkillVideos, tvContinueWatching, tvSkillVideosTitle,
          tvVideosOffline, videosFragmentPager, videosTabLayout);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "org.talvalio.hazmat5:id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
