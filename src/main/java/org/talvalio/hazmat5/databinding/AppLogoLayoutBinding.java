/*
 * Holds typed references to two guidelines and two images in app_logo_layout, plus the root itself
 * as layoutH5logo. bind looks up the four children by ID and throws an exception naming the first
 * missing one. inflate builds the layout and passes it to bind.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

public final class AppLogoLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final ImageView ivAppName;

  public final ImageView ivTalvalioLogo;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  public final ConstraintLayout layoutH5logo;

  private AppLogoLayoutBinding(ConstraintLayout rootView, Guideline guideline3,
      Guideline guideline4, ImageView ivAppName,
      ImageView ivTalvalioLogo, ConstraintLayout layoutH5logo) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivAppName = ivAppName;
    this.ivTalvalioLogo = ivTalvalioLogo;
    this.layoutH5logo = layoutH5logo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppLogoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppLogoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppLogoLayoutBinding bind(View rootView) {
    int id;
    // A missing child breaks out here, leaving id set to that child's ID for the error below.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivAppName;
      ImageView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.ivTalvalioLogo;
      ImageView ivTalvalioLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTalvalioLogo == null) {
        break missingId;
      }

      // The root is not looked up but cast, so it must be a ConstraintLayout or a
      // ClassCastException follows.
      ConstraintLayout layoutH5logo = (ConstraintLayout) rootView;

      return new AppLogoLayoutBinding((ConstraintLayout) rootView, guideline3, guideline4,
          ivAppName, ivTalvalioLogo, layoutH5logo);
    }
    // Example: without ivAppName, the first two lookups pass and the exception names the resource
    // of R.id.ivAppName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
