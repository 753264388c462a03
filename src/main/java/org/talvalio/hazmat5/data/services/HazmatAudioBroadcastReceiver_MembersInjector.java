/*
 * Fills the audioRepository field of a HazmatAudioBroadcastReceiver from a provider. injectMembers
 * fetches one AudiobooksRepository on each call and hands it to the static setter, which other
 * code can also call directly with an instance it already has.
 */
package org.talvalio.hazmat5.data.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.AudiobooksRepository;

public final class HazmatAudioBroadcastReceiver_MembersInjector implements MembersInjector<HazmatAudioBroadcastReceiver> {
  private final Provider<AudiobooksRepository> audioRepositoryProvider;

  public HazmatAudioBroadcastReceiver_MembersInjector(
      Provider<AudiobooksRepository> audioRepositoryProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  public static MembersInjector<HazmatAudioBroadcastReceiver> create(
      Provider<AudiobooksRepository> audioRepositoryProvider) {
    return new HazmatAudioBroadcastReceiver_MembersInjector(audioRepositoryProvider);
  }

  @Override
  public void injectMembers(HazmatAudioBroadcastReceiver instance) {
    injectAudioRepository(instance, audioRepositoryProvider.get());
  }

  public static void injectAudioRepository(HazmatAudioBroadcastReceiver instance,
      AudiobooksRepository audioRepository) {
    // The field is written directly, so the receiver's audioRepository must be visible from this
    // package, that is, not private.
    instance.audioRepository = audioRepository;
  }
}
