/*
 * Dagger factory that builds an ExamPrepEntitlementRepository from its DAO. The DAO Provider is
 * stored at construction and resolved only inside get().
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExamPrepEntitlementRepository_Factory implements Factory<ExamPrepEntitlementRepository> {
  private final Provider<ExamPrepEntitlementDao> examPrepEntitlementDaoProvider;

  public ExamPrepEntitlementRepository_Factory(
      Provider<ExamPrepEntitlementDao> examPrepEntitlementDaoProvider) {
    this.examPrepEntitlementDaoProvider = examPrepEntitlementDaoProvider;
  }

  @Override
  public ExamPrepEntitlementRepository get() {
    // Each call builds a new repository; whether the DAO instance is shared depends on how the
    // Provider is bound.
    return newInstance(examPrepEntitlementDaoProvider.get());
  }

  public static ExamPrepEntitlementRepository_Factory create(
      Provider<ExamPrepEntitlementDao> examPrepEntitlementDaoProvider) {
    return new ExamPrepEntitlementRepository_Factory(examPrepEntitlementDaoProvider);
  }

  // Builds the repository from a DAO already in hand; get() delegates here.
  public static ExamPrepEntitlementRepository newInstance(
      ExamPrepEntitlementDao examPrepEntitlementDao) {
    return new ExamPrepEntitlementRepository(examPrepEntitlementDao);
  }
}
