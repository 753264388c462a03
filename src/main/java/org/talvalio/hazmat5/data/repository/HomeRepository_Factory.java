/*
 * Dagger factory for HomeRepository, which combines the recent-activities preferences with the
 * audiobooks and videos DAOs. Providers are stored at construction and resolved only in get().
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobooksDao;
import org.talvalio.hazmat5.data.dao.VideosDao;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider;

  private final Provider<AudiobooksDao> audiobooksDaoProvider;

  private final Provider<VideosDao> videosDaoProvider;

  public HomeRepository_Factory(
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider,
      Provider<AudiobooksDao> audiobooksDaoProvider, Provider<VideosDao> videosDaoProvider) {
    this.recentActivitiesPreferencesProvider = recentActivitiesPreferencesProvider;
    this.audiobooksDaoProvider = audiobooksDaoProvider;
    this.videosDaoProvider = videosDaoProvider;
  }

  @Override
  public HomeRepository get() {
    // The preferences come first here, ahead of the two DAOs, matching the repository constructor.
    // Each call returns a new repository instance.
    return newInstance(recentActivitiesPreferencesProvider.get(), audiobooksDaoProvider.get(), videosDaoProvider.get());
  }

  // Static entry point that wraps the Providers in a new factory without resolving them.
  public static HomeRepository_Factory create(
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider,
      Provider<AudiobooksDao> audiobooksDaoProvider, Provider<VideosDao> videosDaoProvider) {
    return new HomeRepository_Factory(recentActivitiesPreferencesProvider, audiobooksDaoProvider, videosDaoProvider);
  }

  // Builds the repository from ready instances; get() delegates here.
  public static HomeRepository newInstance(
      RecentActivitiesPreferences recentActivitiesPreferences, AudiobooksDao audiobooksDao,
      VideosDao videosDao) {
    return new HomeRepository(recentActivitiesPreferences, audiobooksDao, videosDao);
  }
}
