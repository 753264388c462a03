/*
 * Produces IdentifyDao instances by fetching the database from its provider and passing it to
 * RoomDatabaseModule's provideIdentifyDao. No result is kept, so each get() repeats the provider
 * lookup and the module call.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.IdentifyDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvideIdentifyDaoFactory implements Factory<IdentifyDao> {
  // Read on each get() and never stored.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvideIdentifyDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public IdentifyDao get() {
    return provideIdentifyDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static builder that wraps a component's database provider.
  public static RoomDatabaseModule_ProvideIdentifyDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvideIdentifyDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static IdentifyDao provideIdentifyDao(Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException when the module returns null, so a null DAO never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.provideIdentifyDao(hazmat5thEditionDatabase));
  }
}
