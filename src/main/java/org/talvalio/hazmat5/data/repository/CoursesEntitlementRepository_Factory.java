/*
 * Dagger factory that builds a CoursesEntitlementRepository from a CoursesEntitlementDao. It holds
 * a Provider and resolves it only inside get().
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursesEntitlementRepository_Factory implements Factory<CoursesEntitlementRepository> {
  private final Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider;

  public CoursesEntitlementRepository_Factory(
      Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider) {
    this.coursesEntitlementDaoProvider = coursesEntitlementDaoProvider;
  }

  @Override
  public CoursesEntitlementRepository get() {
    // Each call builds a new repository; whether the DAO is shared across calls depends on the
    // Provider's binding.
    return newInstance(coursesEntitlementDaoProvider.get());
  }

  public static CoursesEntitlementRepository_Factory create(
      Provider<CoursesEntitlementDao> coursesEntitlementDaoProvider) {
    return new CoursesEntitlementRepository_Factory(coursesEntitlementDaoProvider);
  }

  // Builds the repository from a DAO already in hand; get() delegates here.
  public static CoursesEntitlementRepository newInstance(CoursesEntitlementDao coursesEntitlementDao) {
    return new CoursesEntitlementRepository(coursesEntitlementDao);
  }
}
