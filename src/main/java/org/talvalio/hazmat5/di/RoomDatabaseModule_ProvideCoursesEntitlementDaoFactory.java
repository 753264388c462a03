/*
 * Supplies CoursesEntitlementDao instances by reading the database from its provider and passing
 * it to RoomDatabaseModule's provideCoursesEntitlementDao. Because no result is kept, every get()
 * repeats the lookup and the module call.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvideCoursesEntitlementDaoFactory implements Factory<CoursesEntitlementDao> {
  // Queried on each get(); this class holds no database reference itself.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvideCoursesEntitlementDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public CoursesEntitlementDao get() {
    return provideCoursesEntitlementDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static builder a component calls with its database provider.
  public static RoomDatabaseModule_ProvideCoursesEntitlementDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvideCoursesEntitlementDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static CoursesEntitlementDao provideCoursesEntitlementDao(
      Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException if the module method returns null, so callers never see a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.provideCoursesEntitlementDao(hazmat5thEditionDatabase));
  }
}
