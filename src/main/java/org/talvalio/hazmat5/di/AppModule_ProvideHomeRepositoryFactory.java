/*
 * Creates HomeRepository from RecentActivitiesPreferences, the audiobooks DAO and the videos DAO
 * by forwarding them to AppModule.INSTANCE.provideHomeRepository. Unlike the other repository
 * factories here, this one takes the preferences provider first, and it keeps that order in the
 * constructor, create, get() and the static method alike. get() fetches all three on each call and
 * keeps nothing; a null result fails in checkNotNullFromProvides.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobooksDao;
import org.talvalio.hazmat5.data.dao.VideosDao;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;
import org.talvalio.hazmat5.data.repository.HomeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider;

  // The same AudiobooksDao and VideosDao types also feed the audiobook and videos repository
  // factories.
  private final Provider<AudiobooksDao> audiobooksDaoProvider;

  private final Provider<VideosDao> videosDaoProvider;

  public AppModule_ProvideHomeRepositoryFactory(
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider,
      Provider<AudiobooksDao> audiobooksDaoProvider, Provider<VideosDao> videosDaoProvider) {
    this.recentActivitiesPreferencesProvider = recentActivitiesPreferencesProvider;
    this.audiobooksDaoProvider = audiobooksDaoProvider;
    this.videosDaoProvider = videosDaoProvider;
  }

  @Override
  public HomeRepository get() {
    // Preferences are fetched before either DAO; a provider that throws stops the later fetches.
    return provideHomeRepository(recentActivitiesPreferencesProvider.get(), audiobooksDaoProvider.get(), videosDaoProvider.get());
  }

  public static AppModule_ProvideHomeRepositoryFactory create(
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider,
      Provider<AudiobooksDao> audiobooksDaoProvider, Provider<VideosDao> videosDaoProvider) {
    return new AppModule_ProvideHomeRepositoryFactory(recentActivitiesPreferencesProvider, audiobooksDaoProvider, videosDaoProvider);
  }

  public static HomeRepository provideHomeRepository(
      RecentActivitiesPreferences recentActivitiesPreferences, AudiobooksDao audiobooksDao,
      VideosDao videosDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHomeRepository(recentActivitiesPreferences, audiobooksDao, videosDao));
  }
}
