/*
 * Declares the single method through which an IdentifyQuizFragment receives its injected
 * dependencies.
 */
package org.talvalio.hazmat5.ui.identify;

public interface IdentifyQuizFragment_GeneratedInjector {
  void injectIdentifyQuizFragment(IdentifyQuizFragment identifyQuizFragment);
}
