package org.talvalio.hazmat5.ui.videos.adapter
