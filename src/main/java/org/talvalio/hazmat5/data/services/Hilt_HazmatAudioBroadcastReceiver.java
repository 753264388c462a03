/*
 * Delays the receiver's injection until a broadcast arrives, then performs it once per instance,
 * guarded by a volatile flag and a lock.
 */
package org.talvalio.hazmat5.data.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HazmatAudioBroadcastReceiver: the first onReceive injects the receiver from the
 * application's singleton component.
 */
public abstract class Hilt_HazmatAudioBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Subclasses must call this before touching injected fields, because injection happens here and
   * not in the constructor.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The volatile check skips the lock once injected; the second check inside it stops two
    // concurrent broadcasts from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((HazmatAudioBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectHazmatAudioBroadcastReceiver(UnsafeCasts.<HazmatAudioBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
