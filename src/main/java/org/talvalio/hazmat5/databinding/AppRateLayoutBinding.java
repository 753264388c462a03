/*
 * Holds typed references to the five text views and the title divider of app_rate_layout, whose
 * root is a LinearLayout. inflate builds the layout and passes it to bind, which finds every child
 * by ID in turn. bind returns a binding only if all six exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class AppRateLayoutBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and not ConstraintLayout.
   */
  private final LinearLayout rootView;

  public final TextView doNotRate;

  public final TextView rateDescription;

  public final TextView rateLater;

  public final TextView rateNow;

  public final TextView rateTitle;

  public final View viewRateTitleLine;

  private AppRateLayoutBinding(LinearLayout rootView, TextView doNotRate,
      TextView rateDescription, TextView rateLater, TextView rateNow,
      TextView rateTitle, View viewRateTitleLine) {
    this.rootView = rootView;
    this.doNotRate = doNotRate;
    this.rateDescription = rateDescription;
    this.rateLater = rateLater;
    this.rateNow = rateNow;
    this.rateTitle = rateTitle;
    this.viewRateTitleLine = viewRateTitleLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppRateLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppRateLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.app_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppRateLayoutBinding bind(View rootView) {
    int id;
    // Each null lookup jumps past the return to the error code, with id holding the ID that was
    // not found.
    missingId: {
      id = R.id.doNotRate;
      TextView doNotRate = ViewBindings.findChildViewById(rootView, id);
      if (doNotRate == null) {
        break missingId;
      }

      id = R.id.rateDescription;
      TextView rateDescription = ViewBindings.findChildViewById(rootView, id);
      if (rateDescription == null) {
        break missingId;
      }

      id = R.id.rateLater;
      TextView rateLater = ViewBindings.findChildViewById(rootView, id);
      if (rateLater == null) {
        break missingId;
      }

      id = R.id.rateNow;
      TextView rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // The XML ID is view_rateTitle_line while the field is viewRateTitleLine; the lookup uses
      // the XML form.
      id = R.id.view_rateTitle_line;
      View viewRateTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRateTitleLine == null) {
        break missingId;
      }

      return new AppRateLayoutBinding((LinearLayout) rootView, doNotRate, rateDescription,
          rateLater, rateNow, rateTitle, viewRateTitleLine);
    }
    // Example: if only rateNow is absent, the first three lookups succeed and the message names
    // the ID of rateNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
