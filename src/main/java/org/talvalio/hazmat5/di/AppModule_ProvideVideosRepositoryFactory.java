/*
 * Builds VideosRepository from the videos DAO and RecentActivitiesPreferences through
 * AppModule.INSTANCE.provideVideosRepository. The two providers are stored at construction, and
 * both are queried, DAO first, on every get(); the factory keeps no repository between calls. A
 * null module result is turned into a NullPointerException before it can reach a consumer.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.VideosDao;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;
import org.talvalio.hazmat5.data.repository.VideosRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideVideosRepositoryFactory implements Factory<VideosRepository> {
  private final Provider<VideosDao> videosDaoProvider;

  private final Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider;

  // Storing providers instead of objects defers creating the DAO and preferences until a
  // repository is requested.
  public AppModule_ProvideVideosRepositoryFactory(Provider<VideosDao> videosDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    this.videosDaoProvider = videosDaoProvider;
    this.recentActivitiesPreferencesProvider = recentActivitiesPreferencesProvider;
  }

  @Override
  public VideosRepository get() {
    return provideVideosRepository(videosDaoProvider.get(), recentActivitiesPreferencesProvider.get());
  }

  public static AppModule_ProvideVideosRepositoryFactory create(
      Provider<VideosDao> videosDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    return new AppModule_ProvideVideosRepositoryFactory(videosDaoProvider, recentActivitiesPreferencesProvider);
  }

  // Callers holding both objects can use this directly; get() also ends here.
  public static VideosRepository provideVideosRepository(VideosDao videosDao,
      RecentActivitiesPreferences recentActivitiesPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideosRepository(videosDao, recentActivitiesPreferences));
  }
}
