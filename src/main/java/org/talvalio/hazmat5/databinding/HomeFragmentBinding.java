package org.talvalio.hazmat5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talvalio.hazmat5.R;

/**
 * A view binding class for the layout file, home_fragment
 * This generated view binding class instantiates variables, provides a public getter for the root view of the layout file and also provides a static "inflate" method for inflating the layout file.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The layout root must be a ScrollView, because bind casts it to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Layout which displays the applications logo and its Name.
   */
  @NonNull
  public final AppLogoLayoutBinding appLogo;

  /**
   * Layout under which recent activities layout is contained.
   */
  @NonNull
  public final ConstraintLayout clRecentActivitiesLayout;

  /**
   * Layout to display the most recently visited practice skill videos.
   */
  @NonNull
  public final RecentActivitiesHomeScreenBinding recentActivities;

  /**
   * Layout which displays all the static parts of the home screen.
   */
  @NonNull
  public final StaticHomeScreenLayoutBinding staticHomeScreen;

  private HomeFragmentBinding(@NonNull ScrollView rootView, @NonNull AppLogoLayoutBinding appLogo,
      @NonNull ConstraintLayout clRecentActivitiesLayout,
      @NonNull RecentActivitiesHomeScreenBinding recentActivities,
      @NonNull StaticHomeScreenLayoutBinding staticHomeScreen) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.clRecentActivitiesLayout = clRecentActivitiesLayout;
    this.recentActivities = recentActivities;
    this.staticHomeScreen = staticHomeScreen;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root view. With attach true the inflater would
    // return the parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appLogo;
      View appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and throws for them first. In that
      // case the reported ID belongs to the included layout, not this one.
      AppLogoLayoutBinding binding_appLogo = AppLogoLayoutBinding.bind(appLogo);

      // This container is bound as a plain view, not as a nested binding, so its children are not
      // checked here.
      id = R.id.clRecentActivitiesLayout;
      ConstraintLayout clRecentActivitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRecentActivitiesLayout == null) {
        break missingId;
      }

      id = R.id.recentActivities;
      View recentActivities = ViewBindings.findChildViewById(rootView, id);
      if (recentActivities == null) {
        break missingId;
      }
      RecentActivitiesHomeScreenBinding binding_recentActivities = RecentActivitiesHomeScreenBinding.bind(recentActivities);

      id = R.id.staticHomeScreen;
      View staticHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (staticHomeScreen == null) {
        break missingId;
      }
      StaticHomeScreenLayoutBinding binding_staticHomeScreen = StaticHomeScreenLayoutBinding.bind(staticHomeScreen);

      // Reached only when every view and nested binding succeeded, so no field is ever null.
      return new HomeFragmentBinding((ScrollView) rootView, binding_appLogo,
          clRecentActivitiesLayout, binding_recentActivities, binding_staticHomeScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
