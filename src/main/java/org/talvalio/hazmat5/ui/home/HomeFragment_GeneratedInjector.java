/*
 * Declares the single method through which a HomeFragment receives its injected dependencies.
 */
package org.talvalio.hazmat5.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
