/*
 * Holds typed references to the views of the exam_report_item layout, so callers can fill in a
 * row's chapter label, score text and progress without looking views up themselves. Both inflate
 * overloads end in bind, and bind is the only place an instance is built. bind finds each required
 * child by ID and throws if any is absent, so every public field is non-null once construction
 * succeeds.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * Views of exam_report_item, one row of the reports list: chapter label, score text and a
 * horizontal progress bar with a maximum of 100.
 */
public final class ExamReportItemBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot returns it; because bind casts
   * it, the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbReports;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvReportPercentage;

  /**
   * Private, so only bind creates instances, and only after all three lookups have succeeded.
   */
  private ExamReportItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbReports,
      @NonNull TextView tvChapterNumber, @NonNull TextView tvReportPercentage) {
    this.rootView = rootView;
    this.pbReports = pbReports;
    this.tvChapterNumber = tvChapterNumber;
    this.tvReportPercentage = tvReportPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked, happens after inflation.
    View root = inflater.inflate(R.layout.exam_report_item, parent, false);
    // With attachToParent true, parent must be non-null; a null parent here fails with a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamReportItemBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block with id still set to its ID.
    missingId: {
      id = R.id.pbReports;
      // findChildViewById searches only below the root, and the typed assignment throws
      // ClassCastException if the view with this ID is not a ProgressBar.
      ProgressBar pbReports = ViewBindings.findChildViewById(rootView, id);
      if (pbReports == null) {
        break missingId;
      }

      id = R.id.tvChapterNumber;
      TextView tvChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tvReportPercentage;
      TextView tvReportPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPercentage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ExamReportItemBinding((LinearLayout) rootView, pbReports, tvChapterNumber,
          tvReportPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
