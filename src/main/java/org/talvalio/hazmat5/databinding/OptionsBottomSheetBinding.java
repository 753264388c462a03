/*
 * Binds the views of the options_bottom_sheet layout to typed fields, so callers need no lookups
 * by id. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * close button and the options container, then builds one instance that holds them together with
 * the root. If a required view is absent, bind throws a NullPointerException that names the first
 * missing id.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class OptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivCloseSheet;

  @NonNull
  public final LinearLayout optionsSheetParentLayout;

  private OptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivCloseSheet, @NonNull LinearLayout optionsSheetParentLayout) {
    this.rootView = rootView;
    this.ivCloseSheet = ivCloseSheet;
    this.optionsSheetParentLayout = optionsSheetParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, and false makes inflate
    // return the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.options_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order below, so when several are absent only the first one is
    // reported.
    missingId: {
      id = R.id.ivCloseSheet;
      ImageButton ivCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSheet == null) {
        break missingId;
      }

      id = R.id.optionsSheetParentLayout;
      LinearLayout optionsSheetParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsSheetParentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
      return new OptionsBottomSheetBinding((LinearLayout) rootView, ivCloseSheet,
          optionsSheetParentLayout);
    }
    // The name comes back in package:type/entry form, so a missing close button gives a message
    // ending in id/ivCloseSheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
