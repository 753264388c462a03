/*
 * Walks the Exam prep tab of MainActivity through the hub, the chapter list, exam settings, the
 * exam itself, scores, the study deck and reports. Each test seeds DAO rows, launches the activity
 * and taps its way forward with click and go, which idle the looper and wait for the expected
 * navigation destination. Views are read from the current navigation fragment, and dialogs and
 * snackbars are read from the latest dialog and the window's view tree. After each step the tests
 * compare the screen with what the questions and chapters DAOs hold. shown ties the question on
 * screen to its database row, so right and wrong answers can be picked by index.
 */
package org.talvalio.hazmat5.ui.exam_prep

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.arch.core.internal.SafeIterableMap
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao
import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao
import org.talvalio.hazmat5.data.model.data_objects.LastExamScoreDataForPieChart
import org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity
import org.talvalio.hazmat5.data.repository.ExamPrepRepository
import org.talvalio.hazmat5.data.repository.HomeRepository
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.launchMainActivity
import org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListViewModel
import org.talvalio.hazmat5.ui.exam_prep.view_reports.ReportsInfoDialogFragment
import org.talvalio.hazmat5.waitUntil

/** The exam prep jobs, from MainActivity's Exam prep tab (on a screen tall enough to lay out every chapter row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ExamPrepTest {
    private lateinit var activity: MainActivity
    /**
     * These are resolved lazily, because the app component must exist before they are looked up.
     */
    private val chapters: ExamPrepChaptersDao by lazy { AppComponent.provided("examPrepChaptersDao") }
    private val questions: ExamPrepQuestionsDao by lazy { AppComponent.provided("examPrepQuestionsDao") }
    private val home: HomeRepository by lazy { AppComponent.provided("homeRepository") }
    /**
     * Every question of chapters 1 to 15, loaded once per test and used to match the question
     * shown on screen.
     */
    private val allQuestions by lazy { db { (1..15).flatMap { questions.getSelectedChapterQuestions(it) } } }

    /**
     * Blocks the test thread until the suspending DAO call returns.
     */
    private fun <T> db(block: suspend () -> T) = runBlocking { block() }
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val destination get() = host().navController.currentDestination?.id
    private fun fragment() = host().childFragmentManager.primaryNavigationFragment!!
    /**
     * Null when no destination fragment, view or matching id exists, so it can be polled while a
     * screen loads.
     */
    private fun <T : View> find(id: Int): T? = host().childFragmentManager.primaryNavigationFragment?.view?.findViewById(id)
    private fun <T : View> v(id: Int): T = find(id)!!
    /**
     * A missing view yields the string "null", so comparisons against real text fail instead of
     * throwing.
     */
    private fun text(id: Int) = find<TextView>(id)?.text.toString()
    private fun <T : View> View.f(id: Int): T = findViewById(id)!!
    private fun View.text(id: Int) = f<TextView>(id).text.toString()
    /**
     * Idling after the click lets the click's posted work run before the next lookup.
     */
    private fun click(id: Int) = v<View>(id).performClick().also { idle() }
    /**
     * Clicks and then waits until the navigation controller reaches the destination id `to`.
     */
    private fun go(id: Int, to: Int) = click(id).also { waitUntil { destination == to } }
    private fun s(id: Int) = activity.getString(id)
    /**
     * Runs a toolbar menu item as if it were picked, then idles.
     */
    private fun menu(id: Int) = activity.binding.appToolBar.menu.performIdentifierAction(id, 0).also { idle() }
    /**
     * The most recently shown dialog, cast to AlertDialog; this fails when the latest dialog is of
     * another type.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun alertMessage() = alert().findViewById<TextView>(android.R.id.message)!!.text.toString()
    private fun press(button: Int) = alert().getButton(button).performClick().also { idle() }
    private fun rows(id: Int) = v<RecyclerView>(id).let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }
    /**
     * Walks the whole window view tree depth-first and collects the text of every snackbar text
     * view, so messages that are still shown can be checked.
     */
    private fun snacks(view: View = activity.window.decorView): List<String> = when {
        view.id == R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snacks(view.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Scoped to the current destination fragment, so it is only the hub's model while the hub is
     * on screen.
     */
    private fun hub() = ViewModelProvider(fragment())[ExamPrepViewModel::class.java]
    /**
     * Takes the first emission of the chapters flow and picks the row with that id.
     */
    private fun chapter(id: Int) = db { chapters.getAllExamChapters().first().first { it._id == id } }
    private fun selected() = db { chapters.getStaticSelectedChaptersIds() }
    /**
     * The study deck question ids of the given chapters, as one set.
     */
    private fun deck(vararg chapterIds: Int) = db { chapterIds.flatMap { questions.getQuestionsWithStudyDeckEnabled(it) }.toSet() }
    /**
     * Maps each answered question id to its isAnswered value; the exam test reads 1 for a right
     * answer and 2 for a wrong one.
     */
    private fun answers() = db { (1..15).flatMap { questions.getSelectedChapterQuestions(it) } }
        .filter { it.isAnswered != 0 }.associate { it.id to it.isAnswered }

    /** Opens the Exam prep tab, behind the gate when [purchased] (the row the billing collector writes). */
    private fun openExamPrep(purchased: Boolean = false, seed: suspend () -> Unit = {}) {
        // Seeding runs in the same blocking call before launch, so the hub's first load already
        // sees the rows.
        db {
            if (purchased) AppComponent.provided<ExamPrepEntitlementDao>("examPrepEntitlementDao")
                .addExamPrepPurchaseDetails(ExamPrepEntitlementEntity("examprep", true, 1, 1L))
            seed()
        }
        activity = launchMainActivity()
        activity.binding.bottomNavView.findViewById<View>(R.id.nav_examPrepFragment)!!.performClick()
        // Waiting for the practice exam button as well as the destination makes sure the hub's
        // view is in place.
        waitUntil { destination == R.id.nav_examPrepFragment && find<View>(R.id.takePracticeExam) != null }
    }

    private fun openChapterList(rows: Int) {
        go(R.id.takePracticeExam, R.id.examPrepExamListFragment)
        waitUntil { find<RecyclerView>(R.id.recycler_view_take_exam)?.adapter?.itemCount == rows }
    }

    /** From the hub: the settings of an exam on the free chapter. */
    private fun openSettings() {
        // Without a purchase, the list has 14 rows with chapter 1 held apart as the free row.
        openChapterList(14)
        click(R.id.freeChapter)
        waitUntil { text(R.id.tvSelectedChapters) == "1 ${s(R.string.selected)}" }
        go(R.id.btnNext, R.id.examPrepExamSettingsFragment)
        // The free chapter has 4 questions, which sets the maximum.
        waitUntil { text(R.id.tvMaxQuestions) == "4" }
    }

    /** From the hub: the free chapter's exam with [attempts] attempts and the other settings left as they are. */
    private fun startExam(attempts: Int = 1) {
        openSettings()
        // The attempts count selects option1 to option4, so only 1 to 4 are valid.
        click(listOf(R.id.option1, R.id.option2, R.id.option3, R.id.option4)[attempts - 1])
        go(R.id.startExam, R.id.examPrepExamQuestionsFragment)
        waitUntil { find<TextView>(R.id.tvQuestion)?.text?.isNotEmpty() == true }
    }

    /**
     * Finds the row by question text; when two rows share a text, the first one wins.
     */
    private fun shown() = allQuestions.first { it.question == text(R.id.tvQuestion) }
    /**
     * i is a zero-based option index, matching how correctAnswers is compared against options.
     */
    private fun option(i: Int) = v<RadioButton>(listOf(R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4)[i])
    private fun pick(i: Int) = option(i).performClick().also { idle() }
    /**
     * The resource id of the drawable the button's background was created from, which is how
     * answer colours are told apart.
     */
    private fun RadioButton.bg() = shadowOf(background).createdFromResId

    @Test
    fun hubOpensThePracticeExamAndShowsTheEmptyDeckAndReportsMessages() {
        openExamPrep()
        click(R.id.reviewMyStudyDeck)
        // With an empty deck and no results, each hub button only shows a message and stays on the
        // hub.
        assertEquals(s(R.string.no_questions_in_study_deck), alertMessage())
        press(BUTTON_POSITIVE)
        click(R.id.viewReports)
        assertEquals(s(R.string.no_test_results), alertMessage())
        press(BUTTON_POSITIVE)
        assertEquals(R.id.nav_examPrepFragment, destination)
        openChapterList(14)
    }

    @Test
    fun optionsSheetClearsStudyDeckAndTestResultsEachAfterConfirmation() {
        openExamPrep {
            // Seeds one deck question and one answered question, plus chapter 2's deck and answer
            // counts, so both clear actions have something to remove.
            questions.updateStudyDeckStatusWithId(true, 5)
            questions.updateQuestionWithId(1, 6)
            chapters.updateSDAndAnswerInput(2, 1, 1, 1)
        }
        // Waits until the hub has loaded the seeded counts before the sheet is used.
        waitUntil { hub().studyDeckList.size == 1 && hub().noOfCorrectQuestions == 1 }
        val sheet = activity.binding.optionsBottomSheet.optionsSheetParentLayout
        click(R.id.ibSettings)
        sheet.f<View>(R.id.tvClearStudyDeck).performClick(); idle()
        assertEquals(s(R.string.clear_study_deck_confirmation), alertMessage())
        // Cancelling keeps question 5 in chapter 2's deck.
        press(BUTTON_NEGATIVE)
        assertEquals(setOf(5), deck(2))
        click(R.id.ibSettings)
        sheet.f<View>(R.id.tvClearStudyDeck).performClick(); idle()
        press(BUTTON_POSITIVE)
        waitUntil { s(R.string.study_deck_cleared) in snacks() && hub().studyDeckList.isEmpty() }
        assertEquals(emptySet<Int>(), deck(2))
        // Clearing the deck zeroes the chapter's deck count but leaves the correct and attempted
        // counts at 1.
        assertEquals(listOf(0, 1, 1), chapter(2).run { listOf(studyDeckCount, correctAnswersCount, questionsAttemptedCount) })
        click(R.id.ibSettings)
        sheet.f<View>(R.id.tvClearTestResults).performClick(); idle()
        assertEquals(s(R.string.test_results_clear_warning), alertMessage())
        press(BUTTON_POSITIVE)
        waitUntil { s(R.string.test_results_cleared) in snacks() && hub().noOfCorrectQuestions == 0 }
        // Clearing results zeroes those counts and removes the chapter's attempted questions.
        assertEquals(listOf(0, 0), chapter(2).run { listOf(correctAnswersCount, questionsAttemptedCount) })
        assertEquals(emptyList<Int>(), db { questions.getAttemptedQuestionsForChapterId(2) })
        click(R.id.ibSettings)
        sheet.f<View>(R.id.tvClearStudyDeck).performClick(); idle()
        // A third clear on the now empty deck reports that it is already empty.
        assertTrue(s(R.string.study_deck_already_empty) in snacks())
    }

    @Test
    fun freeChapterWithoutPurchaseOthersLockedWithBuy() {
        openExamPrep()
        openChapterList(14)
        val free = v<View>(R.id.freeChapter)
        assertEquals(listOf("Chapter 1", "Hazmat Basics and Terms", "4 Questions"),
            listOf(free.text(R.id.tvChapterNumber), free.text(R.id.tvChapterName), free.text(R.id.tvNoOfQuestions)))
        // Without a purchase, the free row and the buy banner are shown and the select controls
        // are gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(R.id.freeChapter, R.id.rlBuyExamPrep, R.id.clSelectExam).map { v<View>(it).visibility })
        assertEquals("14 Exams", text(R.id.tvUnPurchasedNoOfExams))
        val locked = rows(R.id.recycler_view_take_exam)
        assertEquals("Chapter 2", locked[0].text(R.id.tvChapterNumber))
        assertEquals(List(14) { View.VISIBLE }, locked.map { it.f<View>(R.id.disabledOverlay).visibility })
        // Neither a tap on a locked chapter nor Buy All selects anything or hides the banner.
        locked[0].performClick()
        click(R.id.tvBuyAll)
        assertEquals(View.VISIBLE, v<View>(R.id.rlBuyExamPrep).visibility)
        assertEquals(emptyList<Int>(), selected())
        free.performClick()
        waitUntil { text(R.id.tvSelectedChapters) == "1 Selected" }
        assertEquals(listOf(1), selected())
        go(R.id.btnNext, R.id.examPrepExamSettingsFragment)
    }

    @Test
    fun behindTheGateEveryChapterSelectOneByOneAllAndNone() {
        openExamPrep(purchased = true)
        openChapterList(15)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(R.id.freeChapter, R.id.rlBuyExamPrep, R.id.clSelectExam).map { v<View>(it).visibility })
        assertEquals("15 Exams", text(R.id.tvNoOfExams))
        // Behind the gate, no row carries the lock overlay.
        assertEquals(List(15) { View.GONE }, rows(R.id.recycler_view_take_exam).map { it.f<View>(R.id.disabledOverlay).visibility })
        // The first toggle clears the selection, so the label offers "select all" and Next reports
        // that no chapter is chosen.
        click(R.id.tvSelectExams)
        assertEquals(s(R.string.select_all), text(R.id.tvSelectExams))
        click(R.id.btnNext)
        assertTrue(s(R.string.toast_if_no_chapters_selected) in snacks())
        assertEquals(R.id.examPrepExamListFragment, destination)
        // A row tap and a checkbox tap both select a chapter, here chapters 2 and 3.
        rows(R.id.recycler_view_take_exam)[1].performClick(); idle()
        rows(R.id.recycler_view_take_exam)[2].f<CheckBox>(R.id.checkBox).performClick()
        waitUntil { text(R.id.tvSelectedChapters) == "2 Selected" }
        assertEquals(listOf(2, 3), selected())
        // Each checked chapter re-emits the list; one purchase observer stays.
        val purchase = ViewModelProvider(fragment())[ExamPrepExamListViewModel::class.java].examPrepPurchaseData
        // mObservers is the LiveData's internal observer map, read by reflection; a count of 1
        // shows that the re-emitted list did not add observers.
        assertEquals(1, ReflectionHelpers.getField<SafeIterableMap<*, *>>(purchase, "mObservers").size())
        click(R.id.tvSelectExams)
        waitUntil { text(R.id.tvSelectedChapters) == s(R.string.all_selected) }
        assertEquals((1..15).toList(), selected())
        assertEquals(s(R.string.unselect_all), text(R.id.tvSelectExams))
        click(R.id.tvSelectExams)
        // With nothing selected, Next becomes invisible.
        waitUntil { v<View>(R.id.btnNext).visibility == View.INVISIBLE }
        assertEquals(emptyList<Int>(), selected())
        assertEquals(s(R.string.select_all), text(R.id.tvSelectExams))
    }

    @Test
    fun settingsSetQuestionsAttemptsFeedbackAndDeck() {
        openExamPrep()
        openSettings()
        val seekBar = v<SeekBar>(R.id.seekbarNumberOfQuestions)
        // The free chapter's 4 questions are the seek bar's maximum and its default.
        assertEquals(listOf("4", 4, 4), listOf(text(R.id.editTextQuestionNumber), seekBar.max, seekBar.progress))
        v<EditText>(R.id.editTextQuestionNumber).setText("9")
        // 9 is over the maximum, and 99999999999 does not fit an Int, so both leave the seek bar
        // at 4; 2 is in range and moves it.
        assertEquals(4, seekBar.progress)
        v<EditText>(R.id.editTextQuestionNumber).setText("99999999999")
        assertEquals(4, seekBar.progress)
        v<EditText>(R.id.editTextQuestionNumber).setText("2")
        assertEquals(2, seekBar.progress)
        click(R.id.option3)
        val deck = v<SwitchCompat>(R.id.study_deck_on_off_switch)
        assertEquals(listOf(true, true), listOf(deck.isChecked, deck.isEnabled))
        click(R.id.feedback_on_off_switch)
        // Turning feedback off unchecks and disables the study deck switch.
        assertEquals(listOf(false, false), listOf(deck.isChecked, deck.isEnabled))
        go(R.id.startExam, R.id.examPrepExamQuestionsFragment)
        val args = host().navController.currentBackStackEntry!!.arguments!!
        // The settings reach the exam screen as navigation arguments: 2 questions, feedback off,
        // deck off, 3 attempts, not from the deck.
        assertEquals(listOf(2, false, false, 3, false), listOf(args.getInt("numberOfQuestions"),
            args.getBoolean("isFeedbackEnabled"), args.getBoolean("isStudyDeckEnabled"), args.getInt("noOfAttempts"),
            args.getBoolean("fromStudyDeck")))
        waitUntil { text(R.id.current_question_Number) == "Question 1 of 2" }
    }

    @Test
    fun examAnswersRightAndWrongWithAttemptsSkipDeckAndFinish() {
        openExamPrep()
        startExam(attempts = 2)
        assertEquals("Question 1 of 4", text(R.id.current_question_Number))
        // Two attempts: the first wrong pick only disables that option.
        val q1 = shown()
        // These are two wrong options that both differ from the right one: with correctAnswers 3,
        // w1 is 0 and w2 is 1.
        val (w1, w2) = (q1.correctAnswers + 1) % 4 to (q1.correctAnswers + 2) % 4
        pick(w1)
        assertEquals(listOf(false, true), listOf(option(w1).isEnabled, option(q1.correctAnswers).isEnabled))
        assertEquals("${s(R.string.attempts_left)} 1", text(R.id.noOfAttempts))
        assertEquals(View.VISIBLE, v<View>(R.id.noOfAttempts).visibility)
        assertEquals(s(R.string.skip), text(R.id.btnNextQuestion))
        // The second shows both colours and puts the question into the study deck.
        pick(w2)
        assertEquals(listOf(R.drawable.answer_incorrect_bg, R.drawable.answer_correct_bg),
            listOf(option(w2).bg(), option(q1.correctAnswers).bg()))
        assertEquals(s(R.string.next), text(R.id.btnNextQuestion))
        // The question enters the deck only once its attempts are used up.
        waitUntil { deck(1) == setOf(q1.id) }
        click(R.id.btnNextQuestion)
        // A right answer, added to the deck by hand.
        val q2 = shown()
        pick(q2.correctAnswers)
        assertEquals(R.drawable.answer_correct_bg, option(q2.correctAnswers).bg())
        // A question answered right enters the deck only by hand.
        click(R.id.add_to_study_deck)
        waitUntil { deck(1) == setOf(q1.id, q2.id) }
        click(R.id.btnNextQuestion)
        val q3 = shown()
        // q3 is skipped without an answer.
        click(R.id.btnNextQuestion)
        val q4 = shown()
        assertEquals("Question 4 of 4", text(R.id.current_question_Number))
        pick(q4.correctAnswers)
        // On the last question, the button turns into the results button, which asks for
        // confirmation.
        assertEquals(s(R.string.check_results), text(R.id.btnNextQuestion))
        click(R.id.btnNextQuestion)
        assertEquals(s(R.string.finish_exam_confirmation), alertMessage())
        press(BUTTON_POSITIVE)
        waitUntil { destination == R.id.examPrepExamScoresFragment }
        // The wrong q1 is stored as 2 and the right q2 and q4 as 1; the skipped q3 has no entry.
        assertEquals(mapOf(q1.id to 2, q2.id to 1, q4.id to 1), answers())
        // Chapter 1 ends with 2 deck questions, 2 correct and 3 attempted, since the skip does not
        // count as an attempt.
        assertEquals(listOf(2, 2, 3), chapter(1).run { listOf(studyDeckCount, correctAnswersCount, questionsAttemptedCount) })
        assertTrue(q3.id !in answers())
    }

    @Test
    fun examExitWithoutAndWithScoring() {
        openExamPrep()
        startExam()
        menu(R.id.action_exit_exam)
        // With nothing answered, exiting asks a single confirmation and returns to the hub.
        assertEquals(s(R.string.no_attempts_exit_confirmation), alertMessage())
        press(BUTTON_POSITIVE)
        waitUntil { destination == R.id.nav_examPrepFragment }
        startExam()
        pick(shown().correctAnswers)
        // Once something is answered, back brings up a dialog with a choice to exit with or
        // without scoring.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvExitWithoutScoring)!!.performClick()
        waitUntil { destination == R.id.nav_examPrepFragment }
        // Exiting without scoring saves no answers.
        assertEquals(emptyMap<Int, Int>(), answers())
        // The hub sits above Home on the back stack after leaving the exam.
        assertEquals(R.id.nav_homeFragment, host().navController.previousBackStackEntry?.destination?.id)
        startExam()
        val q = shown()
        pick(q.correctAnswers)
        menu(R.id.action_exit_exam)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvScoreAndExit)!!.performClick()
        waitUntil { destination == R.id.examPrepExamScoresFragment }
        // Score and exit opens the scores screen with the one right answer counted.
        assertEquals("01", text(R.id.correct_answers_text_view))
        assertEquals(mapOf(q.id to 1), answers())
    }

    @Test
    fun scoresShowCountsChartsListAddSkippedToDeckAndSaveCountsForHome() {
        openExamPrep()
        startExam()
        for (right in listOf(true, false, true)) {
            val q = shown()
            pick(if (right) q.correctAnswers else (q.correctAnswers + 1) % 4)
            click(R.id.btnNextQuestion)
        }
        // The last one skipped, its finish cancelled once: still one skip.
        val skipped = shown()
        click(R.id.btnNextQuestion)
        // The first finish is cancelled and the second confirmed, yet the last question still
        // counts as one skip.
        press(BUTTON_NEGATIVE)
        click(R.id.btnNextQuestion)
        press(BUTTON_POSITIVE)
        waitUntil { destination == R.id.examPrepExamScoresFragment }
        assertEquals(listOf("02", "01", "01"),
            listOf(R.id.correct_answers_text_view, R.id.wrong_answers_text_view, R.id.completed_questions_text_view).map { text(it) })
        val colour = { id: Int -> ContextCompat.getColor(activity, id) }
        val (c, i, k, t) = listOf(R.color.correct_bg, R.color.incorrect_bg, R.color.app_yellow, R.color.transparent_weak).map(colour)
        val charts = listOf(R.id.correctPieChart, R.id.incorrectPieChart, R.id.skippedPieChart).map { v<PieChart>(it) }
        // 2 right, 1 wrong and 1 skipped out of 4 give 50%, 25% and 25%. Each chart shows all
        // three slices but colours only its own, and leaves the rest transparent.
        assertEquals(List(3) { listOf(50f, 25f, 25f) }, charts.map { chart -> chart.data.dataSet.values.map { it.value } })
        assertEquals(listOf(listOf(c, t, t), listOf(t, i, t), listOf(t, t, k)), charts.map { it.data.dataSet.colors })
        assertEquals("50.0%", charts[0].centerText.toString())
        val list = rows(R.id.questionsRecyclerView)
        assertEquals(4, list.size)
        assertEquals(skipped.question, list[3].text(R.id.text_view_question_title_exam_prep))
        // The reference joins the chapter, the page with the "See page" prefix removed, and the
        // question id.
        assertEquals("Ch.1 - p.${skipped.RefPage!!.removePrefix("See page")} - q.${skipped.id}",
            list[3].text(R.id.text_view_question_id_exam_prep_reference))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE),
            list.map { it.f<View>(R.id.skipped_layout).visibility })
        assertEquals(View.VISIBLE, list[1].f<View>(R.id.incorrect_layout).visibility)
        val wrongDeck = deck(1)
        // Ticking the skipped row adds it to the deck on top of what the wrong answer left there.
        list[3].f<View>(R.id.image_view_study_deck_checkbox).performClick()
        waitUntil { deck(1) == wrongDeck + skipped.id }
        // While the user reads the scores, they are saved for Home.
        waitUntil { db { home.getLastExamScores().first() } == LastExamScoreDataForPieChart(2, 1, 1) }
        assertEquals(Triple(2, 1, 1), db { AppComponent.provided<ExamPrepRepository>("examPrepRepository").getLastExamScores().first() })
        menu(R.id.action_exit_exam)
        waitUntil { destination == R.id.nav_examPrepFragment }
        assertEquals(2, chapter(1).studyDeckCount)
        activity.binding.bottomNavView.findViewById<View>(R.id.nav_homeFragment)!!.performClick()
        // Home then shows the same 2, 1 and 1.
        waitUntil { destination == R.id.nav_homeFragment && text(R.id.correct_answers_text_view) == "02" }
        assertEquals(listOf("01", "01"), listOf(R.id.wrong_answers_text_view, R.id.skipped_questions_text_view).map { text(it) })
    }

    @Test
    fun studyDeckChaptersChosenAndExamRunOnTheirQuestions() {
        openExamPrep {
            // Questions 9 and 10 count toward chapter 3 and 17 toward chapter 5, so the deck lists
            // two chapters.
            listOf(9, 10, 17).forEach { questions.updateStudyDeckStatusWithId(true, it) }
            chapters.updateStudyDeckCountInChapter(3, 2)
            chapters.updateStudyDeckCountInChapter(5, 1)
        }
        waitUntil { hub().studyDeckList.size == 2 }
        go(R.id.reviewMyStudyDeck, R.id.examPrepStudyDeckFragment)
        waitUntil { find<RecyclerView>(R.id.recycler_view_take_exam)?.adapter?.itemCount == 2 }
        assertEquals(listOf("Chapter 3 2 Questions", "Chapter 5 1 Questions"), rows(R.id.recycler_view_take_exam)
            .map { "${it.text(R.id.tvChapterNumber)} ${it.text(R.id.tvNoOfQuestions)}" })
        // The first toggle clears the selection, a row tap selects one chapter, and the second
        // toggle selects both.
        click(R.id.tvSelectExams)
        rows(R.id.recycler_view_take_exam)[1].performClick()
        waitUntil { text(R.id.tvSelectedChapters) == "1 Selected" }
        click(R.id.tvSelectExams)
        waitUntil { text(R.id.tvSelectedChapters) == s(R.string.all_selected) }
        assertEquals(listOf(3, 5), selected())
        go(R.id.btnNext, R.id.examPrepExamSettingsFragment)
        // The maximum is the total of the deck counts: 2 + 1 = 3.
        waitUntil { text(R.id.tvMaxQuestions) == "3" }
        go(R.id.startExam, R.id.examPrepExamQuestionsFragment)
        waitUntil { text(R.id.current_question_Number) == "Question 1 of 3" }
        val q = shown()
        assertTrue(q.id in setOf(9, 10, 17))
        // A right answer takes the question out of the deck.
        pick(q.correctAnswers)
        // A right answer removes that question from the deck, and the other two stay.
        waitUntil { deck(3, 5) == setOf(9, 10, 17) - q.id }
    }

    @Test
    fun aStudyDeckHoldingFewerQuestionsThanItsCountStillStarts() {
        // The app closed mid-exam after a deck change: chapter 3 counts 2 deck questions and holds 1.
        openExamPrep {
            questions.updateStudyDeckStatusWithId(true, 9)
            chapters.updateStudyDeckCountInChapter(3, 2)
        }
        waitUntil { hub().studyDeckList.size == 1 }
        go(R.id.reviewMyStudyDeck, R.id.examPrepStudyDeckFragment)
        waitUntil { find<RecyclerView>(R.id.recycler_view_take_exam)?.adapter?.itemCount == 1 }
        click(R.id.tvSelectExams)
        rows(R.id.recycler_view_take_exam)[0].performClick()
        waitUntil { text(R.id.tvSelectedChapters) == s(R.string.all_selected) }
        go(R.id.btnNext, R.id.examPrepExamSettingsFragment)
        // The maximum follows the stored count of 2, but the exam is built from the one question
        // the deck holds.
        waitUntil { text(R.id.tvMaxQuestions) == "2" }
        go(R.id.startExam, R.id.examPrepExamQuestionsFragment)
        waitUntil { text(R.id.current_question_Number) == "Question 1 of 1" }
    }

    @Test
    fun reportsShowPercentPerChapterTapStartsAnExamAndInfoSheet() {
        openExamPrep {
            // With 3 of 4 right in chapter 1 and 1 of 4 in chapter 2, the reports read 75% and 25%
            // and the hub totals 4 correct.
            chapters.updateSDAndAnswerInput(1, 0, 3, 4)
            chapters.updateSDAndAnswerInput(2, 0, 1, 4)
        }
        waitUntil { hub().noOfCorrectQuestions == 4 }
        go(R.id.viewReports, R.id.examPrepViewReportFragment)
        waitUntil { find<RecyclerView>(R.id.rVExamReports)?.adapter?.itemCount == 15 }
        val reports = rows(R.id.rVExamReports)
        // Each row shows its percentage and a progress value. Without a purchase, only chapter 1
        // is at full alpha; the others are at 0.5, whatever their score.
        assertEquals(listOf("Chapter 1 75.0% 75 1.0", "Chapter 2 25.0% 25 0.5", "Chapter 3 0.0% 0 0.5"), reports.take(3).map {
            "${it.text(R.id.tvChapterNumber)} ${it.text(R.id.tvReportPercentage)} ${it.f<ProgressBar>(R.id.pbReports).progress} ${it.alpha}"
        })
        menu(R.id.action_exam_info)
        // The info dialog is a child of the reports fragment under the tag "Reports".
        val info = fragment().childFragmentManager.findFragmentByTag("Reports") as ReportsInfoDialogFragment
        assertTrue(info.dialog!!.isShowing)
        info.dismiss(); idle()
        // Tapping a dimmed chapter stays on reports, while tapping chapter 1 opens its exam
        // settings with it selected.
        reports[1].performClick(); idle()
        assertEquals(R.id.examPrepViewReportFragment, destination)
        reports[0].performClick()
        waitUntil { destination == R.id.examPrepExamSettingsFragment && text(R.id.tvMaxQuestions) == "4" }
        assertEquals(listOf(1), selected())
    }
}
