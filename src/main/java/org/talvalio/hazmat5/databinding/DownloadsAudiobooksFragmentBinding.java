/*
 * Holds references to the views of the downloads_audiobooks_fragment layout: a RecyclerView and
 * four text views under a ConstraintLayout root. A caller obtains an instance either from inflate,
 * which builds the tree and passes its root to bind, or by calling bind on an existing tree. bind
 * finds the five children in a fixed order. It either returns a binding with every field set, or
 * throws a NullPointerException naming the first ID it could not find. The root is cast to
 * ConstraintLayout, so another root type fails with a ClassCastException.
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

public final class DownloadsAudiobooksFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAllDownloadedAudiobooks;

  @NonNull
  public final TextView tvCancelDeletion;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvNoOfAudiobooks;

  @NonNull
  public final TextView tvSelectedAudiobooks;

  private DownloadsAudiobooksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAllDownloadedAudiobooks, @NonNull TextView tvCancelDeletion,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvNoOfAudiobooks,
      @NonNull TextView tvSelectedAudiobooks) {
    this.rootView = rootView;
    this.rvAllDownloadedAudiobooks = rvAllDownloadedAudiobooks;
    this.tvCancelDeletion = tvCancelDeletion;
    this.tvDeleteAll = tvDeleteAll;
    this.tvNoOfAudiobooks = tvNoOfAudiobooks;
    this.tvSelectedAudiobooks = tvSelectedAudiobooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadsAudiobooksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadsAudiobooksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the return value. Attaching is left to addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.downloads_audiobooks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadsAudiobooksFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The search stops at the first null, so later views are never looked up. Example: if
    // tvDeleteAll is absent, tvNoOfAudiobooks and tvSelectedAudiobooks are not searched, and the
    // exception reports tvDeleteAll.
    missingId: {
      id = R.id.rvAllDownloadedAudiobooks;
      RecyclerView rvAllDownloadedAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDownloadedAudiobooks == null) {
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

      id = R.id.tvNoOfAudiobooks;
      TextView tvNoOfAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfAudiobooks == null) {
        break missingId;
      }

      id = R.id.tvSelectedAudiobooks;
      TextView tvSelectedAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAudiobooks == null) {
        break missingId;
      }

      // Every lookup above succeeded before this line, so the binding never holds a null field.
      return new DownloadsAudiobooksFragmentBinding((ConstraintLayout) rootView,
          rvAllDownloadedAudiobooks, tvCancelDeletion, tvDeleteAll, tvNoOfAudiobooks,
          tvSelectedAudiobooks);
    }
    // The numeric ID is mapped to its package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
