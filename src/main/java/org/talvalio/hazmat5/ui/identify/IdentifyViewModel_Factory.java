/*
 * Builds IdentifyViewModel instances for Dagger. get() fetches an IdentifyRepository from the
 * stored provider on each call and hands it to newInstance, which invokes the view model's
 * constructor. create() wraps a provider in a new factory, and newInstance can also be called
 * directly with an existing repository.
 */
package org.talvalio.hazmat5.ui.identify;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.IdentifyRepository;

public final class IdentifyViewModel_Factory implements Factory<IdentifyViewModel> {
  private final Provider<IdentifyRepository> repositoryProvider;

  public IdentifyViewModel_Factory(Provider<IdentifyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentifyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IdentifyViewModel_Factory create(Provider<IdentifyRepository> repositoryProvider) {
    return new IdentifyViewModel_Factory(repositoryProvider);
  }

  public static IdentifyViewModel newInstance(IdentifyRepository repository) {
    return new IdentifyViewModel(repository);
  }
}
