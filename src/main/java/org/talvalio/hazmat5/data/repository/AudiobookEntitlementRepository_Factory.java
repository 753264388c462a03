/*
 * Dagger factory that builds an AudiobookEntitlementRepository from its DAO. The DAO is pulled
 * from a Provider only when get() is called, not when the factory is made.
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudiobookEntitlementRepository_Factory implements Factory<AudiobookEntitlementRepository> {
  private final Provider<AudiobookEntitlementDao> audiobookEntitlementDaoProvider;

  public AudiobookEntitlementRepository_Factory(
      Provider<AudiobookEntitlementDao> audiobookEntitlementDaoProvider) {
    this.audiobookEntitlementDaoProvider = audiobookEntitlementDaoProvider;
  }

  @Override
  public AudiobookEntitlementRepository get() {
    // Each call builds a new repository; whether the DAO instance is shared depends on how the
    // Provider is bound.
    return newInstance(audiobookEntitlementDaoProvider.get());
  }

  public static AudiobookEntitlementRepository_Factory create(
      Provider<AudiobookEntitlementDao> audiobookEntitlementDaoProvider) {
    return new AudiobookEntitlementRepository_Factory(audiobookEntitlementDaoProvider);
  }

  // Builds the repository directly from a DAO already in hand, bypassing the Provider; get()
  // delegates here.
  public static AudiobookEntitlementRepository newInstance(
      AudiobookEntitlementDao audiobookEntitlementDao) {
    return new AudiobookEntitlementRepository(audiobookEntitlementDao);
  }
}
