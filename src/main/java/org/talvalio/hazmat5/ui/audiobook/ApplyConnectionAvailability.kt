/*
 * Forwards a Boolean connectivity result to the given view model.
 */
package org.talvalio.hazmat5.ui.audiobook

suspend fun applyConnectionAvailability(model: AudiobookViewModel, isAvailable: Boolean) {
    model.setConnectionAvailability(isAvailable)
}
