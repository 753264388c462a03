/*
 * Builds the app-wide repositories for Hilt. Each provider wraps DAOs, and in some cases the
 * recent-activities preferences, in one repository instance that is cached for the life of the
 * singleton component. Hilt resolves the parameters from the graph, so the order of the providers
 * here does not matter. The preferences are created once and the same instance reaches the exam
 * prep, audiobook, video and home repositories.
 */
package org.talvalio.hazmat5.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao
import org.talvalio.hazmat5.data.dao.AudiobooksDao
import org.talvalio.hazmat5.data.dao.CoursesChaptersDao
import org.talvalio.hazmat5.data.dao.CoursesDao
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao
import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao
import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao
import org.talvalio.hazmat5.data.dao.IdentifyDao
import org.talvalio.hazmat5.data.dao.VideosDao
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences
import org.talvalio.hazmat5.data.repository.AudiobookEntitlementRepository
import org.talvalio.hazmat5.data.repository.AudiobooksRepository
import org.talvalio.hazmat5.data.repository.CoursesEntitlementRepository
import org.talvalio.hazmat5.data.repository.CoursesRepository
import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository
import org.talvalio.hazmat5.data.repository.ExamPrepRepository
import org.talvalio.hazmat5.data.repository.HomeRepository
import org.talvalio.hazmat5.data.repository.IdentifyRepository
import org.talvalio.hazmat5.data.repository.VideosRepository

/**
 * Dagger module for Application-level (@Singleton) repositories and preferences.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The bound type is inferred from the expression body as the concrete class, so changing the
     * constructed class changes what consumers must inject.
     */
    @Provides
    @Singleton
    fun providesExamPrepEntitlementRepository(examPrepEntitlementDao: ExamPrepEntitlementDao) =
        ExamPrepEntitlementRepository(examPrepEntitlementDao)

    /**
     * The preferences argument is the single instance from provideRecentActivitiesPreferences,
     * shared with the audiobook, video and home repositories.
     */
    @Provides
    @Singleton
    fun provideExamPrepRepository(
        examPrepChaptersDao: ExamPrepChaptersDao,
        examPrepQuestionsDao: ExamPrepQuestionsDao,
        recentActivitiesPreferences: RecentActivitiesPreferences
    ) = ExamPrepRepository(examPrepChaptersDao, examPrepQuestionsDao, recentActivitiesPreferences)

    @Provides
    @Singleton
    fun provideAudiobookEntitlementRepository(audiobookEntitlementDao: AudiobookEntitlementDao) =
        AudiobookEntitlementRepository(audiobookEntitlementDao)

    /**
     * The function name is singular while the bound type is AudiobooksRepository; Hilt matches by
     * type, so the name has no effect on injection.
     */
    @Provides
    @Singleton
    fun provideAudiobookRepository(
        audiobooksDao: AudiobooksDao,
        audiobookBookmarksDao: AudiobookBookmarksDao,
        recentActivitiesPreferences: RecentActivitiesPreferences
    ) = AudiobooksRepository(audiobooksDao, audiobookBookmarksDao, recentActivitiesPreferences)

    @Provides
    @Singleton
    fun provideIdentifyRepository(identifyDao: IdentifyDao) =
        IdentifyRepository(identifyDao)

    @Provides
    @Singleton
    fun provideCoursesEntitlementRepository(coursesEntitlementDao: CoursesEntitlementDao) =
        CoursesEntitlementRepository(coursesEntitlementDao)

    /**
     * Takes CoursesEntitlementDao directly rather than CoursesEntitlementRepository, so
     * entitlement reads here bypass that repository.
     */
    @Provides
    @Singleton
    fun provideCoursesRepository(
        coursesDao: CoursesDao,
        coursesChaptersDao: CoursesChaptersDao,
        coursesEntitlementDao: CoursesEntitlementDao
    ) = CoursesRepository(coursesDao, coursesChaptersDao, coursesEntitlementDao)

    @Provides
    @Singleton
    fun provideVideosRepository(
        videosDao: VideosDao,
        recentActivitiesPreferences: RecentActivitiesPreferences
    ) = VideosRepository(videosDao, recentActivitiesPreferences)

    /**
     * Depends only on the preferences and two DAOs, not on any other repository.
     */
    @Provides
    @Singleton
    fun provideHomeRepository(
        recentActivitiesPreferences: RecentActivitiesPreferences,
        audiobooksDao: AudiobooksDao,
        videosDao: VideosDao
    ) = HomeRepository(recentActivitiesPreferences, audiobooksDao, videosDao)

    @Provides
    @Singleton
    fun provideRecentActivitiesPreferences(
        @ApplicationContext context: Context
    ) = RecentActivitiesPreferences(context)

}
