/*
 * Declares one entry point that injects dependencies into an AllAudiobooksFragment.
 */
package org.talvalio.hazmat5.ui.audiobook.all;

public interface AllAudiobooksFragment_GeneratedInjector {
  void injectAllAudiobooksFragment(AllAudiobooksFragment allAudiobooksFragment);
}
