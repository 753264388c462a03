/*
 * Supplies AudiobooksDao instances by taking the database from its provider and passing it to
 * RoomDatabaseModule's providesAudiobooksDao. Nothing is cached, so each get() asks the provider
 * and the module again.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobooksDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvidesAudiobooksDaoFactory implements Factory<AudiobooksDao> {
  // Queried once per get() and never stored.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvidesAudiobooksDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public AudiobooksDao get() {
    return providesAudiobooksDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static builder a component calls with its database provider.
  public static RoomDatabaseModule_ProvidesAudiobooksDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesAudiobooksDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static AudiobooksDao providesAudiobooksDao(
      Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException if the module method returns null, so a null DAO never escapes.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.providesAudiobooksDao(hazmat5thEditionDatabase));
  }
}
