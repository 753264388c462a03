/*
 * Joins the bookmarked-videos fragment to the Hilt graph. Its first onAttach wraps the host
 * context once and then injects the fragment through a component created lazily under a lock.
 * getContext, the layout inflater and the default view-model factory share that wrapper or
 * component. getContext returns null until the first attach.
 */
package org.talvalio.hazmat5.ui.videos.bookmarked;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BookmarkedVideosFragment: builds its fragment component from the host activity,
 * injects it once on attach, wraps its context and inflater, and hands view models the Hilt
 * factory.
 */
public abstract class Hilt_BookmarkedVideosFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Filled on the first attach and kept unchanged afterwards. It is null before then.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so readers outside the lock in componentManager see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops re-injection when onAttach is called again on the same instance.
   */
  private boolean injected = false;

  Hilt_BookmarkedVideosFragment() {
    super();
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the new activity must match the one found behind it. A mismatch makes
    // checkState throw.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Sets up the wrapper before injection so it already exists when inject runs.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only initialize the context once.
    if (componentContext == null) {
      // super.getContext is used because getContext is overridden to return this field, which is
      // still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped for this fragment's component, the same kind
    // getContext returns.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking keeps a single manager even when threads race, and it takes the lock
    // only while the field is null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs. An exception during injection therefore leaves the fragment
      // marked as injected, and later attaches do not retry it.
      injected = true;
      ((BookmarkedVideosFragment_GeneratedInjector) this.generatedComponent()).injectBookmarkedVideosFragment(UnsafeCasts.<BookmarkedVideosFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass default factory to Hilt, which uses it for view models that Hilt does
    // not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
