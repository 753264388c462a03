/*
 * Wires the app's object graph with Hilt and Dagger. One application-wide component builds the
 * Room database, its DAOs, the repositories, the two download worker factories and the
 * HiltWorkerFactory, and it hands out builders for narrower child components. Each singleton
 * binding goes through a SwitchingProvider chosen by a numeric id, and most are wrapped in
 * DoubleCheck, so the first get() runs the matching private factory method and later calls return
 * the stored object. Child components for retained activity state, activities, fragments, views,
 * services and view models keep references to their parents and reach shared objects through the
 * parents' provider fields. The constructor must finish initialize() before any injection or
 * provider call, because every factory method reads those fields.
 */
package org.talvalio.hazmat5;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao;
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao;
import org.talvalio.hazmat5.data.dao.AudiobooksDao;
import org.talvalio.hazmat5.data.dao.CoursesChaptersDao;
import org.talvalio.hazmat5.data.dao.CoursesDao;
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao;
import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao;
import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao;
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao;
import org.talvalio.hazmat5.data.dao.IdentifyDao;
import org.talvalio.hazmat5.data.dao.VideosDao;
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase;
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences;
import org.talvalio.hazmat5.data.repository.AudiobookEntitlementRepository;
import org.talvalio.hazmat5.data.repository.AudiobooksRepository;
import org.talvalio.hazmat5.data.repository.CoursesEntitlementRepository;
import org.talvalio.hazmat5.data.repository.CoursesRepository;
import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository;
import org.talvalio.hazmat5.data.repository.ExamPrepRepository;
import org.talvalio.hazmat5.data.repository.HomeRepository;
import org.talvalio.hazmat5.data.repository.IdentifyRepository;
import org.talvalio.hazmat5.data.repository.VideosRepository;
import org.talvalio.hazmat5.data.services.HazmatAudioBroadcastReceiver;
import org.talvalio.hazmat5.data.services.HazmatAudioBroadcastReceiver_MembersInjector;
import org.talvalio.hazmat5.data.workers.DownloadAudiobooksWorker;
import org.talvalio.hazmat5.data.workers.DownloadAudiobooksWorker_AssistedFactory;
import org.talvalio.hazmat5.data.workers.DownloadVideosWorker;
import org.talvalio.hazmat5.data.workers.DownloadVideosWorker_AssistedFactory;
import org.talvalio.hazmat5.di.AppModule;
import org.talvalio.hazmat5.di.AppModule_ProvideAudiobookEntitlementRepositoryFactory;
import org.talvalio.hazmat5.di.AppModule_ProvideAudiobookRepositoryFactory;
import org.talvalio.hazmat5.di.AppModule_ProvideCoursesEntitlementRepositoryFactory;
import org.talvalio.hazmat5.di.AppModule_ProvideCoursesRepositoryFactory;
import org.talvalio.hazmat5.di.AppModule_ProvideExamPrepRepositoryFactory;
import org.talvalio.hazmat5.di.AppModule_ProvideHomeRepositoryFactory;
import org.talvalio.hazmat5.di.AppModule_ProvideIdentifyRepositoryFactory;
import org.talvalio.hazmat5.di.AppModule_ProvideRecentActivitiesPreferencesFactory;
import org.talvalio.hazmat5.di.AppModule_ProvideVideosRepositoryFactory;
import org.talvalio.hazmat5.di.AppModule_ProvidesExamPrepEntitlementRepositoryFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvideAudiobookEntitlementDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvideCoursesChaptersDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvideCoursesDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvideCoursesEntitlementDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvideExamPrepEntitlementDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvideHazmat5thEditionDatabaseFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvideIdentifyDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvideVideosDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvidesAudiobookBookmarksDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvidesAudiobooksDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvidesExamPrepChaptersDaoFactory;
import org.talvalio.hazmat5.di.RoomDatabaseModule_ProvidesExamPrepQuestionsDaoFactory;
import org.talvalio.hazmat5.ui.audiobook.AudiobookFragment;
import org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel;
import org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.audiobook.all.AllAudiobooksFragment;
import org.talvalio.hazmat5.ui.audiobook.bookmarks.BookmarksAudiobooksFragment;
import org.talvalio.hazmat5.ui.audiobook.downloads.DownloadsAudiobooksFragment;
import org.talvalio.hazmat5.ui.courses.CoursesFragment;
import org.talvalio.hazmat5.ui.courses.CoursesViewModel;
import org.talvalio.hazmat5.ui.courses.CoursesViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.courses.CoursesWebViewFragment;
import org.talvalio.hazmat5.ui.exam_prep.ExamPrepFragment;
import org.talvalio.hazmat5.ui.exam_prep.ExamPrepViewModel;
import org.talvalio.hazmat5.ui.exam_prep.ExamPrepViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListFragment;
import org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListViewModel;
import org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.exam_prep.exam_mcq.ExamPrepExamQuestionsFragment;
import org.talvalio.hazmat5.ui.exam_prep.exam_mcq.ExamPrepExamQuestionsViewModel;
import org.talvalio.hazmat5.ui.exam_prep.exam_mcq.ExamPrepExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.exam_prep.exam_score.ExamPrepExamScoresFragment;
import org.talvalio.hazmat5.ui.exam_prep.exam_score.ExamPrepExamScoresViewModel;
import org.talvalio.hazmat5.ui.exam_prep.exam_score.ExamPrepExamScoresViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.exam_prep.exam_settings.ExamPrepExamSettingViewModel;
import org.talvalio.hazmat5.ui.exam_prep.exam_settings.ExamPrepExamSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.exam_prep.exam_settings.ExamPrepExamSettingsFragment;
import org.talvalio.hazmat5.ui.exam_prep.study_deck.ExamPrepStudyDeckFragment;
import org.talvalio.hazmat5.ui.exam_prep.study_deck.ExamPrepStudyDeckViewModel;
import org.talvalio.hazmat5.ui.exam_prep.study_deck.ExamPrepStudyDeckViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.exam_prep.view_reports.ExamPrepViewReportFragment;
import org.talvalio.hazmat5.ui.exam_prep.view_reports.ExamPrepViewReportViewModel;
import org.talvalio.hazmat5.ui.exam_prep.view_reports.ExamPrepViewReportViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.home.HomeFragment;
import org.talvalio.hazmat5.ui.home.HomeViewModel;
import org.talvalio.hazmat5.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.identify.IdentifyFragment;
import org.talvalio.hazmat5.ui.identify.IdentifyQuizFragment;
import org.talvalio.hazmat5.ui.identify.IdentifyQuizViewModel;
import org.talvalio.hazmat5.ui.identify.IdentifyQuizViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.identify.IdentifyViewModel;
import org.talvalio.hazmat5.ui.identify.IdentifyViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.more.MoreFragment;
import org.talvalio.hazmat5.ui.videos.VideosFragment;
import org.talvalio.hazmat5.ui.videos.VideosViewModel;
import org.talvalio.hazmat5.ui.videos.VideosViewModel_HiltModules_KeyModule_ProvideFactory;
import org.talvalio.hazmat5.ui.videos.all.AllVideosFragment;
import org.talvalio.hazmat5.ui.videos.bookmarked.BookmarkedVideosFragment;
import org.talvalio.hazmat5.ui.videos.downloaded.DownloadedVideosFragment;
import org.talvalio.hazmat5.ui.videos.player.VideoPlayerFragment;
import org.talvalio.hazmat5.ui.videos.player.VideoPlayerViewModel;
import org.talvalio.hazmat5.ui.videos.player.VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;

public final class DaggerHazmat5thEditionApplication_HiltComponents_SingletonC extends Hazmat5thEditionApplication_HiltComponents.SingletonC {
  /**
   * Holds the application context passed in through Builder. Every binding that takes a Context or
   * Application reads it from here, including the view model component, which reaches it through
   * singletonC.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Points at this same object and gives the nested provider classes and anonymous factories one
   * name for reaching the private factory methods and provider fields.
   */
  private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * The provider fields below stay null until initialize() assigns them in the constructor. All
   * except the two worker-factory providers are DoubleCheck wrappers, so each yields one shared
   * instance for the life of this component.
   */
  private Provider<AudiobooksDao> providesAudiobooksDaoProvider;

  private Provider<AudiobookBookmarksDao> providesAudiobookBookmarksDaoProvider;

  private Provider<RecentActivitiesPreferences> provideRecentActivitiesPreferencesProvider;

  private Provider<AudiobooksRepository> provideAudiobookRepositoryProvider;

  private Provider<DownloadAudiobooksWorker_AssistedFactory> downloadAudiobooksWorker_AssistedFactoryProvider;

  private Provider<VideosDao> provideVideosDaoProvider;

  private Provider<VideosRepository> provideVideosRepositoryProvider;

  private Provider<DownloadVideosWorker_AssistedFactory> downloadVideosWorker_AssistedFactoryProvider;

  /**
   * Every DAO getter reads the database through this provider rather than calling
   * hazmat5thEditionDatabase() directly, so all DAOs come from the same database object.
   */
  private Provider<Hazmat5thEditionDatabase> provideHazmat5thEditionDatabaseProvider;

  private Provider<AudiobookEntitlementDao> provideAudiobookEntitlementDaoProvider;

  private Provider<AudiobookEntitlementRepository> provideAudiobookEntitlementRepositoryProvider;

  private Provider<CoursesDao> provideCoursesDaoProvider;

  private Provider<CoursesChaptersDao> provideCoursesChaptersDaoProvider;

  private Provider<CoursesEntitlementDao> provideCoursesEntitlementDaoProvider;

  private Provider<CoursesRepository> provideCoursesRepositoryProvider;

  private Provider<CoursesEntitlementRepository> provideCoursesEntitlementRepositoryProvider;

  private Provider<ExamPrepChaptersDao> providesExamPrepChaptersDaoProvider;

  private Provider<ExamPrepQuestionsDao> providesExamPrepQuestionsDaoProvider;

  private Provider<ExamPrepRepository> provideExamPrepRepositoryProvider;

  private Provider<ExamPrepEntitlementDao> provideExamPrepEntitlementDaoProvider;

  private Provider<ExamPrepEntitlementRepository> providesExamPrepEntitlementRepositoryProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<IdentifyDao> provideIdentifyDaoProvider;

  private Provider<IdentifyRepository> provideIdentifyRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * ApplicationContextModule.
   */
  private DaggerHazmat5thEditionApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Runs after the module field is set. Nothing is built here: the providers it creates resolve
    // lazily and read applicationContextModule only on their first get().
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for building the component. Callers must call applicationContextModule() before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the database from the module's context. Only provider id 3 calls it, and that
   * provider's DoubleCheck wrapper keeps the first result. Calling this method from anywhere else
   * would bypass that cache.
   */
  private Hazmat5thEditionDatabase hazmat5thEditionDatabase() {
    return RoomDatabaseModule_ProvideHazmat5thEditionDatabaseFactory.provideHazmat5thEditionDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Each DAO getter takes the cached database from its provider and passes it to the module's
   * static provide method. The DAO provider that calls this getter is itself cached, so each DAO
   * is created once.
   */
  private AudiobooksDao audiobooksDao() {
    return RoomDatabaseModule_ProvidesAudiobooksDaoFactory.providesAudiobooksDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  /**
   * Same pattern as the other DAO getters: one cached database in, one DAO out, stored by provider
   * id 4.
   */
  private AudiobookBookmarksDao audiobookBookmarksDao() {
    return RoomDatabaseModule_ProvidesAudiobookBookmarksDaoFactory.providesAudiobookBookmarksDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  /**
   * Reads the context from the module on each call. Provider id 5 caches the result, and the
   * audiobook, videos, exam prep and home repositories all receive that one instance.
   */
  private RecentActivitiesPreferences recentActivitiesPreferences() {
    return AppModule_ProvideRecentActivitiesPreferencesFactory.provideRecentActivitiesPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Gathers its three inputs through cached providers, so this repository shares the same DAOs and
   * preferences object with every other consumer of them.
   */
  private AudiobooksRepository audiobooksRepository() {
    return AppModule_ProvideAudiobookRepositoryFactory.provideAudiobookRepository(providesAudiobooksDaoProvider.get(), providesAudiobookBookmarksDaoProvider.get(), provideRecentActivitiesPreferencesProvider.get());
  }

  /**
   * Combines the two runtime values supplied when the worker is requested with the cached
   * AudiobooksRepository. A new worker is built on every call.
   */
  private DownloadAudiobooksWorker downloadAudiobooksWorker(Context application,
      WorkerParameters workerParams) {
    return new DownloadAudiobooksWorker(application, workerParams, provideAudiobookRepositoryProvider.get());
  }

  /**
   * Anonymous factory whose create() forwards the assisted arguments to
   * downloadAudiobooksWorker(). It captures this component, so every worker it makes gets this
   * component's repository.
   */
  private DownloadAudiobooksWorker_AssistedFactory downloadAudiobooksWorker_AssistedFactory() {
    return new DownloadAudiobooksWorker_AssistedFactory() {
      @Override
      public DownloadAudiobooksWorker create(Context application, WorkerParameters workerParams) {
        // The qualified this reaches the enclosing component from inside the anonymous class;
        // singletonC is that same object.
        return DaggerHazmat5thEditionApplication_HiltComponents_SingletonC.this.singletonC.downloadAudiobooksWorker(application, workerParams);
      }
    };
  }

  /**
   * Videos DAO from the shared database, stored by provider id 8. HomeRepository also reads it
   * directly.
   */
  private VideosDao videosDao() {
    return RoomDatabaseModule_ProvideVideosDaoFactory.provideVideosDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  /**
   * Needs only the videos DAO and the shared preferences. Both providers are cached, so repeated
   * calls here pass identical arguments.
   */
  private VideosRepository videosRepository() {
    return AppModule_ProvideVideosRepositoryFactory.provideVideosRepository(provideVideosDaoProvider.get(), provideRecentActivitiesPreferencesProvider.get());
  }

  /**
   * Mirrors the audiobook worker: runtime context and parameters plus the cached VideosRepository,
   * with a new worker per call.
   */
  private DownloadVideosWorker downloadVideosWorker(Context application,
      WorkerParameters workerParams) {
    return new DownloadVideosWorker(application, workerParams, provideVideosRepositoryProvider.get());
  }

  /**
   * Same shape as the audiobook factory. Each create() builds a new DownloadVideosWorker bound to
   * this component's cached VideosRepository.
   */
  private DownloadVideosWorker_AssistedFactory downloadVideosWorker_AssistedFactory() {
    return new DownloadVideosWorker_AssistedFactory() {
      @Override
      public DownloadVideosWorker create(Context application, WorkerParameters workerParams) {
        return DaggerHazmat5thEditionApplication_HiltComponents_SingletonC.this.singletonC.downloadVideosWorker(application, workerParams);
      }
    };
  }

  /**
   * Maps a worker's fully qualified class name to the provider of its assisted factory. The keys
   * are plain strings, so if a worker class is renamed or moved and its key here is not changed to
   * match, the lookup by class name no longer finds it.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // The raw Provider casts let the typed provider fields fit the wildcard value type; the
    // unchecked conversion holds only because each key's provider really yields the factory for
    // that worker. Example: a request for DownloadVideosWorker finds the second entry, whose
    // provider (id 6) returns a new factory, and that factory's create() builds the worker.
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("org.talvalio.hazmat5.data.workers.DownloadAudiobooksWorker", (Provider) downloadAudiobooksWorker_AssistedFactoryProvider, "org.talvalio.hazmat5.data.workers.DownloadVideosWorker", (Provider) downloadVideosWorker_AssistedFactoryProvider);
  }

  /**
   * Builds a new HiltWorkerFactory over a new map on each call. The map holds provider fields
   * rather than factories, so a factory is created only when a worker is actually requested. For a
   * class name that is not a key, HiltWorkerFactory returns null rather than a worker.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * Entitlement DAOs come from the same cached database as the content DAOs.
   */
  private AudiobookEntitlementDao audiobookEntitlementDao() {
    return RoomDatabaseModule_ProvideAudiobookEntitlementDaoFactory.provideAudiobookEntitlementDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  /**
   * Each entitlement repository wraps a single entitlement DAO. Provider ids 9, 15 and 19 cache
   * the audiobook, courses and exam prep versions respectively.
   */
  private AudiobookEntitlementRepository audiobookEntitlementRepository() {
    return AppModule_ProvideAudiobookEntitlementRepositoryFactory.provideAudiobookEntitlementRepository(provideAudiobookEntitlementDaoProvider.get());
  }

  private CoursesDao coursesDao() {
    return RoomDatabaseModule_ProvideCoursesDaoFactory.provideCoursesDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  private CoursesChaptersDao coursesChaptersDao() {
    return RoomDatabaseModule_ProvideCoursesChaptersDaoFactory.provideCoursesChaptersDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  /**
   * This DAO is read by two repositories: coursesRepository() and coursesEntitlementRepository()
   * both take the same cached instance from provider id 14.
   */
  private CoursesEntitlementDao coursesEntitlementDao() {
    return RoomDatabaseModule_ProvideCoursesEntitlementDaoFactory.provideCoursesEntitlementDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  /**
   * Takes the courses, chapters and entitlement DAOs through their cached providers, so this
   * repository and CoursesEntitlementRepository see the same entitlement DAO object.
   */
  private CoursesRepository coursesRepository() {
    return AppModule_ProvideCoursesRepositoryFactory.provideCoursesRepository(provideCoursesDaoProvider.get(), provideCoursesChaptersDaoProvider.get(), provideCoursesEntitlementDaoProvider.get());
  }

  private CoursesEntitlementRepository coursesEntitlementRepository() {
    return AppModule_ProvideCoursesEntitlementRepositoryFactory.provideCoursesEntitlementRepository(provideCoursesEntitlementDaoProvider.get());
  }

  /**
   * The chapters and questions DAOs below are the two data sources for the exam prep repository.
   */
  private ExamPrepChaptersDao examPrepChaptersDao() {
    return RoomDatabaseModule_ProvidesExamPrepChaptersDaoFactory.providesExamPrepChaptersDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  private ExamPrepQuestionsDao examPrepQuestionsDao() {
    return RoomDatabaseModule_ProvidesExamPrepQuestionsDaoFactory.providesExamPrepQuestionsDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  /**
   * Exam prep content needs two DAOs plus the shared recent-activity preferences. Provider id 16
   * caches the result for the seven view models that use it.
   */
  private ExamPrepRepository examPrepRepository() {
    return AppModule_ProvideExamPrepRepositoryFactory.provideExamPrepRepository(providesExamPrepChaptersDaoProvider.get(), providesExamPrepQuestionsDaoProvider.get(), provideRecentActivitiesPreferencesProvider.get());
  }

  /**
   * Kept separate from the exam prep content DAOs; only examPrepEntitlementRepository() consumes
   * it.
   */
  private ExamPrepEntitlementDao examPrepEntitlementDao() {
    return RoomDatabaseModule_ProvideExamPrepEntitlementDaoFactory.provideExamPrepEntitlementDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  private ExamPrepEntitlementRepository examPrepEntitlementRepository() {
    return AppModule_ProvidesExamPrepEntitlementRepositoryFactory.providesExamPrepEntitlementRepository(provideExamPrepEntitlementDaoProvider.get());
  }

  /**
   * Reads the audiobooks and videos DAOs directly rather than their repositories, so it shares the
   * DAO instances but not the repository objects.
   */
  private HomeRepository homeRepository() {
    return AppModule_ProvideHomeRepositoryFactory.provideHomeRepository(provideRecentActivitiesPreferencesProvider.get(), providesAudiobooksDaoProvider.get(), provideVideosDaoProvider.get());
  }

  private IdentifyDao identifyDao() {
    return RoomDatabaseModule_ProvideIdentifyDaoFactory.provideIdentifyDao(provideHazmat5thEditionDatabaseProvider.get());
  }

  /**
   * Both IdentifyViewModel and IdentifyQuizViewModel use this repository, so they share one
   * instance through provider id 22.
   */
  private IdentifyRepository identifyRepository() {
    return AppModule_ProvideIdentifyRepositoryFactory.provideIdentifyRepository(provideIdentifyDaoProvider.get());
  }

  /**
   * Assigns every provider field once. A SwitchingProvider holds only an id and a back reference,
   * so nothing is built here; objects are created on the first get(). Because resolution is lazy,
   * the only requirement is that all assignments finish before any get() call. The order still
   * lists each dependency before its users.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Each id is a case label in SwitchingProvider.get(). It must match the case that builds the
    // declared type, or the unchecked cast surfaces as a ClassCastException wherever the value is
    // later used.
    this.provideHazmat5thEditionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Hazmat5thEditionDatabase>(singletonC, 3));
    this.providesAudiobooksDaoProvider = DoubleCheck.provider(new SwitchingProvider<AudiobooksDao>(singletonC, 2));
    this.providesAudiobookBookmarksDaoProvider = DoubleCheck.provider(new SwitchingProvider<AudiobookBookmarksDao>(singletonC, 4));
    this.provideRecentActivitiesPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<RecentActivitiesPreferences>(singletonC, 5));
    this.provideAudiobookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AudiobooksRepository>(singletonC, 1));
    // Left without a DoubleCheck wrapper, so each get() goes straight to case 0. The videos worker
    // factory provider below is set up the same way.
    this.downloadAudiobooksWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 0);
    this.provideVideosDaoProvider = DoubleCheck.provider(new SwitchingProvider<VideosDao>(singletonC, 8));
    this.provideVideosRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideosRepository>(singletonC, 7));
    this.downloadVideosWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 6);
    this.provideAudiobookEntitlementDaoProvider = DoubleCheck.provider(new SwitchingProvider<AudiobookEntitlementDao>(singletonC, 10));
    this.provideAudiobookEntitlementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AudiobookEntitlementRepository>(singletonC, 9));
    this.provideCoursesDaoProvider = DoubleCheck.provider(new SwitchingProvider<CoursesDao>(singletonC, 12));
    this.provideCoursesChaptersDaoProvider = DoubleCheck.provider(new SwitchingProvider<CoursesChaptersDao>(singletonC, 13));
    this.provideCoursesEntitlementDaoProvider = DoubleCheck.provider(new SwitchingProvider<CoursesEntitlementDao>(singletonC, 14));
    this.provideCoursesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoursesRepository>(singletonC, 11));
    this.provideCoursesEntitlementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoursesEntitlementRepository>(singletonC, 15));
    this.providesExamPrepChaptersDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExamPrepChaptersDao>(singletonC, 17));
    this.providesExamPrepQuestionsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExamPrepQuestionsDao>(singletonC, 18));
    this.provideExamPrepRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExamPrepRepository>(singletonC, 16));
    this.provideExamPrepEntitlementDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExamPrepEntitlementDao>(singletonC, 20));
    this.providesExamPrepEntitlementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExamPrepEntitlementRepository>(singletonC, 19));
    this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonC, 21));
    this.provideIdentifyDaoProvider = DoubleCheck.provider(new SwitchingProvider<IdentifyDao>(singletonC, 23));
    // Last assignment. After this line, every field read by the factory methods and by the child
    // components is non-null.
    this.provideIdentifyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IdentifyRepository>(singletonC, 22));
  }

  /**
   * Delegates to the private helper, which stores a HiltWorkerFactory into the given application
   * instance.
   */
  @Override
  public void injectHazmat5thEditionApplication(
      Hazmat5thEditionApplication hazmat5thEditionApplication) {
    injectHazmat5thEditionApplication2(hazmat5thEditionApplication);
  }

  /**
   * Gives the receiver the shared AudiobooksRepository, the same instance the download worker and
   * the audiobook view models receive.
   */
  @Override
  public void injectHazmatAudioBroadcastReceiver(
      HazmatAudioBroadcastReceiver hazmatAudioBroadcastReceiver) {
    injectHazmatAudioBroadcastReceiver2(hazmatAudioBroadcastReceiver);
  }

  /**
   * Returns a new builder on each call. A service must be supplied before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Returns a new retained-component builder on each call. Each ActivityRetainedCImpl it builds
   * owns its own lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns the instance so callers can chain. The worker factory is built here, at injection
   * time, rather than held in a field.
   */
  private Hazmat5thEditionApplication injectHazmat5thEditionApplication2(
      Hazmat5thEditionApplication instance) {
    // The application keeps the factory it receives here; its map refers back to this component's
    // worker-factory providers.
    Hazmat5thEditionApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  private HazmatAudioBroadcastReceiver injectHazmatAudioBroadcastReceiver2(
      HazmatAudioBroadcastReceiver instance) {
    // Reading the provider here may be the first get() for the audiobook graph. If so, it also
    // creates the database, two DAOs and the preferences object.
    HazmatAudioBroadcastReceiver_MembersInjector.injectAudioRepository(instance, provideAudiobookRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores only applicationContextModule. The other module setters null-check their arguments and
   * then discard them, because those modules' bindings are called here as static methods.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null but otherwise has no effect. No AppModule instance is needed, since its provide
     * methods are reached statically.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only module the component requires. checkNotNull throws at once on null, so the failure
     * points at the caller.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Like the other deprecated setters, it null-checks its argument and returns this; the
     * argument is not kept.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder roomDatabaseModule(RoomDatabaseModule roomDatabaseModule) {
      Preconditions.checkNotNull(roomDatabaseModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationContextModule was never
     * set. There is no default.
     */
    public Hazmat5thEditionApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerHazmat5thEditionApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * One class covers all 24 singleton-scope bindings, with the id choosing which factory method
   * get() runs. Callers see only Provider<T>; whether a result is cached depends on the
   * DoubleCheck wrapper applied in initialize().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction. Valid values are 0 through 23, matching the cases below.
     */
    private final int id;

    SwitchingProvider(DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dispatches on the integer id. The cast to T is unchecked, so correctness rests on
      // initialize() pairing each field's type with the right id.
      switch (id) {
        // Returns a new assisted factory on every call. downloadAudiobooksWorker_AssistedFactoryProvider
        // does not cache it.
        case 0: // org.talvalio.hazmat5.data.workers.DownloadAudiobooksWorker_AssistedFactory 
        return (T) singletonC.downloadAudiobooksWorker_AssistedFactory();

        case 1: // org.talvalio.hazmat5.data.repository.AudiobooksRepository 
        // Example chain: the first get() on id 1 calls audiobooksRepository(), which calls get()
        // on ids 2, 4 and 5; id 2 in turn calls get() on id 3. Each DoubleCheck stores its result,
        // so a second request for id 1 returns at once without touching the others.
        return (T) singletonC.audiobooksRepository();

        case 2: // org.talvalio.hazmat5.data.dao.AudiobooksDao 
        return (T) singletonC.audiobooksDao();

        case 3: // org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase 
        // Reached once per component, through its DoubleCheck wrapper. Every DAO case below
        // depends on it.
        return (T) singletonC.hazmat5thEditionDatabase();

        case 4: // org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao 
        return (T) singletonC.audiobookBookmarksDao();

        case 5: // org.talvalio.hazmat5.data.local.RecentActivitiesPreferences 
        return (T) singletonC.recentActivitiesPreferences();

        case 6: // org.talvalio.hazmat5.data.workers.DownloadVideosWorker_AssistedFactory 
        // Like case 0, this returns a new factory on each call, because its field in initialize()
        // has no DoubleCheck wrapper.
        return (T) singletonC.downloadVideosWorker_AssistedFactory();

        case 7: // org.talvalio.hazmat5.data.repository.VideosRepository 
        return (T) singletonC.videosRepository();

        case 8: // org.talvalio.hazmat5.data.dao.VideosDao 
        return (T) singletonC.videosDao();

        case 9: // org.talvalio.hazmat5.data.repository.AudiobookEntitlementRepository 
        return (T) singletonC.audiobookEntitlementRepository();

        case 10: // org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao 
        return (T) singletonC.audiobookEntitlementDao();

        case 11: // org.talvalio.hazmat5.data.repository.CoursesRepository 
        return (T) singletonC.coursesRepository();

        case 12: // org.talvalio.hazmat5.data.dao.CoursesDao 
        return (T) singletonC.coursesDao();

        case 13: // org.talvalio.hazmat5.data.dao.CoursesChaptersDao 
        return (T) singletonC.coursesChaptersDao();

        case 14: // org.talvalio.hazmat5.data.dao.CoursesEntitlementDao 
        return (T) singletonC.coursesEntitlementDao();

        case 15: // org.talvalio.hazmat5.data.repository.CoursesEntitlementRepository 
        return (T) singletonC.coursesEntitlementRepository();

        case 16: // org.talvalio.hazmat5.data.repository.ExamPrepRepository 
        return (T) singletonC.examPrepRepository();

        case 17: // org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao 
        return (T) singletonC.examPrepChaptersDao();

        case 18: // org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao 
        return (T) singletonC.examPrepQuestionsDao();

        case 19: // org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository 
        return (T) singletonC.examPrepEntitlementRepository();

        case 20: // org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao 
        return (T) singletonC.examPrepEntitlementDao();

        case 21: // org.talvalio.hazmat5.data.repository.HomeRepository 
        return (T) singletonC.homeRepository();

        case 22: // org.talvalio.hazmat5.data.repository.IdentifyRepository 
        return (T) singletonC.identifyRepository();

        case 23: // org.talvalio.hazmat5.data.dao.IdentifyDao 
        return (T) singletonC.identifyDao();

        // An id outside 0 to 23 means a provider was created with a number not handled here. The
        // AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Holds only the singleton reference. Each build() makes an independent retained component that
   * shares that singleton.
   */
  private static final class ActivityRetainedCBuilder implements Hazmat5thEditionApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public Hazmat5thEditionApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * The service field stays null until service() is called, and build() refuses to proceed without
   * it.
   */
  private static final class ServiceCBuilder implements Hazmat5thEditionApplication_HiltComponents.ServiceC.Builder {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Hazmat5thEditionApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called. There is no fallback service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component for state retained across activity recreation. It owns the lifecycle object and is
   * the parent passed to activity and view model builders.
   */
  private static final class ActivityRetainedCImpl extends Hazmat5thEditionApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned a DoubleCheck wrapper in initialize(), so there is one lifecycle object per
     * retained component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCImpl(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case the nested provider handles.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new activity builder on each call. Each ActivityCImpl built from it hands this
      // same retained component to its view model builders.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle on every call for this retained component, because the provider
      // caches it.
      return lifecycleProvider.get();
    }

    /**
     * Uses the same id-dispatch scheme as the singleton provider, limited here to the one
     * retained-scope binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // newInstance creates a fresh lifecycle; the caching comes from the DoubleCheck wrapper,
          // not from this call.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings of its own. It keeps only the singleton reference.
   */
  private static final class ServiceCImpl extends Hazmat5thEditionApplication_HiltComponents.ServiceC {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  /**
   * Needs both the singleton and the retained component so that the activity component can reach
   * bindings from either.
   */
  private static final class ActivityCBuilder implements Hazmat5thEditionApplication_HiltComponents.ActivityC.Builder {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Hazmat5thEditionApplication_HiltComponents.ActivityC build() {
      // Throws if activity() was not called first, so the activity must be non-null.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three ancestor components so the fragment component, and any view-with-fragment
   * children, can reach them.
   */
  private static final class FragmentCBuilder implements Hazmat5thEditionApplication_HiltComponents.FragmentC.Builder {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Hazmat5thEditionApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Throws if fragment() was not called; the resulting component links to the activity
      // component that created this builder.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views attached inside a fragment. Unlike ViewCBuilder, which stops at the
   * activity, it also carries the fragment component.
   */
  private static final class ViewWithFragmentCBuilder implements Hazmat5thEditionApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Hazmat5thEditionApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views whose nearest host is the activity, with no fragment parent.
   */
  private static final class ViewCBuilder implements Hazmat5thEditionApplication_HiltComponents.ViewC.Builder {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Hazmat5thEditionApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Throws unless view() supplied a non-null view before this call.
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * One is built each time a view model is created. It links the new view model component to the
   * singleton and the retained component, not to any activity or fragment.
   */
  private static final class ViewModelCBuilder implements Hazmat5thEditionApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once, and build() later checks that the handle was set.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Hazmat5thEditionApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Activity component: it exposes the view model factory machinery and builds fragment and view
   * child components. The activity itself is only null-checked by its builder; this class does not
   * hold it.
   */
  private static final class ActivityCImpl extends Hazmat5thEditionApplication_HiltComponents.ActivityC {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so calling this leaves MainActivity unchanged.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Returns a new factory on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Built from the application, the set of view model keys and a new view model component
      // builder. When a listed view model is requested, that builder makes a ViewModelCImpl, and
      // that component's map supplies the instance.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Names the 15 view model classes this component can build. Each name must also be a key in
     * ViewModelCImpl.getHiltViewModelMap(), or a listed class would have no provider.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of keeps insertion order and drops duplicates, so a key repeated here would
      // shrink the set without any error.
      return ImmutableSet.<String>of(AudiobookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CoursesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPrepExamListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPrepExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPrepExamScoresViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPrepExamSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPrepStudyDeckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPrepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPrepViewReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IdentifyQuizViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IdentifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call, parented to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes itself as the activity parent, so fragment components reach the same retained and
     * singleton components.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Fragment component: every injection method is empty, and view model requests are passed up to
   * the owning activity component.
   */
  private static final class FragmentCImpl extends Hazmat5thEditionApplication_HiltComponents.FragmentC {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This and the inject methods that follow have empty bodies, so fragment instances receive
     * nothing from this component directly.
     */
    @Override
    public void injectDownloadsAudiobooksFragment(
        DownloadsAudiobooksFragment downloadsAudiobooksFragment) {
    }

    @Override
    public void injectBookmarksAudiobooksFragment(
        BookmarksAudiobooksFragment bookmarksAudiobooksFragment) {
    }

    @Override
    public void injectAllAudiobooksFragment(AllAudiobooksFragment allAudiobooksFragment) {
    }

    @Override
    public void injectAllVideosFragment(AllVideosFragment allVideosFragment) {
    }

    @Override
    public void injectBookmarkedVideosFragment(BookmarkedVideosFragment bookmarkedVideosFragment) {
    }

    @Override
    public void injectDownloadedVideosFragment(DownloadedVideosFragment downloadedVideosFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectIdentifyFragment(IdentifyFragment identifyFragment) {
    }

    @Override
    public void injectIdentifyQuizFragment(IdentifyQuizFragment identifyQuizFragment) {
    }

    @Override
    public void injectExamPrepFragment(ExamPrepFragment examPrepFragment) {
    }

    @Override
    public void injectExamPrepExamListFragment(ExamPrepExamListFragment examPrepExamListFragment) {
    }

    @Override
    public void injectExamPrepExamQuestionsFragment(
        ExamPrepExamQuestionsFragment examPrepExamQuestionsFragment) {
    }

    @Override
    public void injectExamPrepExamScoresFragment(
        ExamPrepExamScoresFragment examPrepExamScoresFragment) {
    }

    @Override
    public void injectExamPrepExamSettingsFragment(
        ExamPrepExamSettingsFragment examPrepExamSettingsFragment) {
    }

    @Override
    public void injectExamPrepStudyDeckFragment(
        ExamPrepStudyDeckFragment examPrepStudyDeckFragment) {
    }

    @Override
    public void injectExamPrepViewReportFragment(
        ExamPrepViewReportFragment examPrepViewReportFragment) {
    }

    @Override
    public void injectCoursesFragment(CoursesFragment coursesFragment) {
    }

    @Override
    public void injectCoursesWebViewFragment(CoursesWebViewFragment coursesWebViewFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectAudiobookFragment(AudiobookFragment audiobookFragment) {
    }

    @Override
    public void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity so fragments use the same key set and the same retained parent
      // as their activity. Each call still builds a new factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so views inside this fragment can reach the
      // fragment, activity, retained and singleton components.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * View component with no bindings; it only keeps references to its ancestors.
   */
  private static final class ViewCImpl extends Hazmat5thEditionApplication_HiltComponents.ViewC {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Same as ViewCImpl but with the fragment component added to its ancestors. It provides nothing
   * itself.
   */
  private static final class ViewWithFragmentCImpl extends Hazmat5thEditionApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(
        DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * One is built per view model creation, with that view model's SavedStateHandle. It maps class
   * names to providers that build view models from the singleton-scope repositories.
   */
  private static final class ViewModelCImpl extends Hazmat5thEditionApplication_HiltComponents.ViewModelC {
    private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these provider fields is cached, so every get() builds a new view model. Keeping one
     * instance per owner is left to the caller's ViewModelStore.
     */
    private Provider<AudiobookViewModel> audiobookViewModelProvider;

    private Provider<CoursesViewModel> coursesViewModelProvider;

    private Provider<ExamPrepExamListViewModel> examPrepExamListViewModelProvider;

    private Provider<ExamPrepExamQuestionsViewModel> examPrepExamQuestionsViewModelProvider;

    private Provider<ExamPrepExamScoresViewModel> examPrepExamScoresViewModelProvider;

    private Provider<ExamPrepExamSettingViewModel> examPrepExamSettingViewModelProvider;

    private Provider<ExamPrepStudyDeckViewModel> examPrepStudyDeckViewModelProvider;

    private Provider<ExamPrepViewModel> examPrepViewModelProvider;

    private Provider<ExamPrepViewReportViewModel> examPrepViewReportViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IdentifyQuizViewModel> identifyQuizViewModelProvider;

    private Provider<IdentifyViewModel> identifyViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private ViewModelCImpl(DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Assigns 15 providers with ids 0 to 14, matching the cases in the nested SwitchingProvider.
     * None is wrapped in DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.audiobookViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.coursesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.examPrepExamListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.examPrepExamQuestionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.examPrepExamScoresViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.examPrepExamSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.examPrepStudyDeckViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.examPrepViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.examPrepViewReportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.identifyQuizViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.identifyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
    }

    /**
     * Builds a new 15-entry map on each call, and builderWithExpectedSize(15) sizes it for exactly
     * these entries. ImmutableMap's build() throws on a duplicate key, so adding a view model
     * under a name already present fails on the first call.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Example: a request for HomeViewModel finds the key ending in ui.home.HomeViewModel. Its
      // provider runs case 9, which builds a new HomeViewModel around the cached HomeRepository
      // from singleton id 21.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(15).put("org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel", ((Provider) audiobookViewModelProvider)).put("org.talvalio.hazmat5.ui.courses.CoursesViewModel", ((Provider) coursesViewModelProvider)).put("org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListViewModel", ((Provider) examPrepExamListViewModelProvider)).put("org.talvalio.hazmat5.ui.exam_prep.exam_mcq.ExamPrepExamQuestionsViewModel", ((Provider) examPrepExamQuestionsViewModelProvider)).put("org.talvalio.hazmat5.ui.exam_prep.exam_score.ExamPrepExamScoresViewModel", ((Provider) examPrepExamScoresViewModelProvider)).put("org.talvalio.hazmat5.ui.exam_prep.exam_settings.ExamPrepExamSettingViewModel", ((Provider) examPrepExamSettingViewModelProvider)).put("org.talvalio.hazmat5.ui.exam_prep.study_deck.ExamPrepStudyDeckViewModel", ((Provider) examPrepStudyDeckViewModelProvider)).put("org.talvalio.hazmat5.ui.exam_prep.ExamPrepViewModel", ((Provider) examPrepViewModelProvider)).put("org.talvalio.hazmat5.ui.exam_prep.view_reports.ExamPrepViewReportViewModel", ((Provider) examPrepViewReportViewModelProvider)).put("org.talvalio.hazmat5.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("org.talvalio.hazmat5.ui.identify.IdentifyQuizViewModel", ((Provider) identifyQuizViewModelProvider)).put("org.talvalio.hazmat5.ui.identify.IdentifyViewModel", ((Provider) identifyViewModelProvider)).put("org.talvalio.hazmat5.MainViewModel", ((Provider) mainViewModelProvider)).put("org.talvalio.hazmat5.ui.videos.player.VideoPlayerViewModel", ((Provider) videoPlayerViewModelProvider)).put("org.talvalio.hazmat5.ui.videos.VideosViewModel", ((Provider) videosViewModelProvider)).build();
    }

    /**
     * Id-dispatch provider for view models. It reaches repositories through singletonC's cached
     * provider fields, so every view model built by any ViewModelCImpl shares the same repository
     * objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerHazmat5thEditionApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel 
          // The audiobook, video player and videos view models also take the application context
          // from the module; all the others take repositories only.
          return (T) new AudiobookViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAudiobookRepositoryProvider.get(), singletonC.provideAudiobookEntitlementRepositoryProvider.get());

          case 1: // org.talvalio.hazmat5.ui.courses.CoursesViewModel 
          return (T) new CoursesViewModel(singletonC.provideCoursesRepositoryProvider.get(), singletonC.provideCoursesEntitlementRepositoryProvider.get());

          case 2: // org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListViewModel 
          // The exam list and view report view models take the exam prep entitlement repository as
          // well as the content repository; the other exam prep view models take only the content
          // repository.
          return (T) new ExamPrepExamListViewModel(singletonC.provideExamPrepRepositoryProvider.get(), singletonC.providesExamPrepEntitlementRepositoryProvider.get());

          case 3: // org.talvalio.hazmat5.ui.exam_prep.exam_mcq.ExamPrepExamQuestionsViewModel 
          return (T) new ExamPrepExamQuestionsViewModel(singletonC.provideExamPrepRepositoryProvider.get());

          case 4: // org.talvalio.hazmat5.ui.exam_prep.exam_score.ExamPrepExamScoresViewModel 
          return (T) new ExamPrepExamScoresViewModel(singletonC.provideExamPrepRepositoryProvider.get());

          case 5: // org.talvalio.hazmat5.ui.exam_prep.exam_settings.ExamPrepExamSettingViewModel 
          return (T) new ExamPrepExamSettingViewModel(singletonC.provideExamPrepRepositoryProvider.get());

          case 6: // org.talvalio.hazmat5.ui.exam_prep.study_deck.ExamPrepStudyDeckViewModel 
          return (T) new ExamPrepStudyDeckViewModel(singletonC.provideExamPrepRepositoryProvider.get());

          case 7: // org.talvalio.hazmat5.ui.exam_prep.ExamPrepViewModel 
          return (T) new ExamPrepViewModel(singletonC.provideExamPrepRepositoryProvider.get());

          case 8: // org.talvalio.hazmat5.ui.exam_prep.view_reports.ExamPrepViewReportViewModel 
          return (T) new ExamPrepViewReportViewModel(singletonC.provideExamPrepRepositoryProvider.get(), singletonC.providesExamPrepEntitlementRepositoryProvider.get());

          case 9: // org.talvalio.hazmat5.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonC.provideHomeRepositoryProvider.get());

          case 10: // org.talvalio.hazmat5.ui.identify.IdentifyQuizViewModel 
          return (T) new IdentifyQuizViewModel(singletonC.provideIdentifyRepositoryProvider.get());

          case 11: // org.talvalio.hazmat5.ui.identify.IdentifyViewModel 
          return (T) new IdentifyViewModel(singletonC.provideIdentifyRepositoryProvider.get());

          case 12: // org.talvalio.hazmat5.MainViewModel 
          // Takes five repositories: audiobooks, courses and all three entitlement repositories.
          // If nothing has requested them yet, building it creates each of them along with their
          // DAOs and the shared database.
          return (T) new MainViewModel(singletonC.provideAudiobookRepositoryProvider.get(), singletonC.provideCoursesRepositoryProvider.get(), singletonC.provideAudiobookEntitlementRepositoryProvider.get(), singletonC.providesExamPrepEntitlementRepositoryProvider.get(), singletonC.provideCoursesEntitlementRepositoryProvider.get());

          case 13: // org.talvalio.hazmat5.ui.videos.player.VideoPlayerViewModel 
          // The video player and videos view models share one cached VideosRepository with
          // DownloadVideosWorker.
          return (T) new VideoPlayerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideVideosRepositoryProvider.get());

          case 14: // org.talvalio.hazmat5.ui.videos.VideosViewModel 
          return (T) new VideosViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideVideosRepositoryProvider.get());

          // Ids outside 0 to 14 end here, with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
