/*
 * Supplies AudiobookBookmarksDao instances by reading the database from its provider and passing
 * it to RoomDatabaseModule's providesAudiobookBookmarksDao. No result is held, so each get()
 * repeats the lookup and the module call.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvidesAudiobookBookmarksDaoFactory implements Factory<AudiobookBookmarksDao> {
  // Read on every get(); this class keeps no database reference of its own.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvidesAudiobookBookmarksDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public AudiobookBookmarksDao get() {
    return providesAudiobookBookmarksDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static entry point a component uses to wrap its database provider.
  public static RoomDatabaseModule_ProvidesAudiobookBookmarksDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesAudiobookBookmarksDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static AudiobookBookmarksDao providesAudiobookBookmarksDao(
      Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException when the module method returns null, so callers never receive a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.providesAudiobookBookmarksDao(hazmat5thEditionDatabase));
  }
}
