/*
 * Converts the single required Boolean argument fromStudyDeck between a typed object and either a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "fromStudyDeck", and fromBundle and fromSavedStateHandle read that same key back, so the key
 * must stay identical in all four places. Reading never falls back to a default: a missing key, or
 * a null value in the handle, throws IllegalArgumentException.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExamPrepExamSettingsFragmentArgs(
    val fromStudyDeck: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromStudyDeck", this.fromStudyDeck)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["fromStudyDeck"] = this.fromStudyDeck
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExamPrepExamSettingsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ExamPrepExamSettingsFragmentArgs::class.java.classLoader
            val __fromStudyDeck : Boolean
            // The containsKey check matters because getBoolean alone returns false for an absent
            // key, which would let a missing argument pass silently as fromStudyDeck = false.
            if (bundle.containsKey("fromStudyDeck")) {
                __fromStudyDeck = bundle.getBoolean("fromStudyDeck")
            } else {
                throw IllegalArgumentException("Required argument \"fromStudyDeck\" is missing and does not have an android:defaultValue")
            }
            return ExamPrepExamSettingsFragmentArgs(__fromStudyDeck)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExamPrepExamSettingsFragmentArgs {
            // The local is nullable because the handle can hold null under a key that is present,
            // which the check below rejects.
            val __fromStudyDeck : Boolean?
            if (savedStateHandle.contains("fromStudyDeck")) {
                __fromStudyDeck = savedStateHandle["fromStudyDeck"]
                if (__fromStudyDeck == null) {
                    throw IllegalArgumentException("Argument \"fromStudyDeck\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromStudyDeck\" is missing and does not have an android:defaultValue")
            }
            return ExamPrepExamSettingsFragmentArgs(__fromStudyDeck)
        }
    }
}
