/*
 * Declares one entry point that injects dependencies into an AudiobookFragment.
 */
package org.talvalio.hazmat5.ui.audiobook;

public interface AudiobookFragment_GeneratedInjector {
  void injectAudiobookFragment(AudiobookFragment audiobookFragment);
}
