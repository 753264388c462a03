/*
 * Holds typed references to the image button and two text views of one item_bookmark_list row,
 * whose root must be a ConstraintLayout. inflate inflates the row and passes its root to bind.
 * bind looks up the three children by id, then either builds the instance through the private
 * constructor or throws a NullPointerException naming the first missing id.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class ItemBookmarkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDeleteBookmark;

  @NonNull
  public final TextView tvBookmarkName;

  @NonNull
  public final TextView tvBookmarkTimetamp;

  private ItemBookmarkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibDeleteBookmark, @NonNull TextView tvBookmarkName,
      @NonNull TextView tvBookmarkTimetamp) {
    this.rootView = rootView;
    this.ibDeleteBookmark = ibDeleteBookmark;
    this.tvBookmarkName = tvBookmarkName;
    this.tvBookmarkTimetamp = tvBookmarkTimetamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row itself is returned; attaching it afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ibDeleteBookmark, tvBookmarkName, tvBookmarkTimetamp. When several
   * ids are absent, the earliest of these is the one reported.
   */
  @NonNull
  public static ItemBookmarkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ibDeleteBookmark;
      ImageButton ibDeleteBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteBookmark == null) {
        break missingId;
      }

      id = R.id.tvBookmarkName;
      TextView tvBookmarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkName == null) {
        break missingId;
      }

      id = R.id.tvBookmarkTimetamp;
      TextView tvBookmarkTimetamp = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkTimetamp == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass, so a root of another
      // type throws ClassCastException here.
      return new ItemBookmarkListBinding((ConstraintLayout) rootView, ibDeleteBookmark,
          tvBookmarkName, tvBookmarkTimetamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
