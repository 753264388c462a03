/*
 * Declares the single method through which an IdentifyFragment receives its injected dependencies.
 */
package org.talvalio.hazmat5.ui.identify;

public interface IdentifyFragment_GeneratedInjector {
  void injectIdentifyFragment(IdentifyFragment identifyFragment);
}
