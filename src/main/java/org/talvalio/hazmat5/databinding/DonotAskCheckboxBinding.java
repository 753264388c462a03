/*
 * Binds the donot_ask_checkbox layout, whose root LinearLayout is available both from getRoot and
 * as layoutRoot, together with a required CheckBox called skip. inflate builds the tree and calls
 * bind. bind throws a NullPointerException naming skip's ID when that child is absent.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class DonotAskCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CheckBox skip;

  private DonotAskCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull CheckBox skip) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonotAskCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonotAskCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout itself is returned. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.donot_ask_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonotAskCheckboxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root needs no lookup, so this cast comes before any ID is stored. A root of another
      // type fails here with a ClassCastException rather than the missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.skip;
      CheckBox skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Both the rootView and layoutRoot arguments are the same object.
      return new DonotAskCheckboxBinding((LinearLayout) rootView, layoutRoot, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
