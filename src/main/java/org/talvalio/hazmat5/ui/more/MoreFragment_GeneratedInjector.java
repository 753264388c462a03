/*
 * Declares the single method through which a MoreFragment receives its injected dependencies.
 */
package org.talvalio.hazmat5.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
