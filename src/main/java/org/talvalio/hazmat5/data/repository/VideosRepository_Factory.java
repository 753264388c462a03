/*
 * Dagger factory for VideosRepository, which needs the videos DAO and the recent-activities
 * preferences. Both Providers are stored at construction and resolved only inside get().
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.VideosDao;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideosRepository_Factory implements Factory<VideosRepository> {
  private final Provider<VideosDao> videosDaoProvider;

  private final Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider;

  public VideosRepository_Factory(Provider<VideosDao> videosDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    this.videosDaoProvider = videosDaoProvider;
    this.recentActivitiesPreferencesProvider = recentActivitiesPreferencesProvider;
  }

  @Override
  public VideosRepository get() {
    // The DAO comes before the preferences, matching the repository constructor. Each call builds
    // a new repository instance.
    return newInstance(videosDaoProvider.get(), recentActivitiesPreferencesProvider.get());
  }

  // Static entry point that wraps both Providers in a new factory without resolving them.
  public static VideosRepository_Factory create(Provider<VideosDao> videosDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    return new VideosRepository_Factory(videosDaoProvider, recentActivitiesPreferencesProvider);
  }

  // Builds the repository from ready instances, bypassing the Providers; get() delegates here.
  public static VideosRepository newInstance(VideosDao videosDao,
      RecentActivitiesPreferences recentActivitiesPreferences) {
    return new VideosRepository(videosDao, recentActivitiesPreferences);
  }
}
