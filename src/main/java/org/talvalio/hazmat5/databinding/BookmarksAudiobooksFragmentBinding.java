/*
 * Gives typed access to the bookmarks_audiobooks_fragment tree, a ConstraintLayout root with a
 * recycler view and a text view. inflate builds the tree, and bind checks that both children exist
 * before constructing the binding, so both fields are non-null on any instance. Otherwise bind
 * throws NullPointerException naming the first missing ID.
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

public final class BookmarksAudiobooksFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the view with ID rvAllBookmarkedAudiobooks.
   */
  @NonNull
  public final RecyclerView rvAllBookmarkedAudiobooks;

  @NonNull
  public final TextView tvNoOfAudiobooks;

  private BookmarksAudiobooksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAllBookmarkedAudiobooks, @NonNull TextView tvNoOfAudiobooks) {
    this.rootView = rootView;
    this.rvAllBookmarkedAudiobooks = rvAllBookmarkedAudiobooks;
    this.tvNoOfAudiobooks = tvNoOfAudiobooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksAudiobooksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksAudiobooksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout parameters only; attaching happens below when asked, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.bookmarks_audiobooks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksAudiobooksFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A null lookup breaks out with id set to the failing ID. The recycler view is checked before
    // the text view, which is also the order in which they are reported.
    missingId: {
      id = R.id.rvAllBookmarkedAudiobooks;
      RecyclerView rvAllBookmarkedAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (rvAllBookmarkedAudiobooks == null) {
        break missingId;
      }

      id = R.id.tvNoOfAudiobooks;
      TextView tvNoOfAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfAudiobooks == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a root of the wrong type that
      // also lacks a child reports the missing view first.
      return new BookmarksAudiobooksFragmentBinding((ConstraintLayout) rootView,
          rvAllBookmarkedAudiobooks, tvNoOfAudiobooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
