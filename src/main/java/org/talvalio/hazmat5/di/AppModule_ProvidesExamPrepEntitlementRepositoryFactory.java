/*
 * Supplies ExamPrepEntitlementRepository instances to a Dagger component by taking an
 * ExamPrepEntitlementDao from its provider and passing it to AppModule's
 * providesExamPrepEntitlementRepository. Nothing is cached here, so every get() repeats both the
 * DAO lookup and the module call.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao;
import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesExamPrepEntitlementRepositoryFactory implements Factory<ExamPrepEntitlementRepository> {
  // Read on every get() call and never stored, so any sharing of the DAO is decided by this
  // provider.
  private final Provider<ExamPrepEntitlementDao> examPrepEntitlementDaoProvider;

  public AppModule_ProvidesExamPrepEntitlementRepositoryFactory(
      Provider<ExamPrepEntitlementDao> examPrepEntitlementDaoProvider) {
    this.examPrepEntitlementDaoProvider = examPrepEntitlementDaoProvider;
  }

  @Override
  public ExamPrepEntitlementRepository get() {
    return providesExamPrepEntitlementRepository(examPrepEntitlementDaoProvider.get());
  }

  // Static entry point a component uses to wrap its DAO provider.
  public static AppModule_ProvidesExamPrepEntitlementRepositoryFactory create(
      Provider<ExamPrepEntitlementDao> examPrepEntitlementDaoProvider) {
    return new AppModule_ProvidesExamPrepEntitlementRepositoryFactory(examPrepEntitlementDaoProvider);
  }

  public static ExamPrepEntitlementRepository providesExamPrepEntitlementRepository(
      ExamPrepEntitlementDao examPrepEntitlementDao) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesExamPrepEntitlementRepository(examPrepEntitlementDao));
  }
}
