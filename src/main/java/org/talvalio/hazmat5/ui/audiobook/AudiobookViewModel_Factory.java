/*
 * Builds AudiobookViewModel instances for Dagger. Three Providers are stored at construction, and
 * each get() asks all of them for a value and passes the results to the constructor through
 * newInstance in a fixed order: context, audiobooks repository, entitlement repository. create()
 * and the public constructor only wrap the providers. newInstance lets a caller that already holds
 * the three objects build the view model without providers.
 */
package org.talvalio.hazmat5.ui.audiobook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.AudiobookEntitlementRepository;
import org.talvalio.hazmat5.data.repository.AudiobooksRepository;

public final class AudiobookViewModel_Factory implements Factory<AudiobookViewModel> {
  private final Provider<Context> applicationProvider;

  private final Provider<AudiobooksRepository> repositoryProvider;

  private final Provider<AudiobookEntitlementRepository> audioPurchaseRepositoryProvider;

  public AudiobookViewModel_Factory(Provider<Context> applicationProvider,
      Provider<AudiobooksRepository> repositoryProvider,
      Provider<AudiobookEntitlementRepository> audioPurchaseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.audioPurchaseRepositoryProvider = audioPurchaseRepositoryProvider;
  }

  @Override
  public AudiobookViewModel get() {
    // Every call resolves all three providers again, so whether two view models share a repository
    // depends on how those providers are scoped, not on this factory.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), audioPurchaseRepositoryProvider.get());
  }

  public static AudiobookViewModel_Factory create(
      Provider<Context> applicationProvider, Provider<AudiobooksRepository> repositoryProvider,
      Provider<AudiobookEntitlementRepository> audioPurchaseRepositoryProvider) {
    return new AudiobookViewModel_Factory(applicationProvider, repositoryProvider, audioPurchaseRepositoryProvider);
  }

  public static AudiobookViewModel newInstance(Context application, AudiobooksRepository repository,
      AudiobookEntitlementRepository audioPurchaseRepository) {
    return new AudiobookViewModel(application, repository, audioPurchaseRepository);
  }
}
