/*
 * Builds ExamPrepViewModel instances for Dagger from a single ExamPrepRepository provider. get()
 * queries the provider again on every call and passes the result through newInstance to the
 * constructor. create() only wraps the provider.
 */
package org.talvalio.hazmat5.ui.exam_prep;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.ExamPrepRepository;

public final class ExamPrepViewModel_Factory implements Factory<ExamPrepViewModel> {
  private final Provider<ExamPrepRepository> repositoryProvider;

  public ExamPrepViewModel_Factory(Provider<ExamPrepRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamPrepViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExamPrepViewModel_Factory create(Provider<ExamPrepRepository> repositoryProvider) {
    return new ExamPrepViewModel_Factory(repositoryProvider);
  }

  public static ExamPrepViewModel newInstance(ExamPrepRepository repository) {
    return new ExamPrepViewModel(repository);
  }
}
