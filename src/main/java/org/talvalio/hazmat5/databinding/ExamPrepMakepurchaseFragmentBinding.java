/*
 * Binds the purchase prompt layout, whose only looked-up child is the ExamPrepMakePurchases
 * button. The root ConstraintLayout is exposed both through getRoot and as linearLayout3. inflate
 * builds R.layout.exam_prep_makepurchase_fragment, and bind throws if the button is missing.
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

public final class ExamPrepMakepurchaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ExamPrepMakePurchases;

  /**
   * This is the same object as the root view, because bind casts rootView rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  private ExamPrepMakepurchaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ExamPrepMakePurchases, @NonNull ConstraintLayout linearLayout3) {
    this.rootView = rootView;
    this.ExamPrepMakePurchases = ExamPrepMakePurchases;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamPrepMakepurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepMakepurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, comes back for bind; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.exam_prep_makepurchase_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPrepMakepurchaseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing required view can be reported.
    int id;
    missingId: {
      id = R.id.ExamPrepMakePurchases;
      Button ExamPrepMakePurchases = ViewBindings.findChildViewById(rootView, id);
      if (ExamPrepMakePurchases == null) {
        break missingId;
      }

      // The root carries this id itself, so no search is made and id is not updated; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      return new ExamPrepMakepurchaseFragmentBinding((ConstraintLayout) rootView,
          ExamPrepMakePurchases, linearLayout3);
    }
    // Reachable only when the button lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
