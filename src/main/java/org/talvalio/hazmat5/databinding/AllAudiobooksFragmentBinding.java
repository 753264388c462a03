/*
 * Holds typed references to the two lists and six text views of the all_audiobooks_fragment
 * layout. bind finds each child by ID in declaration order and stops at the first one missing,
 * throwing a NullPointerException that names it. inflate builds the layout and hands it straight
 * to bind. The root is cast to ConstraintLayout when the binding is made.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class AllAudiobooksFragmentBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot; the only view kept private.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rvAllDownloadedAudiobooks;

  public final RecyclerView rvFreeChapter;

  public final TextView tvBuyAll;

  public final TextView tvCancelDownloads;

  public final TextView tvCancelSelections;

  public final TextView tvDownloadAll;

  public final TextView tvNoOfAudiobooks;

  public final TextView tvSelectedAudiobooks;

  private AllAudiobooksFragmentBinding(ConstraintLayout rootView,
      RecyclerView rvAllDownloadedAudiobooks, RecyclerView rvFreeChapter,
      TextView tvBuyAll, TextView tvCancelDownloads,
      TextView tvCancelSelections, TextView tvDownloadAll,
      TextView tvNoOfAudiobooks, TextView tvSelectedAudiobooks) {
    this.rootView = rootView;
    this.rvAllDownloadedAudiobooks = rvAllDownloadedAudiobooks;
    this.rvFreeChapter = rvFreeChapter;
    this.tvBuyAll = tvBuyAll;
    this.tvCancelDownloads = tvCancelDownloads;
    this.tvCancelSelections = tvCancelSelections;
    this.tvDownloadAll = tvDownloadAll;
    this.tvNoOfAudiobooks = tvNoOfAudiobooks;
    this.tvSelectedAudiobooks = tvSelectedAudiobooks;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AllAudiobooksFragmentBinding inflate(LayoutInflater inflater) {
    // Overload with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static AllAudiobooksFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately below so that
    // bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.all_audiobooks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AllAudiobooksFragmentBinding bind(View rootView) {
    int id;
    // A break from this label skips the constructor call and leaves id naming the first view not
    // found.
    missingId: {
      // Order matters only for which ID the error reports: with both lists absent, the message
      // names rvAllDownloadedAudiobooks.
      id = R.id.rvAllDownloadedAudiobooks;
      RecyclerView rvAllDownloadedAudiobooks = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDownloadedAudiobooks == null) {
        break missingId;
      }

      id = R.id.rvFreeChapter;
      RecyclerView rvFreeChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeChapter == null) {
        break missingId;
      }

      id = R.id.tvBuyAll;
      TextView tvBuyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAll == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new AllAudiobooksFragmentBinding((ConstraintLayout) rootView,
          rvAllDownloadedAudiobooks, rvFreeChapter, tvBuyAll, tvCancelDownloads, tvCancelSelections,
          tvDownloadAll, tvNoOfAudiobooks, tvSelectedAudiobooks);
    }
    // getResourceName gives the package, type and entry name of the ID, so the message identifies
    // the missing view precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
