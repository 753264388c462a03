/*
 * Supplies IdentifyRepository by handing the IdentifyDao from its provider to
 * AppModule.INSTANCE.provideIdentifyRepository each time get() runs. Nothing is cached here, and
 * checkNotNullFromProvides rejects a null from the module with NullPointerException.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.IdentifyDao;
import org.talvalio.hazmat5.data.repository.IdentifyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideIdentifyRepositoryFactory implements Factory<IdentifyRepository> {
  private final Provider<IdentifyDao> identifyDaoProvider;

  // Keeps the provider unopened; the DAO is first requested at get().
  public AppModule_ProvideIdentifyRepositoryFactory(Provider<IdentifyDao> identifyDaoProvider) {
    this.identifyDaoProvider = identifyDaoProvider;
  }

  @Override
  public IdentifyRepository get() {
    return provideIdentifyRepository(identifyDaoProvider.get());
  }

  public static AppModule_ProvideIdentifyRepositoryFactory create(
      Provider<IdentifyDao> identifyDaoProvider) {
    return new AppModule_ProvideIdentifyRepositoryFactory(identifyDaoProvider);
  }

  // Shared by get() and by callers that already hold a DAO.
  public static IdentifyRepository provideIdentifyRepository(IdentifyDao identifyDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIdentifyRepository(identifyDao));
  }
}
