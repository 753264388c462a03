/*
 * Builds ExamPrepViewReportViewModel instances for Dagger. get() pulls one ExamPrepRepository and
 * one ExamPrepEntitlementRepository from the stored providers and passes them, in that order, to
 * newInstance, which calls the view model's constructor.
 */
package org.talvalio.hazmat5.ui.exam_prep.view_reports;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository;
import org.talvalio.hazmat5.data.repository.ExamPrepRepository;

public final class ExamPrepViewReportViewModel_Factory implements Factory<ExamPrepViewReportViewModel> {
  private final Provider<ExamPrepRepository> repositoryProvider;

  private final Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider;

  public ExamPrepViewReportViewModel_Factory(Provider<ExamPrepRepository> repositoryProvider,
      Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.examPrepPurchaseRepositoryProvider = examPrepPurchaseRepositoryProvider;
  }

  @Override
  public ExamPrepViewReportViewModel get() {
    // Both providers are asked again on each call, so whether repositories are shared between view
    // models depends on how those providers are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), examPrepPurchaseRepositoryProvider.get());
  }

  public static ExamPrepViewReportViewModel_Factory create(
      Provider<ExamPrepRepository> repositoryProvider,
      Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider) {
    return new ExamPrepViewReportViewModel_Factory(repositoryProvider, examPrepPurchaseRepositoryProvider);
  }

  /**
   * Because this is static, callers that already hold both repositories can build the view model
   * without going through providers.
   */
  public static ExamPrepViewReportViewModel newInstance(ExamPrepRepository repository,
      ExamPrepEntitlementRepository examPrepPurchaseRepository) {
    return new ExamPrepViewReportViewModel(repository, examPrepPurchaseRepository);
  }
}
