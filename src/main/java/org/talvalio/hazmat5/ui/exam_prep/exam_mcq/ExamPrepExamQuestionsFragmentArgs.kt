/*
 * Carries the five required arguments of the exam questions screen and converts them to and from a
 * Bundle and a SavedStateHandle under fixed string keys. The two "to" methods write every field
 * under its property name. The two "from" methods read the same keys back and throw
 * IllegalArgumentException at the first absent key, so a round trip gives an equal object. The key
 * strings must match across all four methods: renaming one in only one place makes every later
 * read of it fail.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_mcq

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, equality, hashCode and copy come from these five fields. NavArgs marks it as an
 * argument holder for the navigation library.
 */
data class ExamPrepExamQuestionsFragmentArgs(
    val numberOfQuestions: Int,
    val isFeedbackEnabled: Boolean,
    val isStudyDeckEnabled: Boolean,
    val noOfAttempts: Int,
    val fromStudyDeck: Boolean
) : NavArgs {
    /**
     * Builds a new Bundle on every call and stores each value with a typed putter, so fromBundle
     * must read it back with the matching getInt or getBoolean.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("numberOfQuestions", this.numberOfQuestions)
        result.putBoolean("isFeedbackEnabled", this.isFeedbackEnabled)
        result.putBoolean("isStudyDeckEnabled", this.isStudyDeckEnabled)
        result.putInt("noOfAttempts", this.noOfAttempts)
        result.putBoolean("fromStudyDeck", this.fromStudyDeck)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read back exactly what is
     * written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("numberOfQuestions", this.numberOfQuestions)
        result.set("isFeedbackEnabled", this.isFeedbackEnabled)
        result.set("isStudyDeckEnabled", this.isStudyDeckEnabled)
        result.set("noOfAttempts", this.noOfAttempts)
        result.set("fromStudyDeck", this.fromStudyDeck)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExamPrepExamQuestionsFragmentArgs {
            // Sets the class loader before any read, because Bundle uses it when it unparcels its
            // stored values.
            bundle.classLoader = ExamPrepExamQuestionsFragmentArgs::class.java.classLoader
            val __numberOfQuestions : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // look the same as a real count of 0.
            if (bundle.containsKey("numberOfQuestions")) {
                __numberOfQuestions = bundle.getInt("numberOfQuestions")
            } else {
                throw IllegalArgumentException("Required argument \"numberOfQuestions\" is missing and does not have an android:defaultValue")
            }

            val __isFeedbackEnabled : Boolean
            // getBoolean returns false for a missing key, so absence has to be detected separately
            // here as well.
            if (bundle.containsKey("isFeedbackEnabled")) {
                __isFeedbackEnabled = bundle.getBoolean("isFeedbackEnabled")
            } else {
                throw IllegalArgumentException("Required argument \"isFeedbackEnabled\" is missing and does not have an android:defaultValue")
            }

            val __isStudyDeckEnabled : Boolean
            if (bundle.containsKey("isStudyDeckEnabled")) {
                __isStudyDeckEnabled = bundle.getBoolean("isStudyDeckEnabled")
            } else {
                throw IllegalArgumentException("Required argument \"isStudyDeckEnabled\" is missing and does not have an android:defaultValue")
            }

            val __noOfAttempts : Int
            if (bundle.containsKey("noOfAttempts")) {
                __noOfAttempts = bundle.getInt("noOfAttempts")
            } else {
                throw IllegalArgumentException("Required argument \"noOfAttempts\" is missing and does not have an android:defaultValue")
            }

            val __fromStudyDeck : Boolean
            if (bundle.containsKey("fromStudyDeck")) {
                __fromStudyDeck = bundle.getBoolean("fromStudyDeck")
            } else {
                throw IllegalArgumentException("Required argument \"fromStudyDeck\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all five keys were present, so every local has been assigned.
            return ExamPrepExamQuestionsFragmentArgs(__numberOfQuestions, __isFeedbackEnabled,
                    __isStudyDeckEnabled, __noOfAttempts, __fromStudyDeck)
        }

        /**
         * Unlike a Bundle, the handle can hold an explicit null under a key, so each value is
         * checked both for presence and for null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExamPrepExamQuestionsFragmentArgs {
            val __numberOfQuestions : Int?
            if (savedStateHandle.contains("numberOfQuestions")) {
                __numberOfQuestions = savedStateHandle["numberOfQuestions"]
                // A key that is present but holds null gets its own error message, separate from
                // the one for a missing key.
                if (__numberOfQuestions == null) {
                    throw IllegalArgumentException("Argument \"numberOfQuestions\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberOfQuestions\" is missing and does not have an android:defaultValue")
            }

            val __isFeedbackEnabled : Boolean?
            if (savedStateHandle.contains("isFeedbackEnabled")) {
                __isFeedbackEnabled = savedStateHandle["isFeedbackEnabled"]
                if (__isFeedbackEnabled == null) {
                    throw IllegalArgumentException("Argument \"isFeedbackEnabled\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFeedbackEnabled\" is missing and does not have an android:defaultValue")
            }

            val __isStudyDeckEnabled : Boolean?
            if (savedStateHandle.contains("isStudyDeckEnabled")) {
                __isStudyDeckEnabled = savedStateHandle["isStudyDeckEnabled"]
                if (__isStudyDeckEnabled == null) {
                    throw IllegalArgumentException("Argument \"isStudyDeckEnabled\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isStudyDeckEnabled\" is missing and does not have an android:defaultValue")
            }

            val __noOfAttempts : Int?
            if (savedStateHandle.contains("noOfAttempts")) {
                __noOfAttempts = savedStateHandle["noOfAttempts"]
                if (__noOfAttempts == null) {
                    throw IllegalArgumentException("Argument \"noOfAttempts\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"noOfAttempts\" is missing and does not have an android:defaultValue")
            }

            val __fromStudyDeck : Boolean?
            if (savedStateHandle.contains("fromStudyDeck")) {
                __fromStudyDeck = savedStateHandle["fromStudyDeck"]
                if (__fromStudyDeck == null) {
                    throw IllegalArgumentException("Argument \"fromStudyDeck\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromStudyDeck\" is missing and does not have an android:defaultValue")
            }

            // The null checks above smart-cast the nullable locals, so they pass as the non-null
            // constructor parameters.
            return ExamPrepExamQuestionsFragmentArgs(__numberOfQuestions, __isFeedbackEnabled,
                    __isStudyDeckEnabled, __noOfAttempts, __fromStudyDeck)
        }
    }
}
