/*
 * Builds ExamPrepExamScoresViewModel instances for Dagger: each get call takes an
 * ExamPrepRepository from the held provider and hands it to the constructor through newInstance.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_score;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.ExamPrepRepository;

public final class ExamPrepExamScoresViewModel_Factory implements Factory<ExamPrepExamScoresViewModel> {
  private final Provider<ExamPrepRepository> repositoryProvider;

  public ExamPrepExamScoresViewModel_Factory(Provider<ExamPrepRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamPrepExamScoresViewModel get() {
    // A repository is fetched on every call, so sharing between view models depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ExamPrepExamScoresViewModel_Factory create(
      Provider<ExamPrepRepository> repositoryProvider) {
    return new ExamPrepExamScoresViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository that is already resolved.
   */
  public static ExamPrepExamScoresViewModel newInstance(ExamPrepRepository repository) {
    return new ExamPrepExamScoresViewModel(repository);
  }
}
