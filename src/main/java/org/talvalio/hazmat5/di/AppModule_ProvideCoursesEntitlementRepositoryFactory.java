/*
 * Turns a CoursesEntitlementDao provider into CoursesEntitlementRepository objects by delegating
 * to AppModule.INSTANCE.provideCoursesEntitlementRepository. Each get() fetches the DAO anew and
 * calls that method; nothing is stored between calls. checkNotNullFromProvides makes a null return
 * fail at once with NullPointerException instead of passing null to the consumer.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao;
import org.talvalio.hazmat5.data.repository.CoursesEntitlementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideCoursesEntitlementRepositoryFactory implements Factory<CoursesEntitlementRepository> {
  private final Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider;

  public AppModule_ProvideCoursesEntitlementRepositoryFactory(
      Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider) {
    this.coursesEntitlementDaoProvider = coursesEntitlementDaoProvider;
  }

  @Override
  public CoursesEntitlementRepository get() {
    return provideCoursesEntitlementRepository(coursesEntitlementDaoProvider.get());
  }

  // Static equivalent of the constructor; it wraps the given provider without calling it.
  public static AppModule_ProvideCoursesEntitlementRepositoryFactory create(
      Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider) {
    return new AppModule_ProvideCoursesEntitlementRepositoryFactory(coursesEntitlementDaoProvider);
  }

  // Usable without a factory when the DAO is already in hand; get() also ends here.
  public static CoursesEntitlementRepository provideCoursesEntitlementRepository(
      CoursesEntitlementDao coursesEntitlementDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoursesEntitlementRepository(coursesEntitlementDao));
  }
}
