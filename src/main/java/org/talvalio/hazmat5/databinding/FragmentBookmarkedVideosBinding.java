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
 * A view binding class for the layout file, fragment_bookmarked_videos
 * This generated view binding class instantiates variables, provides a public getter for the root view of the layout file and also provides a static "inflate" method for inflating the layout file.
 */
public final class FragmentBookmarkedVideosBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root is any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Recycler View in which bookmarked videos will be shown.
   */
  @NonNull
  public final RecyclerView rvBookmarkedVideos;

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

  private FragmentBookmarkedVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBookmarkedVideos, @NonNull TextView tvNoOfVideos,
      @NonNull TextView tvSelectedVideos) {
    this.rootView = rootView;
    this.rvBookmarkedVideos = rvBookmarkedVideos;
    this.tvNoOfVideos = tvNoOfVideos;
    this.tvSelectedVideos = tvSelectedVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. With true, LayoutInflater returns the parent
    // rather than the layout root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.fragment_bookmarked_videos, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedVideosBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up. On a break it names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.rvBookmarkedVideos;
      RecyclerView rvBookmarkedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarkedVideos == null) {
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

      return new FragmentBookmarkedVideosBinding((ConstraintLayout) rootView, rvBookmarkedVideos,
          tvNoOfVideos, tvSelectedVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
