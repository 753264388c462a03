/*
 * Supplies a Hazmat5thEditionApplication with its HiltWorkerFactory. injectMembers asks the stored
 * provider for a value on each call and passes it to injectWorkerFactory, which writes it straight
 * into the instance's workerFactory field.
 */
package org.talvalio.hazmat5;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Hazmat5thEditionApplication_MembersInjector implements MembersInjector<Hazmat5thEditionApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public Hazmat5thEditionApplication_MembersInjector(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<Hazmat5thEditionApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new Hazmat5thEditionApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(Hazmat5thEditionApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  // A plain field write from another class, so workerFactory must be visible within this package;
  // the value is stored as given, with no null check.
  public static void injectWorkerFactory(Hazmat5thEditionApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
