/*
 * Produces CoursesDao instances by fetching the database from its provider and passing it to
 * RoomDatabaseModule's provideCoursesDao. Nothing is cached, so each get() calls the provider and
 * the module again.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.CoursesDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvideCoursesDaoFactory implements Factory<CoursesDao> {
  // Read once per get() and never kept.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvideCoursesDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public CoursesDao get() {
    return provideCoursesDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static builder that wraps a component's database provider.
  public static RoomDatabaseModule_ProvideCoursesDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvideCoursesDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static CoursesDao provideCoursesDao(Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException when the module returns null, so a null DAO never escapes.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.provideCoursesDao(hazmat5thEditionDatabase));
  }
}
