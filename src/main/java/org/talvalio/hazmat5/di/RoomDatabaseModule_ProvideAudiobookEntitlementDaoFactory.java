/*
 * Hands out AudiobookEntitlementDao instances by pulling the database from its provider and
 * passing it to RoomDatabaseModule's provideAudiobookEntitlementDao. The factory holds no result
 * of its own, so each get() asks the provider and the module again.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvideAudiobookEntitlementDaoFactory implements Factory<AudiobookEntitlementDao> {
  // Queried once per get() call; this class keeps no database reference of its own.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvideAudiobookEntitlementDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public AudiobookEntitlementDao get() {
    return provideAudiobookEntitlementDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static builder a component calls with its database provider.
  public static RoomDatabaseModule_ProvideAudiobookEntitlementDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvideAudiobookEntitlementDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static AudiobookEntitlementDao provideAudiobookEntitlementDao(
      Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException when the module method returns null, so no null DAO reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.provideAudiobookEntitlementDao(hazmat5thEditionDatabase));
  }
}
