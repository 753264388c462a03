/*
 * Holds typed references to the views of the activity_main layout. inflate builds the layout and
 * passes it to bind, which looks up each required child by ID in a fixed order. bind also wraps
 * the nested optionsBottomSheet in an OptionsBottomSheetBinding and returns the binding only when
 * every lookup succeeds. The root view doubles as clParentRoot, so the layout's root must be a
 * ConstraintLayout.
 */
package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.talvalio.hazmat5.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as clParentRoot.
   */
  private final ConstraintLayout rootView;

  public final Toolbar appToolBar;

  public final BottomNavigationView bottomNavView;

  public final CoordinatorLayout clBottomSheet;

  public final ConstraintLayout clParentRoot;

  public final CoordinatorLayout coordinatorLayout;

  public final FragmentContainerView navHostFragment;

  /**
   * Binding of the included options sheet rather than a raw view; its own children are reached
   * through it.
   */
  public final OptionsBottomSheetBinding optionsBottomSheet;

  public final TextView tvCustomizedSnack;

  public final View vTransparentBg;

  private ActivityMainBinding(ConstraintLayout rootView, Toolbar appToolBar,
      BottomNavigationView bottomNavView, CoordinatorLayout clBottomSheet,
      ConstraintLayout clParentRoot, CoordinatorLayout coordinatorLayout,
      FragmentContainerView navHostFragment,
      OptionsBottomSheetBinding optionsBottomSheet, TextView tvCustomizedSnack,
      View vTransparentBg) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.bottomNavView = bottomNavView;
    this.clBottomSheet = clBottomSheet;
    this.clParentRoot = clParentRoot;
    this.coordinatorLayout = coordinatorLayout;
    this.navHostFragment = navHostFragment;
    this.optionsBottomSheet = optionsBottomSheet;
    this.tvCustomizedSnack = tvCustomizedSnack;
    this.vTransparentBg = vTransparentBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added by hand afterward. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // ID, which the code after the block turns into the error message.
    missingId: {
      id = R.id.appToolBar;
      Toolbar appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.clBottomSheet;
      CoordinatorLayout clBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheet == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clParentRoot = (ConstraintLayout) rootView;

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.optionsBottomSheet;
      View optionsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (optionsBottomSheet == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups run.
      OptionsBottomSheetBinding binding_optionsBottomSheet = OptionsBottomSheetBinding.bind(optionsBottomSheet);

      id = R.id.tvCustomizedSnack;
      TextView tvCustomizedSnack = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizedSnack == null) {
        break missingId;
      }

      id = R.id.vTransparentBg;
      View vTransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (vTransparentBg == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, appToolBar, bottomNavView,
          clBottomSheet, clParentRoot, coordinatorLayout, navHostFragment,
          binding_optionsBottomSheet, tvCustomizedSnack, vTransparentBg);
    }
    // Example: if tvCustomizedSnack is absent, id holds R.id.tvCustomizedSnack and the message
    // ends with that ID's resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
