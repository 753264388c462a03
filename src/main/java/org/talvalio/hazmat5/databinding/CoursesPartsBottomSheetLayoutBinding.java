/*
 * Binds courses_parts_bottom_sheet_layout, a LinearLayout root containing a recycler view and an
 * included course item. bind finds the recycler view and then the include, wraps the include in an
 * ItemCoursesListBinding and builds the binding. A missing view ends in NullPointerException
 * naming its resource ID.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class CoursesPartsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coursesPartsRecyclerView;

  /**
   * Nested binding over the included layout found under freeCoursesPart, not the raw view.
   */
  @NonNull
  public final ItemCoursesListBinding freeCoursesPart;

  private CoursesPartsBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coursesPartsRecyclerView,
      @NonNull ItemCoursesListBinding freeCoursesPart) {
    this.rootView = rootView;
    this.coursesPartsRecyclerView = coursesPartsRecyclerView;
    this.freeCoursesPart = freeCoursesPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesPartsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesPartsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attachToParent true calls addView and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.courses_parts_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesPartsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The recycler view is checked first, so the error names it even when the include is missing
    // too.
    missingId: {
      id = R.id.coursesPartsRecyclerView;
      RecyclerView coursesPartsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coursesPartsRecyclerView == null) {
        break missingId;
      }

      id = R.id.freeCoursesPart;
      View freeCoursesPart = ViewBindings.findChildViewById(rootView, id);
      if (freeCoursesPart == null) {
        break missingId;
      }
      // The include's view is bound into its own binding before the constructor call.
      ItemCoursesListBinding binding_freeCoursesPart = ItemCoursesListBinding.bind(freeCoursesPart);

      // The cast to LinearLayout happens only after both lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new CoursesPartsBottomSheetLayoutBinding((LinearLayout) rootView,
          coursesPartsRecyclerView, binding_freeCoursesPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
