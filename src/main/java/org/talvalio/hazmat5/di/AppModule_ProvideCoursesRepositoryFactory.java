/*
 * Produces CoursesRepository from the courses DAO, the chapters DAO and the courses entitlement
 * DAO by forwarding them to AppModule.INSTANCE.provideCoursesRepository. get() asks each stored
 * provider for its object on every call, so the repository receives whatever those providers
 * currently return. The factory holds only the providers. A null from the module method becomes a
 * NullPointerException through checkNotNullFromProvides.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.CoursesChaptersDao;
import org.talvalio.hazmat5.data.dao.CoursesDao;
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao;
import org.talvalio.hazmat5.data.repository.CoursesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideCoursesRepositoryFactory implements Factory<CoursesRepository> {
  private final Provider<CoursesDao> coursesDaoProvider;

  private final Provider<CoursesChaptersDao> coursesChaptersDaoProvider;

  // The same DAO type also feeds AppModule_ProvideCoursesEntitlementRepositoryFactory; whether
  // both get one shared instance depends on the provider passed in, not on this class.
  private final Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider;

  public AppModule_ProvideCoursesRepositoryFactory(Provider<CoursesDao> coursesDaoProvider,
      Provider<CoursesChaptersDao> coursesChaptersDaoProvider,
      Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider) {
    this.coursesDaoProvider = coursesDaoProvider;
    this.coursesChaptersDaoProvider = coursesChaptersDaoProvider;
    this.coursesEntitlementDaoProvider = coursesEntitlementDaoProvider;
  }

  @Override
  public CoursesRepository get() {
    return provideCoursesRepository(coursesDaoProvider.get(), coursesChaptersDaoProvider.get(), coursesEntitlementDaoProvider.get());
  }

  public static AppModule_ProvideCoursesRepositoryFactory create(
      Provider<CoursesDao> coursesDaoProvider,
      Provider<CoursesChaptersDao> coursesChaptersDaoProvider,
      Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider) {
    return new AppModule_ProvideCoursesRepositoryFactory(coursesDaoProvider, coursesChaptersDaoProvider, coursesEntitlementDaoProvider);
  }

  // Argument order matches the module method exactly: courses, then chapters, then entitlement.
  public static CoursesRepository provideCoursesRepository(CoursesDao coursesDao,
      CoursesChaptersDao coursesChaptersDao, CoursesEntitlementDao coursesEntitlementDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoursesRepository(coursesDao, coursesChaptersDao, coursesEntitlementDao));
  }
}
