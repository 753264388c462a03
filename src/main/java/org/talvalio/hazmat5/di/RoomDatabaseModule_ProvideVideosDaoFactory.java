/*
 * Produces VideosDao instances by pulling the database from its provider and handing it to
 * RoomDatabaseModule's provideVideosDao. Nothing is cached, so every get() calls the provider and
 * the module anew.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.VideosDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvideVideosDaoFactory implements Factory<VideosDao> {
  // Queried once per get() and never kept.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvideVideosDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public VideosDao get() {
    return provideVideosDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static builder a component calls with its database provider.
  public static RoomDatabaseModule_ProvideVideosDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvideVideosDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static VideosDao provideVideosDao(Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException if the module returns null, so no null DAO is injected.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.provideVideosDao(hazmat5thEditionDatabase));
  }
}
