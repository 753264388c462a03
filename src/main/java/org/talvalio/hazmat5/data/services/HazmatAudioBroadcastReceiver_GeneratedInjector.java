/*
 * Declares the single method that fills in a HazmatAudioBroadcastReceiver's injected dependencies.
 */
package org.talvalio.hazmat5.data.services;

public interface HazmatAudioBroadcastReceiver_GeneratedInjector {
  void injectHazmatAudioBroadcastReceiver(HazmatAudioBroadcastReceiver hazmatAudioBroadcastReceiver);
}
