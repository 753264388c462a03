/*
 * Binds more_bottom_sheet_layout, whose only bound view is its top BottomNavigationView. Unlike
 * the other bindings here, bind does no id lookups: it checks for null, casts, and stores that one
 * view in both rootView and moreSectionBottomNavView.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.talvalio.hazmat5.R;

public final class MoreBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView moreSectionBottomNavView;

  private MoreBottomSheetLayoutBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView moreSectionBottomNavView) {
    this.rootView = rootView;
    this.moreSectionBottomNavView = moreSectionBottomNavView;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and reach the constructor, breaking the
    // promise that both fields are non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This field is just the cast root, so it is the same object that rootView holds. A root of
    // another type throws ClassCastException here.
    BottomNavigationView moreSectionBottomNavView = (BottomNavigationView) rootView;

    return new MoreBottomSheetLayoutBinding((BottomNavigationView) rootView,
        moreSectionBottomNavView);
  }
}
