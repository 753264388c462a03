/*
 * Base application that owns the app-wide component and fills Hazmat5thEditionApplication's fields
 * from it as the process starts.
 */
package org.talvalio.hazmat5;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of Hazmat5thEditionApplication. It builds the singleton component on first use and
 * injects the application in onCreate, before the subclass's own onCreate code runs.
 */
public abstract class Hilt_Hazmat5thEditionApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule receives this application, so bindings that ask for the
      // application context get this very instance.
      return DaggerHazmat5thEditionApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Hazmat5thEditionApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Other Hilt code reaches app-wide bindings through this method via
    // GeneratedComponentManagerHolder, and each call returns the same component.
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Safe only because Hazmat5thEditionApplication is the one class that extends this.
    ((Hazmat5thEditionApplication_GeneratedInjector) generatedComponent()).injectHazmat5thEditionApplication(UnsafeCasts.<Hazmat5thEditionApplication>unsafeCast(this));
    // A subclass that overrides onCreate must call super.onCreate(), as @CallSuper demands, or its
    // injected fields stay unset.
    super.onCreate();
  }
}
