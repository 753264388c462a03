/*
 * Builds CoursesViewModel instances for Dagger from two Providers: the courses repository and the
 * courses entitlement repository. Each get() fetches both again and passes them in that order
 * through newInstance to the constructor. create() and the constructor only store the providers.
 * newInstance lets a caller that already holds both repositories build the view model directly.
 */
package org.talvalio.hazmat5.ui.courses;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.CoursesEntitlementRepository;
import org.talvalio.hazmat5.data.repository.CoursesRepository;

public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  private final Provider<CoursesRepository> repositoryProvider;

  private final Provider<CoursesEntitlementRepository> coursesPurchaseRepositoryProvider;

  public CoursesViewModel_Factory(Provider<CoursesRepository> repositoryProvider,
      Provider<CoursesEntitlementRepository> coursesPurchaseRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coursesPurchaseRepositoryProvider = coursesPurchaseRepositoryProvider;
  }

  @Override
  public CoursesViewModel get() {
    // Both providers are queried on every call, so repeated get() calls share repositories only if
    // those providers are scoped to do so.
    return newInstance(repositoryProvider.get(), coursesPurchaseRepositoryProvider.get());
  }

  public static CoursesViewModel_Factory create(
      Provider<CoursesRepository> repositoryProvider,
      Provider<CoursesEntitlementRepository> coursesPurchaseRepositoryProvider) {
    return new CoursesViewModel_Factory(repositoryProvider, coursesPurchaseRepositoryProvider);
  }

  public static CoursesViewModel newInstance(CoursesRepository repository,
      CoursesEntitlementRepository coursesPurchaseRepository) {
    return new CoursesViewModel(repository, coursesPurchaseRepository);
  }
}
