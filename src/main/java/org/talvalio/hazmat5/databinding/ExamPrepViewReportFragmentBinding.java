/*
 * Inflates or wraps the exam report layout and exposes its root RelativeLayout and report
 * RecyclerView. Both inflate overloads end in bind, which looks the list up by id and builds the
 * binding only when it is found.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * Views of exam_prep_view_report_fragment. The root and the report list are non-null once bind
 * returns.
 */
public final class ExamPrepViewReportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its layout manager comes from the layout; the fragment sets only the adapter.
   */
  @NonNull
  public final RecyclerView rVExamReports;

  private ExamPrepViewReportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rVExamReports) {
    this.rootView = rootView;
    this.rVExamReports = rVExamReports;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamPrepViewReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets default layout params rather than
    // those from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPrepViewReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked, happens after inflation.
    View root = inflater.inflate(R.layout.exam_prep_view_report_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamPrepViewReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rVExamReports;
      // Searches the root's children, not the root itself.
      RecyclerView rVExamReports = ViewBindings.findChildViewById(rootView, id);
      if (rVExamReports == null) {
        // Leaving the labelled block skips the return and reaches the throw below, with id still
        // holding the absent view's id.
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ExamPrepViewReportFragmentBinding((RelativeLayout) rootView, rVExamReports);
    }
    // getResourceName gives the full name, for example org.talvalio.hazmat5:id/rVExamReports, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
