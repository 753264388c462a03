/*
 * Binds course_makepurchase_fragment, a ConstraintLayout root with one button. With only one child
 * to find, bind checks it directly instead of using a labeled block. It exposes the root both
 * through getRoot and as linearLayout2.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class CourseMakepurchaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root by cast.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final Button makePurchases;

  private CourseMakepurchaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull Button makePurchases) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.makePurchases = makePurchases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMakepurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMakepurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching is done below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_makepurchase_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMakepurchaseFragmentBinding bind(@NonNull View rootView) {
    // The root carries the linearLayout2 ID, so it is cast rather than searched for; a root of
    // another type throws ClassCastException here.
    ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

    Button makePurchases = ViewBindings.findChildViewById(rootView, R.id.makePurchases);
    // This is the only required child, so when it is missing the message always names the
    // makePurchases ID.
    if (makePurchases == null) {
      String missingId = rootView.getResources().getResourceName(R.id.makePurchases);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CourseMakepurchaseFragmentBinding((ConstraintLayout) rootView, linearLayout2,
        makePurchases);
  }
}
