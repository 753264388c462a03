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
 * A view binding class for the layout file, fragment_downloaded_videos
 * This generated view binding class instantiates variables, provides a public getter for the root view of the layout file and also provides a static "inflate" method for inflating the layout file.
 */
public final class FragmentDownloadedVideosBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Recycler View in which downloaded videos will be shown.
   */
  @NonNull
  public final RecyclerView rvDownloadedVideos;

  /**
   * Text View to Cancel the deletion of downloaded videos.
   */
  @NonNull
  public final TextView tvCancelDeletion;

  /**
   * Text View to invoke deletion of all downloaded videos.
   */
  @NonNull
  public final TextView tvDeleteAll;

  /**
   * Text View which will display the total number of videos in database.
   */
  @NonNull
  public final TextView tvNoOfVideos;

  /**
   * Text View which will display the number of selected videos in database.
   */
  @NonNull
  public final TextView tvSelectedVideos;

  private FragmentDownloadedVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDownloadedVideos, @NonNull TextView tvCancelDeletion,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvNoOfVideos,
      @NonNull TextView tvSelectedVideos) {
    this.rootView = rootView;
    this.rvDownloadedVideos = rvDownloadedVideos;
    this.tvCancelDeletion = tvCancelDeletion;
    this.tvDeleteAll = tvDeleteAll;
    this.tvNoOfVideos = tvNoOfVideos;
    this.tvSelectedVideos = tvSelectedVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind receives
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_downloaded_videos, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedVideosBinding bind(@NonNull View rootView) {
    int id;
    // All five views are required. id is set before each lookup, so a break reports the first one
    // missing, checked in the order the fields are declared.
    missingId: {
      id = R.id.rvDownloadedVideos;
      RecyclerView rvDownloadedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadedVideos == null) {
        break missingId;
      }

      id = R.id.tvCancelDeletion;
      TextView tvCancelDeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDeletion == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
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

      // Reached only when every lookup succeeded, so every public field of the binding is
      // non-null.
      return new FragmentDownloadedVideosBinding((ConstraintLayout) rootView, rvDownloadedVideos,
          tvCancelDeletion, tvDeleteAll, tvNoOfVideos, tvSelectedVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
