/*
 * Binds the views of the fragment_reports_info_dialog_list_dialog layout to typed fields, giving
 * callers direct access to its title, heading, numerator, denominator, note and legend text views
 * and its three dividers. Callers either use inflate, which builds the view tree, optionally adds
 * it to a parent and hands it to bind, or call bind on a root they already inflated. bind looks up
 * all nine child ids in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. The root view must be a ConstraintLayout, because bind casts it.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * A view binding class for the layout file, fragment_reports_info_dialog_list_dialog
 * This generated view binding class instantiates variables, provides a public getter for the root view of the layout file and also provides a static "inflate" method for inflating the layout file.
 */
public final class FragmentReportsInfoDialogListDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the one passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text View for Legend
   */
  @NonNull
  public final TextView textView12;

  /**
   * Text View for Denominator in Observe and Report Fragment
   */
  @NonNull
  public final TextView tvDenominator;

  /**
   * Heading for Dialog Fragment
   */
  @NonNull
  public final TextView tvDialogHeading;

  /**
   * Main Heading for Dialog Fragment
   */
  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Note Text View for Observe and Report Fragment
   */
  @NonNull
  public final TextView tvNoteReports;

  /**
   * Text View for Numerator in Observe and Report Fragment screen
   */
  @NonNull
  public final TextView tvNumerator;

  /**
   * Horizontal divider after heading
   */
  @NonNull
  public final View vSeparator;

  /**
   * Vertical divider for first item
   */
  @NonNull
  public final View vSeparator2;

  /**
   * Vertical divider for second item
   */
  @NonNull
  public final View vSeparator3;

  /**
   * Private, so instances come only from bind, which checks every view for null first; every field
   * is therefore non-null.
   */
  private FragmentReportsInfoDialogListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView12, @NonNull TextView tvDenominator,
      @NonNull TextView tvDialogHeading, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvNoteReports, @NonNull TextView tvNumerator, @NonNull View vSeparator,
      @NonNull View vSeparator2, @NonNull View vSeparator3) {
    this.rootView = rootView;
    this.textView12 = textView12;
    this.tvDenominator = tvDenominator;
    this.tvDialogHeading = tvDialogHeading;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNoteReports = tvNoteReports;
    this.tvNumerator = tvNumerator;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsInfoDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsInfoDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so the add below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_reports_info_dialog_list_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsInfoDialogListDialogBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block, skipping the return and reaching the throw below.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported; if tvDenominator
      // and vSeparator were both absent, the message would name tvDenominator.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvDenominator;
      TextView tvDenominator = ViewBindings.findChildViewById(rootView, id);
      if (tvDenominator == null) {
        break missingId;
      }

      id = R.id.tvDialogHeading;
      TextView tvDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeading == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteReports;
      TextView tvNoteReports = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteReports == null) {
        break missingId;
      }

      id = R.id.tvNumerator;
      TextView tvNumerator = ViewBindings.findChildViewById(rootView, id);
      if (tvNumerator == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.vSeparator3;
      View vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found; a root of another type throws
      // ClassCastException here.
      return new FragmentReportsInfoDialogListDialogBinding((ConstraintLayout) rootView, textView12,
          tvDenominator, tvDialogHeading, tvDialogTitle, tvNoteReports, tvNumerator, vSeparator,
          vSeparator2, vSeparator3);
    }
    // Turns the numeric id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised from bind, and so from both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
