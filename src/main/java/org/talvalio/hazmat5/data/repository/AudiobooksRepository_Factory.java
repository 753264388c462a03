/*
 * Dagger factory for AudiobooksRepository, which needs an audiobooks DAO, a bookmarks DAO and the
 * recent-activities preferences. The three Providers are stored at construction and read only when
 * get() runs, so building the factory does not create its dependencies.
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao;
import org.talvalio.hazmat5.data.dao.AudiobooksDao;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudiobooksRepository_Factory implements Factory<AudiobooksRepository> {
  // Provider fields are only stored here; each one is asked for a value on every get() call.
  private final Provider<AudiobooksDao> audiobooksDaoProvider;

  private final Provider<AudiobookBookmarksDao> audiobookBookmarksDaoProvider;

  private final Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider;

  public AudiobooksRepository_Factory(Provider<AudiobooksDao> audiobooksDaoProvider,
      Provider<AudiobookBookmarksDao> audiobookBookmarksDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    this.audiobooksDaoProvider = audiobooksDaoProvider;
    this.audiobookBookmarksDaoProvider = audiobookBookmarksDaoProvider;
    this.recentActivitiesPreferencesProvider = recentActivitiesPreferencesProvider;
  }

  @Override
  public AudiobooksRepository get() {
    // Arguments are passed in the repository constructor's order: audiobooks DAO, bookmarks DAO,
    // then preferences. Each call yields a new repository instance.
    return newInstance(audiobooksDaoProvider.get(), audiobookBookmarksDaoProvider.get(), recentActivitiesPreferencesProvider.get());
  }

  // Static entry point that wraps the three Providers in a new factory without resolving any of
  // them.
  public static AudiobooksRepository_Factory create(
      Provider<AudiobooksDao> audiobooksDaoProvider,
      Provider<AudiobookBookmarksDao> audiobookBookmarksDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    return new AudiobooksRepository_Factory(audiobooksDaoProvider, audiobookBookmarksDaoProvider, recentActivitiesPreferencesProvider);
  }

  // Builds the repository directly from ready instances; get() delegates here after resolving each
  // Provider.
  public static AudiobooksRepository newInstance(AudiobooksDao audiobooksDao,
      AudiobookBookmarksDao audiobookBookmarksDao,
      RecentActivitiesPreferences recentActivitiesPreferences) {
    return new AudiobooksRepository(audiobooksDao, audiobookBookmarksDao, recentActivitiesPreferences);
  }
}
