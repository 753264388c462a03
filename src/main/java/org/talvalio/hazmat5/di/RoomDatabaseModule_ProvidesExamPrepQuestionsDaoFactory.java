/*
 * Produces ExamPrepQuestionsDao instances by reading the database from its provider and passing it
 * to RoomDatabaseModule's providesExamPrepQuestionsDao. Because nothing is cached, each get()
 * repeats both the provider lookup and the module call.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvidesExamPrepQuestionsDaoFactory implements Factory<ExamPrepQuestionsDao> {
  // Queried once per get(); this class holds no database reference itself.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvidesExamPrepQuestionsDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public ExamPrepQuestionsDao get() {
    return providesExamPrepQuestionsDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static entry point a component uses to wrap its database provider.
  public static RoomDatabaseModule_ProvidesExamPrepQuestionsDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesExamPrepQuestionsDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static ExamPrepQuestionsDao providesExamPrepQuestionsDao(
      Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException if the module method returns null, so callers never see a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.providesExamPrepQuestionsDao(hazmat5thEditionDatabase));
  }
}
