/*
 * Supplies AudiobookEntitlementRepository objects by forwarding to the provider method on the
 * single AppModule instance. The factory is built, through create or the constructor, with a
 * provider for the DAO. Each get() asks that provider for a DAO and calls the module method again,
 * keeping no result itself. A null from the module is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao;
import org.talvalio.hazmat5.data.repository.AudiobookEntitlementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAudiobookEntitlementRepositoryFactory implements Factory<AudiobookEntitlementRepository> {
  // Kept as a Provider, so the DAO is fetched at each get() rather than at construction.
  private final Provider<AudiobookEntitlementDao> audiobookEntitlementDaoProvider;

  public AppModule_ProvideAudiobookEntitlementRepositoryFactory(
      Provider<AudiobookEntitlementDao> audiobookEntitlementDaoProvider) {
    this.audiobookEntitlementDaoProvider = audiobookEntitlementDaoProvider;
  }

  @Override
  public AudiobookEntitlementRepository get() {
    return provideAudiobookEntitlementRepository(audiobookEntitlementDaoProvider.get());
  }

  public static AppModule_ProvideAudiobookEntitlementRepositoryFactory create(
      Provider<AudiobookEntitlementDao> audiobookEntitlementDaoProvider) {
    return new AppModule_ProvideAudiobookEntitlementRepositoryFactory(audiobookEntitlementDaoProvider);
  }

  public static AudiobookEntitlementRepository provideAudiobookEntitlementRepository(
      AudiobookEntitlementDao audiobookEntitlementDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudiobookEntitlementRepository(audiobookEntitlementDao));
  }
}
