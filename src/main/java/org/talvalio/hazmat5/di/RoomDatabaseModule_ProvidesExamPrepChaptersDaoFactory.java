/*
 * Produces ExamPrepChaptersDao instances by fetching the database from its provider and handing it
 * to RoomDatabaseModule's providesExamPrepChaptersDao. No result is kept, so every get() triggers
 * a fresh lookup and module call.
 */
package org.talvalio.hazmat5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDatabaseModule_ProvidesExamPrepChaptersDaoFactory implements Factory<ExamPrepChaptersDao> {
  // Read on each get(); the factory stores nothing else.
  private final Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider;

  public RoomDatabaseModule_ProvidesExamPrepChaptersDaoFactory(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    this.hazmat5thEditionDatabaseProvider = hazmat5thEditionDatabaseProvider;
  }

  @Override
  public ExamPrepChaptersDao get() {
    return providesExamPrepChaptersDao(hazmat5thEditionDatabaseProvider.get());
  }

  // Static builder that wraps a component's database provider.
  public static RoomDatabaseModule_ProvidesExamPrepChaptersDaoFactory create(
      Provider<Hazmat5thEditionDatabase> hazmat5thEditionDatabaseProvider) {
    return new RoomDatabaseModule_ProvidesExamPrepChaptersDaoFactory(hazmat5thEditionDatabaseProvider);
  }

  public static ExamPrepChaptersDao providesExamPrepChaptersDao(
      Hazmat5thEditionDatabase hazmat5thEditionDatabase) {
    // Throws NullPointerException when the module returns null rather than passing null on to
    // injected code.
    return Preconditions.checkNotNullFromProvides(RoomDatabaseModule.INSTANCE.providesExamPrepChaptersDao(hazmat5thEditionDatabase));
  }
}
