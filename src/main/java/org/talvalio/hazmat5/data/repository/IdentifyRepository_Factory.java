/*
 * Dagger factory that builds an IdentifyRepository from an IdentifyDao, resolving the DAO Provider
 * only when get() is called.
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.IdentifyDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdentifyRepository_Factory implements Factory<IdentifyRepository> {
  private final Provider<IdentifyDao> identifyDaoProvider;

  public IdentifyRepository_Factory(Provider<IdentifyDao> identifyDaoProvider) {
    this.identifyDaoProvider = identifyDaoProvider;
  }

  @Override
  public IdentifyRepository get() {
    // Each call yields a new repository; sharing of the DAO depends on the Provider's binding.
    return newInstance(identifyDaoProvider.get());
  }

  public static IdentifyRepository_Factory create(Provider<IdentifyDao> identifyDaoProvider) {
    return new IdentifyRepository_Factory(identifyDaoProvider);
  }

  // Builds the repository from a DAO already in hand; get() delegates here.
  public static IdentifyRepository newInstance(IdentifyDao identifyDao) {
    return new IdentifyRepository(identifyDao);
  }
}
