/*
 * Builds ExamPrepStudyDeckViewModel instances for Dagger: each get call takes an
 * ExamPrepRepository from the held provider and hands it to the constructor through newInstance.
 */
package org.talvalio.hazmat5.ui.exam_prep.study_deck;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.ExamPrepRepository;

public final class ExamPrepStudyDeckViewModel_Factory implements Factory<ExamPrepStudyDeckViewModel> {
  private final Provider<ExamPrepRepository> repositoryProvider;

  public ExamPrepStudyDeckViewModel_Factory(Provider<ExamPrepRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamPrepStudyDeckViewModel get() {
    // A repository is fetched on every call, so sharing between view models depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ExamPrepStudyDeckViewModel_Factory create(
      Provider<ExamPrepRepository> repositoryProvider) {
    return new ExamPrepStudyDeckViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository that is already resolved.
   */
  public static ExamPrepStudyDeckViewModel newInstance(ExamPrepRepository repository) {
    return new ExamPrepStudyDeckViewModel(repository);
  }
}
