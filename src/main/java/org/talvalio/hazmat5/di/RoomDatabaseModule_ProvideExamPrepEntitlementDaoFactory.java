/*
 * Supplies ExamPrepEntitlementDao instances by taking the database from its provider and passing
 * it to RoomDatabaseModule's provideExamPrepEntitlementDao. Nothing is cached here, so each get()
 * asks the provider and the module afresh.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvideExamPrepEntitlementDaoFactory implements Factory<ExamPrepEntitlementDao> {
  // Read on every get() call and never stored by this class.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvideExamPrepEntitlementDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public ExamPrepEntitlementDao get() {
    return provideExamPrepEntitlementDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static entry point a component uses to wrap its database provider.
  public static RoomDatabaseModule_ProvideExamPrepEntitlementDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvideExamPrepEntitlementDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static ExamPrepEntitlementDao provideExamPrepEntitlementDao(
      Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException when the module method returns null, so no null DAO is handed
    // out.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.provideExamPrepEntitlementDao(hazmat5thEditionDatabase));
  }
}
