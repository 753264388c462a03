/*
 * Assembles ExamPrepRepository from the exam-prep chapters DAO, the questions DAO and
 * RecentActivitiesPreferences by calling AppModule.INSTANCE.provideExamPrepRepository. The
 * constructor only stores the three providers. get() fetches from each, in that order, every time
 * it runs and returns the module's result unchanged, so the factory itself never reuses a
 * repository. The static provide method is the shared path for get() and for direct callers, and
 * it turns a null result into a NullPointerException.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao;
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;
import org.talvalio.hazmat5.data.repository.ExamPrepRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideExamPrepRepositoryFactory implements Factory<ExamPrepRepository> {
  private final Provider<ExamPrepChaptersDao> examPrepChaptersDaoProvider;

  private final Provider<ExamPrepQuestionsDao> examPrepQuestionsDaoProvider;

  // Only held here; the preferences object is fetched at each get(), after the two DAOs.
  private final Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider;

  public AppModule_ProvideExamPrepRepositoryFactory(
      Provider<ExamPrepChaptersDao> examPrepChaptersDaoProvider,
      Provider<ExamPrepQuestionsDao> examPrepQuestionsDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    this.examPrepChaptersDaoProvider = examPrepChaptersDaoProvider;
    this.examPrepQuestionsDaoProvider = examPrepQuestionsDaoProvider;
    this.recentActivitiesPreferencesProvider = recentActivitiesPreferencesProvider;
  }

  @Override
  public ExamPrepRepository get() {
    return provideExamPrepRepository(examPrepChaptersDaoProvider.get(), examPrepQuestionsDaoProvider.get(), recentActivitiesPreferencesProvider.get());
  }

  public static AppModule_ProvideExamPrepRepositoryFactory create(
      Provider<ExamPrepChaptersDao> examPrepChaptersDaoProvider,
      Provider<ExamPrepQuestionsDao> examPrepQuestionsDaoProvider,
      Provider<RecentActivitiesPreferences> recentActivitiesPreferencesProvider) {
    return new AppModule_ProvideExamPrepRepositoryFactory(examPrepChaptersDaoProvider, examPrepQuestionsDaoProvider, recentActivitiesPreferencesProvider);
  }

  // Throws NullPointerException if AppModule returns null, so callers never receive a null
  // repository from this path.
  public static ExamPrepRepository provideExamPrepRepository(
      ExamPrepChaptersDao examPrepChaptersDao, ExamPrepQuestionsDao examPrepQuestionsDao,
      RecentActivitiesPreferences recentActivitiesPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideExamPrepRepository(examPrepChaptersDao, examPrepQuestionsDao, recentActivitiesPreferences));
  }
}
