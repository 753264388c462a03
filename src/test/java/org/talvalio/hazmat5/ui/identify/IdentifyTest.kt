/*
 * Robolectric tests for the Identify screen and its picture quiz, which runs over twelve rows with
 * ids 0 to 11. Each test first marks every row answered except the ones it names. It then opens
 * Identify through the More sheet and waits for the unanswered counter before working the start,
 * reset, answer, next, exit and recreate paths. The view helpers read from the navigation host's
 * current fragment, so they follow whichever screen is showing. unanswered() reads the DAO
 * directly to check what the UI stored.
 */
package org.talvalio.hazmat5.ui.identify

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.dao.IdentifyDao
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.launchMainActivity
import org.talvalio.hazmat5.waitUntil

/** The identify quiz jobs, from MainActivity's More sheet -> Identify. */
@RunWith(RobolectricTestRunner::class)
class IdentifyTest {
    /**
     * Reassigned by openIdentify and after each recreate, since a recreated controller gives a new
     * activity instance.
     */
    private lateinit var activity: MainActivity
    private val dao: IdentifyDao by lazy { AppComponent.provided("identifyDao") }
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * A getter, so each read reflects the current navigation state; it is null until the graph has
     * a destination.
     */
    private val destination get() = host().navController.currentDestination?.id
    /**
     * Searches only the view of the fragment currently shown; returns null while no such fragment
     * or view exists.
     */
    private fun <T : View> find(id: Int): T? = host().childFragmentManager.primaryNavigationFragment?.view?.findViewById(id)
    private fun <T : View> v(id: Int): T = find(id)!!
    /**
     * Never throws: a missing view gives the string "null", which lets waitUntil poll before the
     * screen is built.
     */
    private fun text(id: Int) = find<TextView>(id)?.text.toString()
    /**
     * Idles after the click so the change it triggers has run before the caller checks.
     */
    private fun click(id: Int) = v<View>(id).performClick().also { idle() }
    /**
     * Sorted, so the result compares equal whatever order the query returns.
     */
    private fun unanswered() = runBlocking { dao.getAllUnansweredIdentifyQuizList().map { it._id }.sorted() }
    /**
     * Index 0 to 3 selects the first to fourth answer button; any other index throws.
     */
    private fun option(i: Int) = v<RadioButton>(listOf(R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4)[i])
    /**
     * Robolectric's shadow gives the resource id the background was created from, so answer marks
     * compare as drawable ids.
     */
    private fun RadioButton.bg() = shadowOf(background).createdFromResId

    /** Marks every row answered except [open], then opens Identify from the More sheet. */
    private fun openIdentify(open: List<Int>, launch: () -> MainActivity = ::launchMainActivity) {
        // Writes 1 for each row not in open; for open = [1, 5, 9], nine rows are marked and 3 of
        // 12 stay unanswered.
        runBlocking { (0..11).minus(open).forEach { dao.updateIdentifyQuizQuestion(it, 1) } }
        activity = launch()
        // Idling lets the More sheet open before its Identify entry is tapped.
        activity.binding.bottomNavView.findViewById<View>(R.id.nav_moreBottomSheet)!!.performClick(); idle()
        activity.binding.optionsBottomSheet.optionsSheetParentLayout.findViewById<View>(R.id.nav_identifyFragment)!!.performClick()
        // The counter shows unanswered over total, e.g. "3 / 12" for three open rows, which also
        // proves the screen read the seeded DAO.
        waitUntil { destination == R.id.nav_identifyFragment && text(R.id.tvCurrentLeftOutOfTotal) == "${open.size} / 12" }
    }

    private fun startQuiz() {
        click(R.id.btnStartIdentifyQuiz)
        // A non-empty first option means the question has loaded, not just that the quiz screen is
        // showing.
        waitUntil { destination == R.id.identifyQuizFragment && find<TextView>(R.id.option_1)?.text?.isNotEmpty() == true }
    }

    /** The row shown, found by its label "Q : <_id + 1>". */
    private fun shownId() = text(R.id.tvQuestionNumber).removePrefix("Q : ").toInt() - 1

    @Test
    fun showsUnansweredOutOfTotal() {
        openIdentify((0..11).toList())
        assertEquals(View.VISIBLE, v<View>(R.id.btnStartIdentifyQuiz).visibility)
        assertEquals(View.GONE, v<View>(R.id.btnResetIdentifyQuiz).visibility)
        // Marking row 4 answered directly in the DAO must update the counter with no UI action.
        runBlocking { dao.updateIdentifyQuizQuestion(4, 1) }
        waitUntil { text(R.id.tvCurrentLeftOutOfTotal) == "11 / 12" }
        assertEquals(View.VISIBLE, v<View>(R.id.btnResetIdentifyQuiz).visibility)
    }

    @Test
    fun resetProgressAfterConfirmation() {
        openIdentify(listOf(3))
        assertEquals(View.VISIBLE, v<View>(R.id.btnResetIdentifyQuiz).visibility)
        click(R.id.btnResetIdentifyQuiz)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.reset_progress_confirmation),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Cancelling leaves the data as it was, so row 3 is still the only unanswered one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        assertEquals(listOf(3), unanswered())
        click(R.id.btnResetIdentifyQuiz)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming clears every answer, so all twelve rows are unanswered again and the reset
        // button hides.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { text(R.id.tvCurrentLeftOutOfTotal) == "12 / 12" }
        assertEquals((0..11).toList(), unanswered())
        assertEquals(View.GONE, v<View>(R.id.btnResetIdentifyQuiz).visibility)
    }

    @Test
    fun quizWrongThenRightAnswerNextAndFinish() {
        openIdentify(listOf(2, 7))
        startQuiz()
        val first = shownId()
        // Maps each open row to the index of its correct option.
        val right = mapOf(2 to 2, 7 to 3)
        // The picture is the drawable named from the row id with three digits; row 7, for example,
        // uses identify_007.
        assertEquals(activity.resources.getIdentifier("identify_%03d".format(first), "drawable", activity.packageName),
            shadowOf(v<ImageView>(R.id.ivPicture).drawable).createdFromResId)
        // Rows 2 and 7 have the same options.
        assertEquals(listOf("Steel drum", "Plastic pail", "Glass bottle", "Paper bag"), (0..3).map { option(it).text.toString() })
        assertEquals(listOf(true, "Placeholder picture"), listOf(option(0).isEnabled, text(R.id.tvPictureCourtesy)))
        // A wrong answer shows both colours and leaves the row unanswered.
        val wrong = (right.getValue(first) + 1) % 4
        option(wrong).performClick(); idle()
        assertEquals(R.drawable.answer_incorrect_bg, option(wrong).bg())
        assertEquals(R.drawable.answer_correct_bg, option(right.getValue(first)).bg())
        assertEquals(false, option(0).isEnabled)
        assertEquals(listOf(2, 7), unanswered())
        assertEquals(activity.getString(R.string.next), text(R.id.question_next))
        click(R.id.question_next)
        val second = shownId()
        assertEquals(setOf(2, 7), setOf(first, second))
        // The next question starts with plain backgrounds, so the previous answer's marks are
        // cleared.
        assertEquals(R.drawable.radio_button_style, option(wrong).bg())
        // A right answer marks the row answered; on the last picture the button finishes.
        option(right.getValue(second)).performClick()
        waitUntil { unanswered() == listOf(first) }
        assertEquals(activity.getString(R.string.finish), text(R.id.question_next))
        click(R.id.question_next)
        waitUntil { destination == R.id.nav_identifyFragment && text(R.id.tvCurrentLeftOutOfTotal) == "1 / 12" }
    }

    @Test
    fun exitItemLeavesTheQuiz() {
        openIdentify(listOf(1, 5, 9))
        startQuiz()
        // Fires the toolbar's exit item directly, as if it were chosen from the menu.
        activity.binding.appToolBar.menu.performIdentifierAction(R.id.action_exit_exam, 0); idle()
        waitUntil { destination == R.id.nav_identifyFragment }
        assertEquals("3 / 12", text(R.id.tvCurrentLeftOutOfTotal))
    }

    @Test
    fun leavingAndComingBackKeepsTheListAndPicture() {
        // Building the controller here lets the test recreate this same activity later.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        openIdentify(listOf(1, 5, 9)) { controller.setup().get() }
        startQuiz()
        val shown = shownId()
        controller.recreate()
        activity = controller.get(); idle()
        waitUntil { destination == R.id.identifyQuizFragment && find<TextView>(R.id.option_1)?.text?.isNotEmpty() == true }
        assertEquals(shown, shownId())
        // Skipping through: three pictures, as before, then back to Identify.
        val seen = mutableListOf(shownId())
        // Skips while the button reads skip; the cap of 5 stops a quiz that never ends, and
        // leaving the quiz screen also ends the loop.
        while (text(R.id.question_next) == activity.getString(R.string.skip) && seen.size < 5) {
            click(R.id.question_next)
            if (destination == R.id.identifyQuizFragment) seen += shownId() else break
        }
        assertEquals(setOf(1, 5, 9), seen.toSet())
        // Three distinct ids in three steps means that no picture repeats and none is lost across
        // the recreate.
        assertEquals(3, seen.size)
    }

    @Test
    fun anAnswerKeepsItsMarksWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        openIdentify(listOf(2, 7)) { controller.setup().get() }
        startQuiz()
        val right = mapOf(2 to 2, 7 to 3).getValue(shownId())
        val wrong = (right + 1) % 4
        option(wrong).performClick(); idle()
        controller.recreate()
        activity = controller.get(); idle()
        waitUntil { destination == R.id.identifyQuizFragment && find<TextView>(R.id.option_1)?.text?.isNotEmpty() == true }
        // After the recreate, the chosen wrong option still shows the incorrect background and the
        // right one the correct background.
        assertEquals(listOf(R.drawable.answer_incorrect_bg, R.drawable.answer_correct_bg), listOf(option(wrong).bg(), option(right).bg()))
        assertEquals(listOf(false, activity.getString(R.string.next)), listOf(option(0).isEnabled, text(R.id.question_next)))
    }
}
