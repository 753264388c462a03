/*
 * Holds typed references to two text views and a button inside the identify_rest_fragment layout,
 * whose root must be a LinearLayout. Inflating hands the root to bind. bind looks up the three
 * children in order and then either builds the instance or throws a NullPointerException naming
 * the first id it could not find.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class IdentifyRestFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completion;

  @NonNull
  public final TextView congrtTextView;

  @NonNull
  public final Button resetButton;

  /**
   * Reached only through bind, after each child has passed its null check.
   */
  private IdentifyRestFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView completion,
      @NonNull TextView congrtTextView, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.completion = completion;
    this.congrtTextView = congrtTextView;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifyRestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifyRestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root comes back, not the parent. When attachToParent is
    // true the root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.identify_rest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifyRestFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.completion;
      TextView completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.congrtTextView;
      TextView congrtTextView = ViewBindings.findChildViewById(rootView, id);
      if (congrtTextView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed, so a root of another
      // type fails here with ClassCastException rather than the missing-view exception.
      return new IdentifyRestFragmentBinding((LinearLayout) rootView, completion, congrtTextView,
          resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
