/*
 * Builds navigation actions from the courses screen to the courses web view, carrying one
 * CoursesEntity as the "chapter" argument. The constructor is private, so the companion factory is
 * the way to get a NavDirections. The private data class holds the chapter and writes it into a
 * new Bundle each time arguments is read.
 */
package org.talvalio.hazmat5.ui.courses

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity

class CoursesFragmentDirections private constructor() {
    private data class ActionNavCoursesFragmentToCoursesWebViewFragment(
        val chapter: CoursesEntity
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_nav_coursesFragment_to_coursesWebViewFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CoursesEntity::class.java)) {
                result.putParcelable("chapter", this.chapter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CoursesEntity::class.java)) {
                result.putSerializable("chapter", this.chapter as Serializable)
            } else {
                // The failure happens when arguments is read during navigation, not when the
                // directions object is created.
                throw UnsupportedOperationException(
                    CoursesEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        fun actionNavCoursesFragmentToCoursesWebViewFragment(chapter: CoursesEntity): NavDirections =
            ActionNavCoursesFragmentToCoursesWebViewFragment(chapter)
    }
}
