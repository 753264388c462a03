/*
 * Declares the one call through which a MainActivity receives its injected dependencies.
 */
package org.talvalio.hazmat5;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
