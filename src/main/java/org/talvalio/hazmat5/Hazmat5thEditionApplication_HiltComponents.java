/*
 * Declares the Hilt component tree as abstract classes, each bound to a scope and to the injector
 * and entry-point interfaces its implementation must provide. The singleton component hands out
 * activity-retained and service builders. The activity-retained component hands out activity
 * builders. The activity component hands out fragment and view builders and the view-model factory
 * inputs, and the fragment component hands out view-with-fragment builders. Runtime code reaches
 * each component by casting it to one of these interfaces, so a type left out of an implements
 * list fails at that cast with a ClassCastException.
 */
package org.talvalio.hazmat5;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.talvalio.hazmat5.data.services.HazmatAudioBroadcastReceiver_GeneratedInjector;
import org.talvalio.hazmat5.ui.audiobook.AudiobookFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.audiobook.all.AllAudiobooksFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.audiobook.bookmarks.BookmarksAudiobooksFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.audiobook.downloads.DownloadsAudiobooksFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.courses.CoursesFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.courses.CoursesWebViewFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.exam_prep.ExamPrepFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.exam_prep.exam_mcq.ExamPrepExamQuestionsFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.exam_prep.exam_score.ExamPrepExamScoresFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.exam_prep.exam_settings.ExamPrepExamSettingsFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.exam_prep.study_deck.ExamPrepStudyDeckFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.exam_prep.view_reports.ExamPrepViewReportFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.home.HomeFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.identify.IdentifyFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.identify.IdentifyQuizFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.more.MoreFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.videos.VideosFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.videos.all.AllVideosFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.videos.bookmarked.BookmarkedVideosFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.videos.downloaded.DownloadedVideosFragment_GeneratedInjector;
import org.talvalio.hazmat5.ui.videos.player.VideoPlayerFragment_GeneratedInjector;

/**
 * The component types that DaggerHazmat5thEditionApplication_HiltComponents_SingletonC implements.
 * Each one lists the injectors and entry points that Hilt's runtime casts its component to, and
 * GeneratedComponent, which EntryPoints.get requires.
 */
public final class Hazmat5thEditionApplication_HiltComponents {
  /**
   * Private and never called, so the outer class only serves as a namespace for the nested
   * component types.
   */
  private Hazmat5thEditionApplication_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements Hazmat5thEditionApplication_GeneratedInjector,
      HazmatAudioBroadcastReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * This is the builder type that the singleton component returns through its activity-retained
     * builder entry point.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of the singleton component with one instance per service. No service injectors are
   * listed, so only the component itself is built.
   */
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through ServiceComponentManager's entry point, which the singleton component
     * implements.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * There is one instance per activity. MainActivity is the only activity injector listed, and
   * Hilt_MainActivity casts to it. The two view-model entry points feed the activity's default
   * factory and Hilt's view-model factory from this component.
   */
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Returned by the activity-retained component's entry point, so every activity component has
     * that retained component as its parent.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Built through the view-model creator entry point that the activity component implements.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * There is one instance per fragment. Every field-injected fragment must be listed here, because
   * its Hilt base casts this component to its own injector. The component also supplies the
   * fragment's default view-model factory and the builder for views created with a fragment
   * context.
   */
  @FragmentScoped
  public abstract static class FragmentC implements DownloadsAudiobooksFragment_GeneratedInjector,
      BookmarksAudiobooksFragment_GeneratedInjector,
      AllAudiobooksFragment_GeneratedInjector,
      AllVideosFragment_GeneratedInjector,
      BookmarkedVideosFragment_GeneratedInjector,
      DownloadedVideosFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      IdentifyFragment_GeneratedInjector,
      IdentifyQuizFragment_GeneratedInjector,
      ExamPrepFragment_GeneratedInjector,
      ExamPrepExamListFragment_GeneratedInjector,
      ExamPrepExamQuestionsFragment_GeneratedInjector,
      ExamPrepExamScoresFragment_GeneratedInjector,
      ExamPrepExamSettingsFragment_GeneratedInjector,
      ExamPrepStudyDeckFragment_GeneratedInjector,
      ExamPrepViewReportFragment_GeneratedInjector,
      CoursesFragment_GeneratedInjector,
      CoursesWebViewFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      AudiobookFragment_GeneratedInjector,
      VideoPlayerFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from the activity component, so each fragment component sees its host activity's
     * bindings.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached through ViewComponentManager's view builder entry point on the activity component.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * For views whose context carries a fragment; this component sees both fragment and activity
   * bindings.
   */
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the fragment component's view-with-fragment builder entry point.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
