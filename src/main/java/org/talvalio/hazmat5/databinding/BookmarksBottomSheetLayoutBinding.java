/*
 * Binds the bookmarks_bottom_sheet_layout tree, a ConstraintLayout root holding a name field, add
 * and close buttons, a list, a title and an empty-list text. bind looks up the six children in a
 * fixed order, stops at the first one missing and throws NullPointerException with its resource
 * name. Only when all are found does it cast the root and call the private constructor. Both
 * inflate methods go through bind, so a binding from either path carries six non-null views.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class BookmarksBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text input found under the etBookmarkName ID.
   */
  @NonNull
  public final EditText etBookmarkName;

  @NonNull
  public final ImageButton ibAddBookmarkButton;

  @NonNull
  public final ImageButton ibCloseBookmarks;

  @NonNull
  public final RecyclerView rvBookmarksList;

  @NonNull
  public final TextView tvBookmarksTitle;

  @NonNull
  public final TextView tvEmptyBookmarks;

  private BookmarksBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBookmarkName, @NonNull ImageButton ibAddBookmarkButton,
      @NonNull ImageButton ibCloseBookmarks, @NonNull RecyclerView rvBookmarksList,
      @NonNull TextView tvBookmarksTitle, @NonNull TextView tvEmptyBookmarks) {
    this.rootView = rootView;
    this.etBookmarkName = etBookmarkName;
    this.ibAddBookmarkButton = ibAddBookmarkButton;
    this.ibCloseBookmarks = ibCloseBookmarks;
    this.rvBookmarksList = rvBookmarksList;
    this.tvBookmarksTitle = tvBookmarksTitle;
    this.tvEmptyBookmarks = tvEmptyBookmarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added manually below, so bind runs
    // on the same tree either way.
    View root = inflater.inflate(R.layout.bookmarks_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in the order the fields are declared, and the first null one leaves this block
    // with id naming it. For example, with both buttons missing the message names
    // ibAddBookmarkButton.
    missingId: {
      id = R.id.etBookmarkName;
      EditText etBookmarkName = ViewBindings.findChildViewById(rootView, id);
      if (etBookmarkName == null) {
        break missingId;
      }

      id = R.id.ibAddBookmarkButton;
      ImageButton ibAddBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (ibAddBookmarkButton == null) {
        break missingId;
      }

      id = R.id.ibCloseBookmarks;
      ImageButton ibCloseBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseBookmarks == null) {
        break missingId;
      }

      id = R.id.rvBookmarksList;
      RecyclerView rvBookmarksList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarksList == null) {
        break missingId;
      }

      id = R.id.tvBookmarksTitle;
      TextView tvBookmarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarksTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyBookmarks;
      TextView tvEmptyBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBookmarks == null) {
        break missingId;
      }

      // All six views were found, but the root cast can still throw ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BookmarksBottomSheetLayoutBinding((ConstraintLayout) rootView, etBookmarkName,
          ibAddBookmarkButton, ibCloseBookmarks, rvBookmarksList, tvBookmarksTitle,
          tvEmptyBookmarks);
    }
    // Converts the failing ID to its full resource name so the exception message identifies the
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
