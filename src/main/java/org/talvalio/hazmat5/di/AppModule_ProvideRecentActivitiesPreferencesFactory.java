/*
 * Produces RecentActivitiesPreferences from an Android Context by calling
 * AppModule.INSTANCE.provideRecentActivitiesPreferences. get() fetches the Context from its
 * provider on every call and never reuses a result itself; a null return fails with
 * NullPointerException.
 */
package org.talvalio.hazmat5.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRecentActivitiesPreferencesFactory implements Factory<RecentActivitiesPreferences> {
  // The only input; which Context it yields is decided by the provider passed in.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRecentActivitiesPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentActivitiesPreferences get() {
    return provideRecentActivitiesPreferences(contextProvider.get());
  }

  public static AppModule_ProvideRecentActivitiesPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRecentActivitiesPreferencesFactory(contextProvider);
  }

  // Static path for callers that already hold a Context; get() also ends here.
  public static RecentActivitiesPreferences provideRecentActivitiesPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRecentActivitiesPreferences(context));
  }
}
