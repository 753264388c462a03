/*
 * Dagger factory for ExamPrepRepository, which needs the exam-prep chapters DAO, the questions DAO
 * and the recent-activities preferences. The Providers are only stored when the factory is made
 * and are resolved each time get() builds a repository.
 */
package org.talvalio.hazmat5.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao;
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExamPrepRepository_Factory implements Factory<ExamPrepRepository> {
  private final Provider<ExamPrepChaptersDao> examPrepChaptersDaoProvider;

  private final Provider<ExamPrepQuestionsDao> examPrepQuestionsDaoProvider;

  private final Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider;

  public ExamPrepRepository_Factory(Provider<ExamPrepChaptersDao> examPrepChaptersDaoProvider,
      Provider<ExamPrepQuestionsDao> examPrepQuestionsDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    this.examPrepChaptersDaoProvider = examPrepChaptersDaoProvider;
    this.examPrepQuestionsDaoProvider = examPrepQuestionsDaoProvider;
    this.recentActivitiesPreferencesProvider = recentActivitiesPreferencesProvider;
  }

  @Override
  public ExamPrepRepository get() {
    // Arguments are passed in the repository constructor's order: chapters DAO, questions DAO,
    // then preferences. Each call yields a new repository instance.
    return newInstance(examPrepChaptersDaoProvider.get(), examPrepQuestionsDaoProvider.get(), recentActivitiesPreferencesProvider.get());
  }

  // Static entry point that wraps the three Providers in a new factory without resolving any of
  // them.
  public static ExamPrepRepository_Factory create(
      Provider<ExamPrepChaptersDao> examPrepChaptersDaoProvider,
      Provider<ExamPrepQuestionsDao> examPrepQuestionsDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    return new ExamPrepRepository_Factory(examPrepChaptersDaoProvider, examPrepQuestionsDaoProvider, recentActivitiesPreferencesProvider);
  }

  // Builds the repository directly from ready instances; get() delegates here after resolving each
  // Provider.
  public static ExamPrepRepository newInstance(ExamPrepChaptersDao examPrepChaptersDao,
      ExamPrepQuestionsDao examPrepQuestionsDao,
      RecentActivitiesPreferences recentActivitiesPreferences) {
    return new ExamPrepRepository(examPrepChaptersDao, examPrepQuestionsDao, recentActivitiesPreferences);
  }
}
