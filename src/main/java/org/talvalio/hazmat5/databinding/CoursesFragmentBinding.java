/*
 * Binds courses_fragment, whose root is a NestedScrollView holding a courses list, an included
 * list-item layout, a buy-all area and two text views. bind finds each child by ID in turn and
 * wraps the included item in its own ItemCoursesListBinding. On the first missing view it throws
 * NullPointerException with that view's resource name. inflate creates the tree and goes through
 * bind, so every instance holds all five views.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class CoursesFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the layout ID courses_recycler_view, whose name differs in form from this field's
   * name.
   */
  @NonNull
  public final RecyclerView coursesRecyclerView;

  /**
   * Nested binding for an included item layout, giving access to its inner views through
   * ItemCoursesListBinding.
   */
  @NonNull
  public final ItemCoursesListBinding freeChapter;

  @NonNull
  public final RelativeLayout rlBuyExamPrep;

  @NonNull
  public final TextView tvBuyAll;

  @NonNull
  public final TextView tvUnPurchasedNoOfExams;

  private CoursesFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView coursesRecyclerView, @NonNull ItemCoursesListBinding freeChapter,
      @NonNull RelativeLayout rlBuyExamPrep, @NonNull TextView tvBuyAll,
      @NonNull TextView tvUnPurchasedNoOfExams) {
    this.rootView = rootView;
    this.coursesRecyclerView = coursesRecyclerView;
    this.freeChapter = freeChapter;
    this.rlBuyExamPrep = rlBuyExamPrep;
    this.tvBuyAll = tvBuyAll;
    this.tvUnPurchasedNoOfExams = tvUnPurchasedNoOfExams;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching is a separate addView call, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.courses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still naming it. The check order is
    // courses_recycler_view, then freeChapter, rlBuyExamPrep, tvBuyAll and tvUnPurchasedNoOfExams.
    missingId: {
      id = R.id.courses_recycler_view;
      RecyclerView coursesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coursesRecyclerView == null) {
        break missingId;
      }

      id = R.id.freeChapter;
      View freeChapter = ViewBindings.findChildViewById(rootView, id);
      if (freeChapter == null) {
        break missingId;
      }
      // The found view is wrapped right away, before the remaining lookups, so binding_freeChapter
      // is what the constructor receives.
      ItemCoursesListBinding binding_freeChapter = ItemCoursesListBinding.bind(freeChapter);

      id = R.id.rlBuyExamPrep;
      RelativeLayout rlBuyExamPrep = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyExamPrep == null) {
        break missingId;
      }

      id = R.id.tvBuyAll;
      TextView tvBuyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAll == null) {
        break missingId;
      }

      id = R.id.tvUnPurchasedNoOfExams;
      TextView tvUnPurchasedNoOfExams = ViewBindings.findChildViewById(rootView, id);
      if (tvUnPurchasedNoOfExams == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the root must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new CoursesFragmentBinding((NestedScrollView) rootView, coursesRecyclerView,
          binding_freeChapter, rlBuyExamPrep, tvBuyAll, tvUnPurchasedNoOfExams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
