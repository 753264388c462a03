/*
 * Binds the audiobook_options_bottom_sheet_layout tree, a LinearLayout root holding two text
 * views. bind finds the two text views by ID and exposes the root twice, through getRoot and as
 * examPrepOptions. If either text view is missing, bind throws and no binding is created.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class AudiobookOptionsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root by cast rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout examPrepOptions;

  @NonNull
  public final TextView tvAddRemoveQueue;

  @NonNull
  public final TextView tvDownloadDelete;

  private AudiobookOptionsBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examPrepOptions, @NonNull TextView tvAddRemoveQueue,
      @NonNull TextView tvDownloadDelete) {
    this.rootView = rootView;
    this.examPrepOptions = examPrepOptions;
    this.tvAddRemoveQueue = tvAddRemoveQueue;
    this.tvDownloadDelete = tvDownloadDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiobookOptionsBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiobookOptionsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.audiobook_options_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiobookOptionsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The examPrepOptions ID belongs to the root, which a child lookup does not reach, so the
      // root itself is cast and reused. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout examPrepOptions = (LinearLayout) rootView;

      // Checked first, so if both text views are missing the error names tvAddRemoveQueue.
      id = R.id.tvAddRemoveQueue;
      TextView tvAddRemoveQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemoveQueue == null) {
        break missingId;
      }

      id = R.id.tvDownloadDelete;
      TextView tvDownloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDelete == null) {
        break missingId;
      }

      return new AudiobookOptionsBottomSheetLayoutBinding((LinearLayout) rootView,
          examPrepOptions, tvAddRemoveQueue, tvDownloadDelete);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
