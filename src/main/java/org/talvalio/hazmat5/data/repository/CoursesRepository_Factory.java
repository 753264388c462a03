/*
 * Dagger factory for CoursesRepository, which needs the courses, chapters and entitlement DAOs.
 * The three Providers are stored at construction and resolved only when get() runs, so the factory
 * itself creates no DAO.
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.CoursesChaptersDao;
import org.talvalio.hazmat5.data.dao.CoursesDao;
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursesRepository_Factory implements Factory<CoursesRepository> {
  private final Provider<CoursesDao> coursesDaoProvider;

  private final Provider<CoursesChaptersDao> coursesChaptersDaoProvider;

  private final Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider;

  public CoursesRepository_Factory(Provider<CoursesDao> coursesDaoProvider,
      Provider<CoursesChaptersDao> coursesChaptersDaoProvider,
      Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider) {
    this.coursesDaoProvider = coursesDaoProvider;
    this.coursesChaptersDaoProvider = coursesChaptersDaoProvider;
    this.coursesEntitlementDaoProvider = coursesEntitlementDaoProvider;
  }

  @Override
  public CoursesRepository get() {
    // DAOs are passed in the repository constructor's order: courses, chapters, entitlement. Each
    // call returns a new repository instance.
    return newInstance(coursesDaoProvider.get(), coursesChaptersDaoProvider.get(), coursesEntitlementDaoProvider.get());
  }

  // Static entry point that wraps the Providers in a new factory without resolving them.
  public static CoursesRepository_Factory create(Provider<CoursesDao> coursesDaoProvider,
      Provider<CoursesChaptersDao> coursesChaptersDaoProvider,
      Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider) {
    return new CoursesRepository_Factory(coursesDaoProvider, coursesChaptersDaoProvider, coursesEntitlementDaoProvider);
  }

  // Builds the repository from ready DAO instances, bypassing the Providers; get() delegates here.
  public static CoursesRepository newInstance(CoursesDao coursesDao,
      CoursesChaptersDao coursesChaptersDao, CoursesEntitlementDao coursesEntitlementDao) {
    return new CoursesRepository(coursesDao, coursesChaptersDao, coursesEntitlementDao);
  }
}
