/*
 * Builds IdentifyQuizViewModel instances for Dagger. get() pulls an IdentifyRepository from the
 * stored provider and passes it to newInstance, which calls the view model's constructor, while
 * create() only wraps a provider in a new factory.
 */
package org.talvalio.hazmat5.ui.identify;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.IdentifyRepository;

public final class IdentifyQuizViewModel_Factory implements Factory<IdentifyQuizViewModel> {
  private final Provider<IdentifyRepository> repositoryProvider;

  public IdentifyQuizViewModel_Factory(Provider<IdentifyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentifyQuizViewModel get() {
    // The provider is queried on every get(), so whether a repository is shared follows the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static IdentifyQuizViewModel_Factory create(
      Provider<IdentifyRepository> repositoryProvider) {
    return new IdentifyQuizViewModel_Factory(repositoryProvider);
  }

  public static IdentifyQuizViewModel newInstance(IdentifyRepository repository) {
    return new IdentifyQuizViewModel(repository);
  }
}
