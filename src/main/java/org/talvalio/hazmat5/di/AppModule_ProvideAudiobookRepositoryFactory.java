/*
 * Builds AudiobooksRepository instances from three dependencies: the audiobooks DAO, the bookmarks
 * DAO and the recent-activities preferences. It does so by calling the matching provider method on
 * AppModule.INSTANCE. get() pulls all three from their providers, left to right, on every call and
 * passes them straight through; it caches nothing. The static provideAudiobookRepository does the
 * same for callers that already hold the objects, and it rejects a null module result with
 * NullPointerException.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao;
import org.talvalio.hazmat5.data.dao.AudiobooksDao;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;
import org.talvalio.hazmat5.data.repository.AudiobooksRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAudiobookRepositoryFactory implements Factory<AudiobooksRepository> {
  private final Provider<AudiobooksDao> audiobooksDaoProvider;

  private final Provider<AudiobookBookmarksDao> audiobookBookmarksDaoProvider;

  private final Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider;

  // Stores the three providers without calling them, so building the factory does not create any
  // DAO or preferences object.
  public AppModule_ProvideAudiobookRepositoryFactory(Provider<AudiobooksDao> audiobooksDaoProvider,
      Provider<AudiobookBookmarksDao> audiobookBookmarksDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    this.audiobooksDaoProvider = audiobooksDaoProvider;
    this.audiobookBookmarksDaoProvider = audiobookBookmarksDaoProvider;
    this.recentActivitiesPreferencesProvider = recentActivitiesPreferencesProvider;
  }

  @Override
  public AudiobooksRepository get() {
    // Java evaluates the arguments in order, so the audiobooks DAO is fetched first; if any
    // provider throws, the later ones are not called and no repository is built.
    return provideAudiobookRepository(audiobooksDaoProvider.get(), audiobookBookmarksDaoProvider.get(), recentActivitiesPreferencesProvider.get());
  }

  public static AppModule_ProvideAudiobookRepositoryFactory create(
      Provider<AudiobooksDao> audiobooksDaoProvider,
      Provider<AudiobookBookmarksDao> audiobookBookmarksDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    return new AppModule_ProvideAudiobookRepositoryFactory(audiobooksDaoProvider, audiobookBookmarksDaoProvider, recentActivitiesPreferencesProvider);
  }

  public static AudiobooksRepository provideAudiobookRepository(AudiobooksDao audiobooksDao,
      AudiobookBookmarksDao audiobookBookmarksDao,
      RecentActivitiesPreferences recentActivitiesPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudiobookRepository(audiobooksDao, audiobookBookmarksDao, recentActivitiesPreferences));
  }
}
