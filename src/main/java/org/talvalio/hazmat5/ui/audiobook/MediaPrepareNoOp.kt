/*
 * A single shared callback that does nothing when invoked.
 */
package org.talvalio.hazmat5.ui.audiobook

private object MediaPrepareNoOp : () -> Unit {
    override fun invoke() {

    }
}
