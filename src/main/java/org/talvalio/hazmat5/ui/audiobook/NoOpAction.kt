package org.talvalio.hazmat5.ui.audiobook

// Provide a default no-op action.
val noOpAction: () -> Unit = {}
