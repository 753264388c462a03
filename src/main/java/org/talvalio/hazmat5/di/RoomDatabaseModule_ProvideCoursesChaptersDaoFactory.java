/*
 * Produces CoursesChaptersDao instances by reading the database from its provider and handing it
 * to RoomDatabaseModule's provideCoursesChaptersDao. No result is kept, so every get() triggers a
 * fresh provider lookup and module call.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.CoursesChaptersDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvideCoursesChaptersDaoFactory implements Factory<CoursesChaptersDao> {
  // Queried on each get(); the factory stores nothing else.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvideCoursesChaptersDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public CoursesChaptersDao get() {
    return provideCoursesChaptersDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static builder a component uses to wrap its database provider.
  public static RoomDatabaseModule_ProvideCoursesChaptersDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvideCoursesChaptersDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static CoursesChaptersDao provideCoursesChaptersDao(
      Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException if the module returns null rather than passing null on to
    // injected code.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.provideCoursesChaptersDao(hazmat5thEditionDatabase));
  }
}
