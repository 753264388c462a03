/*
 * Shows a dialog where the user picks a narration speed on a seek bar and hands it to
 * HazmatAudioManager. onViewCreated binds the views and seeds both currentSpeed and the bar
 * position from HazmatAudioManager.currentSpeed. The seek bar listener turns each progress value
 * back into a speed and moves the text label to sit over the thumb. The currentSpeed field is
 * shared between that listener and the OK button, so OK applies whatever speed was last shown,
 * while Cancel discards it.
 */
package org.talvalio.hazmat5.ui.audiobook.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment

import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.services.HazmatAudioManager

/**
 * The layout id given to DialogFragment is the same one onCreateView inflates itself, so the
 * overridden onCreateView decides what is shown.
 */
class NarrationSpeedDialogFragment(id: Int = R.layout.dialog_narration_speed) :
    DialogFragment(id) {

    private var sbNarrationSpeed: SeekBar? = null
    private var btnCancelSpeed: Button? = null
    private var btnOkSpeed: AppCompatButton? = null
    private var tvCurrentSpeed: TextView? = null

    /**
     * Stays at 1.0 when the manager has no value yet, so pressing OK without dragging would then
     * set normal speed.
     */
    private var currentSpeed = 1.0f

    companion object {
        const val TAG = "AUDIO_SPEED"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_narration_speed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sbNarrationSpeed = view.findViewById(R.id.sbNarrationSpeed)
        btnCancelSpeed = view.findViewById(R.id.btnCancelSpeed)
        btnOkSpeed = view.findViewById(R.id.btnOkSpeed)
        tvCurrentSpeed = view.findViewById(R.id.tvCurrentSpeed)

        HazmatAudioManager.currentSpeed.value?.apply {
            currentSpeed = this

            // Speeds run from 0.25x to 2.0x in steps of 0.25, mapped to progress 0..7
            sbNarrationSpeed?.progress = (currentSpeed * 4).toInt() - 1
            // The label is placed once the bar is laid out, with its width and the max set below.
            sbNarrationSpeed?.doOnLayout { setDynamicSpeedView(getThumbLocation(sbNarrationSpeed!!.progress)) }
        }

        btnCancelSpeed?.setOnClickListener {
            dialog?.dismiss()
        }

        btnOkSpeed?.setOnClickListener {
            // Playback speed changes only here, so dragging the bar and then cancelling leaves the
            // audio untouched.
            HazmatAudioManager.setSpeed(currentSpeed)
            dialog?.dismiss()
        }

        sbNarrationSpeed?.max = 7
        sbNarrationSpeed?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Inverse of the mapping used when seeding the bar: progress 0 gives 0.25,
                // progress 3 gives 1.0 and progress 7 gives 2.0.
                currentSpeed = (progress + 1) / 4.0f

                val place = getThumbLocation(progress)
                setDynamicSpeedView(place)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The label is only revealed on a touch, and nothing hides it again when the drag
                // stops.
                tvCurrentSpeed?.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * With a bar 400 px wide, a thumbOffset of 20 and max 7, progress 7 gives 7 * 360 / 7 = 360.
     * Integer division truncates the in-between steps, and half the thumbOffset is then added to
     * move the label further toward the thumb.
     */
    private fun setDynamicSpeedView(place: Int) {
        tvCurrentSpeed?.text = "${currentSpeed}x"
        tvCurrentSpeed?.x = sbNarrationSpeed!!.x + place + sbNarrationSpeed!!.thumbOffset / 2
    }

    // Horizontal offset of the thumb within the seek bar for the given progress
    private fun getThumbLocation(progress: Int) =
        (progress * (sbNarrationSpeed!!.width - 2 * sbNarrationSpeed!!.thumbOffset)) / sbNarrationSpeed!!.max
}
