/*
 * Binds the fragment_all_videos layout: a RecyclerView for the video list plus five text views for
 * counts and for download and selection actions, all under a ConstraintLayout root. inflate
 * inflates the layout and hands the root to bind. bind looks up the six children in a fixed order
 * and builds the object only if all are found; otherwise it throws, naming the first missing ID.
 * After that the fields are plain final references, and the binding holds no other state.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * A view binding class for the layout file, fragment_all_videos
 * This generated view binding class instantiates variables, provides a public getter for the root view of the layout file and also provides a static "inflate" method for inflating the layout file.
 */
public final class FragmentAllVideosBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout with a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Recycler View in which all videos will be shown.
   */
  @NonNull
  public final RecyclerView rvAllVideos;

  /**
   * Text View to cancel the downloads in progress.
   */
  @NonNull
  public final TextView tvCancelDownloads;

  /**
   * Text View to leave the selection of videos to download.
   */
  @NonNull
  public final TextView tvCancelSelections;

  /**
   * Text View to start the selection of videos to download.
   */
  @NonNull
  public final TextView tvDownloadAll;

  /**
   * Text View which will display the total number of videos in database.
   */
  @NonNull
  public final TextView tvNoOfVideos;

  /**
   * Text View which will display the number of selected videos.
   */
  @NonNull
  public final TextView tvSelectedVideos;

  /**
   * Reached only from bind, which passes non-null views found under rootView.
   */
  private FragmentAllVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAllVideos, @NonNull TextView tvCancelDownloads,
      @NonNull TextView tvCancelSelections, @NonNull TextView tvDownloadAll,
      @NonNull TextView tvNoOfVideos, @NonNull TextView tvSelectedVideos) {
    this.rootView = rootView;
    this.rvAllVideos = rvAllVideos;
    this.tvCancelDownloads = tvCancelDownloads;
    this.tvCancelSelections = tvCancelSelections;
    this.tvDownloadAll = tvDownloadAll;
    this.tvNoOfVideos = tvNoOfVideos;
    this.tvSelectedVideos = tvSelectedVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent-derived layout
   * params, and the view stays unattached until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and that
    // root is the starting point bind needs.
    View root = inflater.inflate(R.layout.fragment_all_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllVideosBinding bind(@NonNull View rootView) {
    // For example, if tvDownloadAll is absent, the first three lookups pass, id holds
    // R.id.tvDownloadAll at the break, and the exception text ends with that resource's name.
    int id;
    missingId: {
      id = R.id.rvAllVideos;
      RecyclerView rvAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvAllVideos == null) {
        break missingId;
      }

      id = R.id.tvCancelDownloads;
      TextView tvCancelDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDownloads == null) {
        break missingId;
      }

      id = R.id.tvCancelSelections;
      TextView tvCancelSelections = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSelections == null) {
        break missingId;
      }

      id = R.id.tvDownloadAll;
      TextView tvDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAll == null) {
        break missingId;
      }

      id = R.id.tvNoOfVideos;
      TextView tvNoOfVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfVideos == null) {
        break missingId;
      }

      id = R.id.tvSelectedVideos;
      TextView tvSelectedVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedVideos == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; returning from inside the block
      // skips the throw below.
      return new FragmentAllVideosBinding((ConstraintLayout) rootView, rvAllVideos,
          tvCancelDownloads, tvCancelSelections, tvDownloadAll, tvNoOfVideos, tvSelectedVideos);
    }
    // getResourceName gives the full package:type/entry name, for example
    // org.talvalio.hazmat5:id/rvAllVideos, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
