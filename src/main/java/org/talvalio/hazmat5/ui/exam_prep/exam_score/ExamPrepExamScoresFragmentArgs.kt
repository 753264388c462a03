/*
 * Holds the score screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. It uses the keys "userInputList" and "noOfSkippedQuestions". The list is
 * stored as a Parcelable array and cast element by element back to ExamScoreDTO when read. Both
 * readers throw IllegalArgumentException when a key is missing or a value is null, so a built
 * instance always has a non-null list and a count.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_score

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExamPrepExamScoresFragmentArgs(
  val userInputList: Array<org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO>,
  val noOfSkippedQuestions: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("userInputList", this.userInputList)
    result.putInt("noOfSkippedQuestions", this.noOfSkippedQuestions)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The SavedStateHandle receives the array itself, not a copy.
    result.set("userInputList", this.userInputList)
    result.set("noOfSkippedQuestions", this.noOfSkippedQuestions)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExamPrepExamScoresFragmentArgs {
      // The class loader is set so that ExamScoreDTO entries can be unparcelled from the bundle.
      bundle.classLoader = ExamPrepExamScoresFragmentArgs::class.java.classLoader
      val __userInputList : Array<org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO>?
      if (bundle.containsKey("userInputList")) {
        val userInputList = bundle.getParcelableArray("userInputList")
        if (userInputList != null) {
          // getParcelableArray returns Parcelable elements, so each one is cast. An element of any
          // other type throws ClassCastException.
          __userInputList = userInputList.map { it as org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO
          }.toTypedArray()
        } else {
          __userInputList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"userInputList\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null also fails, because the list is declared non-null.
      if (__userInputList == null) {
        throw IllegalArgumentException("Argument \"userInputList\" is marked as non-null but was passed a null value.")
      }
      val __noOfSkippedQuestions : Int
      if (bundle.containsKey("noOfSkippedQuestions")) {
        // This reads the value only after containsKey has confirmed it. Otherwise getInt would
        // silently return 0.
        __noOfSkippedQuestions = bundle.getInt("noOfSkippedQuestions")
      } else {
        throw IllegalArgumentException("Required argument \"noOfSkippedQuestions\" is missing and does not have an android:defaultValue")
      }
      return ExamPrepExamScoresFragmentArgs(__userInputList, __noOfSkippedQuestions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExamPrepExamScoresFragmentArgs {
      val __userInputList : Array<org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO>?
      if (savedStateHandle.contains("userInputList")) {
        // The stored value is cast as a nullable Parcelable array, so both an absent value and a
        // null value reach the check below.
        val userInputList = savedStateHandle["userInputList"] as Array<Parcelable>?
        if (userInputList != null) {
          __userInputList = userInputList.map { it as org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO
          }.toTypedArray()
        } else {
          __userInputList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"userInputList\" is missing and does not have an android:defaultValue")
      }
      if (__userInputList == null) {
        throw IllegalArgumentException("Argument \"userInputList\" is marked as non-null but was passed a null value")
      }
      val __noOfSkippedQuestions : Int?
      if (savedStateHandle.contains("noOfSkippedQuestions")) {
        __noOfSkippedQuestions = savedStateHandle["noOfSkippedQuestions"]
        // The value is read as Int?, so a stored null is caught here rather than unboxed.
        if (__noOfSkippedQuestions == null) {
          throw IllegalArgumentException("Argument \"noOfSkippedQuestions\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"noOfSkippedQuestions\" is missing and does not have an android:defaultValue")
      }
      return ExamPrepExamScoresFragmentArgs(__userInputList, __noOfSkippedQuestions)
    }
  }
}
