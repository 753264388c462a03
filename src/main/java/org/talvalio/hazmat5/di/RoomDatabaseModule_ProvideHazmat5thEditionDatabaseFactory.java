/*
 * Builds the Hazmat5thEditionDatabase by taking a Context from its provider and passing it to
 * RoomDatabaseModule's provideHazmat5thEditionDatabase. The factory caches nothing, so each get()
 * calls the module again.
 */
package org.talvalio.hazmat5.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvideHazmat5thEditionDatabaseFactory implements Factory<Hazmat5thEditionDatabase> {
  // Queried once per get(); the Context is not kept between calls.
  private final Provider<Context> contextProvider;

  public RoomDatabaseModule_ProvideHazmat5thEditionDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Hazmat5thEditionDatabase get() {
    return provideHazmat5thEditionDatabase(contextProvider.get());
  }

  // Static builder a component calls with its Context provider.
  public static RoomDatabaseModule_ProvideHazmat5thEditionDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomDatabaseModule_ProvideHazmat5thEditionDatabaseFactory(contextProvider);
  }

  public static Hazmat5thEditionDatabase provideHazmat5thEditionDatabase(Context context) {
    // Throws NullPointerException if the module returns null, so no null database is passed to the
    // DAO factories.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.provideHazmat5thEditionDatabase(context));
  }
}
