/*
 * Builds MainViewModel instances from five repository providers. The constructor and create only
 * store the providers. Each get call asks every provider for a value and passes the five results
 * to newInstance, which calls the MainViewModel constructor. Nothing is cached here, so whether
 * two get calls share a repository depends only on what each provider returns.
 */
package org.talvalio.hazmat5;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.AudiobookEntitlementRepository;
import org.talvalio.hazmat5.data.repository.AudiobooksRepository;
import org.talvalio.hazmat5.data.repository.CoursesEntitlementRepository;
import org.talvalio.hazmat5.data.repository.CoursesRepository;
import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // The providers are kept unresolved, so no repository is obtained until get runs, and it is
  // obtained again on every get.
  private final Provider<AudiobooksRepository> audiobooksRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  // This field and the next two feed the third, fourth and fifth MainViewModel constructor
  // arguments, in that order.
  private final Provider<AudiobookEntitlementRepository> audioPurchaseRepositoryProvider;

  private final Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider;

  private final Provider<CoursesEntitlementRepository> coursesPurchaseRepositoryProvider;

  public MainViewModel_Factory(Provider<AudiobooksRepository> audiobooksRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AudiobookEntitlementRepository> audioPurchaseRepositoryProvider,
      Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider,
      Provider<CoursesEntitlementRepository> coursesPurchaseRepositoryProvider) {
    this.audiobooksRepositoryProvider = audiobooksRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.audioPurchaseRepositoryProvider = audioPurchaseRepositoryProvider;
    this.examPrepPurchaseRepositoryProvider = examPrepPurchaseRepositoryProvider;
    this.coursesPurchaseRepositoryProvider = coursesPurchaseRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Provider order must follow the constructor's parameter order. All five types differ, so
    // swapping two of them fails to compile rather than passing the wrong repository.
    return newInstance(audiobooksRepositoryProvider.get(), coursesRepositoryProvider.get(), audioPurchaseRepositoryProvider.get(), examPrepPurchaseRepositoryProvider.get(), coursesPurchaseRepositoryProvider.get());
  }

  // A static entry point that does the same as the constructor.
  public static MainViewModel_Factory create(
      Provider<AudiobooksRepository> audiobooksRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AudiobookEntitlementRepository> audioPurchaseRepositoryProvider,
      Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider,
      Provider<CoursesEntitlementRepository> coursesPurchaseRepositoryProvider) {
    return new MainViewModel_Factory(audiobooksRepositoryProvider, coursesRepositoryProvider, audioPurchaseRepositoryProvider, examPrepPurchaseRepositoryProvider, coursesPurchaseRepositoryProvider);
  }

  // Builds the view model from repositories that are already resolved, bypassing the providers.
  // get delegates here, so both paths construct it the same way.
  public static MainViewModel newInstance(AudiobooksRepository audiobooksRepository,
      CoursesRepository coursesRepository, AudiobookEntitlementRepository audioPurchaseRepository,
      ExamPrepEntitlementRepository examPrepPurchaseRepository,
      CoursesEntitlementRepository coursesPurchaseRepository) {
    return new MainViewModel(audiobooksRepository, coursesRepository, audioPurchaseRepository, examPrepPurchaseRepository, coursesPurchaseRepository);
  }
}
