/*
 * Holds shared UI helpers for transient messages, dialogs, visibility inside a MotionLayout,
 * delayed main-thread work, guarded navigation and capitalising text. Fragment.navigate, navigate
 * and NavController.safeNavigate form one chain: first the fragment-attached check, then the
 * destination check, then the NavController's own navigate. Where a helper exists both as an
 * extension and as a plain function, @JvmName keeps their JVM signatures apart for Java callers.
 */
package org.talvalio.hazmat5.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import org.talvalio.hazmat5.R

/**
 * backgroundColor and textColor are colour resource ids, not colour ints.
 */
fun showSnackBar(
    msg: String,
    viewRoot: View,
    activity: Activity?,
    backgroundColor: Int = R.color.cardview_dark_background,
    textColor: Int = R.color.app_yellow,
    enableAction: Boolean = true,
    enableTopGravity: Boolean = false,
) {
    // Bold text is applied only to top-gravity snackbars.
    val content: CharSequence =
        if (enableTopGravity) {
            SpannableString(msg).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            msg
        }
    // LENGTH_SHORT, so the snackbar hides by itself unless its action dismisses it first.
    val snack = Snackbar.make(viewRoot, content, Snackbar.LENGTH_SHORT)
    // Resources.getColor(int, Theme) needs API 23. Below that, the snackbar keeps its default
    // colours.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The background colour is resolved without a theme. The text colour below uses the
        // activity's theme when activity is not null.
        snack.setBackgroundTint(viewRoot.resources.getColor(backgroundColor, null))
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        snack.setTextColor(viewRoot.resources.getColor(textColor, activity?.theme))
    }

    if (enableTopGravity) {
        // ConstraintLayout params are reused unchanged. FrameLayout params are copied, get TOP
        // gravity and make the snackbar full-width; viewRoot's own params stay as they are. Any
        // other params type throws ClassCastException in the else branch.
        var viewParams: ViewGroup.LayoutParams =
            if (viewRoot.layoutParams is ConstraintLayout.LayoutParams) {
                viewRoot.layoutParams as ConstraintLayout.LayoutParams
            } else if (viewRoot.layoutParams is FrameLayout.LayoutParams) {
                // The copy constructor keeps the source margins; gravity, height and width are
                // then overwritten on the copy only.
                FrameLayout.LayoutParams(viewRoot.layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.TOP
                }.also {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                viewRoot.layoutParams as FrameLayout.LayoutParams
            }

        snack.view.layoutParams = viewParams
        // The slide animation is set only for top-gravity snackbars; others keep the library's
        // default animation.
        snack.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
    }
    if (enableAction) {
        // This colour is resolved through ContextCompat, so unlike the two tints above it applies
        // below API 23 as well.
        snack.setActionTextColor(ContextCompat.getColor(viewRoot.context, R.color.app_yellow))
        // The action only dismisses the snackbar.
        snack.setAction(viewRoot.context.getString(R.string.okay)) {
            snack.dismiss()
        }
    }
    snack.show()
}

/**
 * icon is a drawable resource id. The single button only dismisses the dialog.
 */
fun infoDialog(context: Context, title: String, message: String, icon: Int = R.drawable.ic_audio_book_24dp) {
    // The dialog is built and shown at once and is not returned to the caller.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setIcon(icon)
        .setPositiveButton("Ok") { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        .create()
        .show()
}

/**
 * The parent must be a MotionLayout, or the cast throws ClassCastException. Visibility is written
 * into every constraint set so that a transition does not restore the old value.
 */
fun View.setVisibilityForMotion(visibility: Int) {
    (parent as MotionLayout).apply {
        constraintSetIds.forEach {
            // An id with no constraint set gives null and is skipped.
            getConstraintSet(it)?.let { set ->
                set.setVisibility(this@setVisibilityForMotion.id, visibility)
                // applyTo pushes each updated set onto the layout right away, so the new
                // visibility shows without waiting for a transition.
                set.applyTo(this)
            }
        }
    }
}

/**
 * Runs action on the main thread after delayMillis milliseconds.
 */
fun startHandler(delayMillis: Long, action: () -> Unit) {
    // Creates a new Handler on every call and returns no handle, so the posted action cannot be
    // removed later.
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}

/**
 * Navigates only while the fragment is added and its current destination has the action, so a
 * late callback or a second tap does nothing instead of throwing.
 */
@JvmName("navigateFrom")
fun Fragment.navigate(directions: NavDirections) = navigate(this, directions)

fun navigate(fragment: Fragment, directions: NavDirections) {
    if (fragment.isAdded) fragment.findNavController().safeNavigate(directions)
}

fun NavController.safeNavigate(directions: NavDirections) {
    // Here navigate(directions) is NavController's own member, not the top-level function. If
    // there is no current destination, or it doesn't know the action id, nothing happens.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/**
 * Upper-cases the first character and keeps the rest as it is.
 */
@JvmName("capitalizeFirstLetterOf")
fun String.capitalizeFirstLetter(): String = replaceFirstChar { it.uppercase() }

/**
 * The extension is exposed to Java as capitalizeFirstLetterOf for the same signature reason.
 * "hazmat" becomes "Hazmat", and an empty string stays empty.
 */
fun capitalizeFirstLetter(text: String): String = text.capitalizeFirstLetter()
