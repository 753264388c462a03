/*
 * Carries one required CoursesEntity to the course web-view screen under the key "chapter", and
 * reads it back from a Bundle or a SavedStateHandle. Both writers and both readers make the same
 * runtime check on CoursesEntity's class. Because of this, args written by toBundle and read by
 * fromBundle (or written and read through the handle pair) come back equal. Parcelable is tried
 * before Serializable, and a class that is neither makes every method throw
 * UnsupportedOperationException.
 */
package org.talvalio.hazmat5.ui.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity

data class CoursesWebViewFragmentArgs(
  val chapter: CoursesEntity
) : NavArgs {
  /**
   * The suppression is needed because the cast is written against the static type. It only runs
   * after isAssignableFrom has confirmed the interface at runtime, so it cannot fail there.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle() : Bundle {
    val result = Bundle()
    // A class that implements both interfaces is stored as Parcelable, because this branch is
    // checked first.
    if (Parcelable::class.java.isAssignableFrom(CoursesEntity::class.java)) {
      result.putParcelable("chapter", this.chapter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CoursesEntity::class.java)) {
      result.putSerializable("chapter", this.chapter as Serializable)
    } else {
      throw UnsupportedOperationException(CoursesEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle() : SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CoursesEntity::class.java)) {
      result.set("chapter", this.chapter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CoursesEntity::class.java)) {
      result.set("chapter", this.chapter as Serializable)
    } else {
      throw UnsupportedOperationException(CoursesEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle) : CoursesWebViewFragmentArgs {
      // Setting the class loader before get lets the stored entity be rebuilt using the app's own
      // classes.
      bundle.setClassLoader(CoursesWebViewFragmentArgs::class.java.classLoader)
      val __chapter : CoursesEntity?
      if (bundle.containsKey("chapter")) {
        if (Parcelable::class.java.isAssignableFrom(CoursesEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CoursesEntity::class.java)) {
          __chapter = bundle.get("chapter") as CoursesEntity?
        } else {
          throw UnsupportedOperationException(CoursesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key. Both end in
        // IllegalArgumentException, so the constructor only ever receives a non-null entity.
        if (__chapter == null) {
          throw IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue")
      }
      return CoursesWebViewFragmentArgs(__chapter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : CoursesWebViewFragmentArgs {
      val __chapter : CoursesEntity?
      if (savedStateHandle.contains("chapter")) {
        if (Parcelable::class.java.isAssignableFrom(CoursesEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CoursesEntity::class.java)) {
          __chapter = savedStateHandle.get<CoursesEntity?>("chapter")
        } else {
          throw UnsupportedOperationException(CoursesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chapter == null) {
          throw IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue")
      }
      return CoursesWebViewFragmentArgs(__chapter)
    }
  }
}
