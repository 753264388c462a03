/*
 * Builds ExamPrepExamListViewModel instances for Dagger from two Providers: the exam prep
 * repository and the exam prep entitlement repository. Each get() fetches both again and hands
 * them, in that order, through newInstance to the constructor. create() and the constructor only
 * store the providers. newInstance lets a caller that already holds both repositories skip the
 * providers entirely.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository;
import org.talvalio.hazmat5.data.repository.ExamPrepRepository;

public final class ExamPrepExamListViewModel_Factory implements Factory<ExamPrepExamListViewModel> {
  private final Provider<ExamPrepRepository> repositoryProvider;

  private final Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider;

  public ExamPrepExamListViewModel_Factory(Provider<ExamPrepRepository> repositoryProvider,
      Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.examPrepPurchaseRepositoryProvider = examPrepPurchaseRepositoryProvider;
  }

  @Override
  public ExamPrepExamListViewModel get() {
    // Both providers are resolved anew on each call, so separate view models share a repository
    // only when that provider is scoped to return the same object.
    return newInstance(repositoryProvider.get(), examPrepPurchaseRepositoryProvider.get());
  }

  public static ExamPrepExamListViewModel_Factory create(
      Provider<ExamPrepRepository> repositoryProvider,
      Provider<ExamPrepEntitlementRepository> examPrepPurchaseRepositoryProvider) {
    return new ExamPrepExamListViewModel_Factory(repositoryProvider, examPrepPurchaseRepositoryProvider);
  }

  public static ExamPrepExamListViewModel newInstance(ExamPrepRepository repository,
      ExamPrepEntitlementRepository examPrepPurchaseRepository) {
    return new ExamPrepExamListViewModel(repository, examPrepPurchaseRepository);
  }
}
