/*
 * Builds ExamPrepExamQuestionsViewModel instances for Dagger: each get call takes an
 * ExamPrepRepository from the held provider and passes it to the constructor through newInstance.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_mcq;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.ExamPrepRepository;

public final class ExamPrepExamQuestionsViewModel_Factory implements Factory<ExamPrepExamQuestionsViewModel> {
  private final Provider<ExamPrepRepository> repositoryProvider;

  public ExamPrepExamQuestionsViewModel_Factory(Provider<ExamPrepRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamPrepExamQuestionsViewModel get() {
    // A repository is requested on every call, so whether view models share one depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ExamPrepExamQuestionsViewModel_Factory create(
      Provider<ExamPrepRepository> repositoryProvider) {
    return new ExamPrepExamQuestionsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model from an already resolved repository without a factory.
   */
  public static ExamPrepExamQuestionsViewModel newInstance(ExamPrepRepository repository) {
    return new ExamPrepExamQuestionsViewModel(repository);
  }
}
