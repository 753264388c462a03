/*
 * Declares one entry point that injects dependencies into a CoursesWebViewFragment.
 */
package org.talvalio.hazmat5.ui.courses;

public interface CoursesWebViewFragment_GeneratedInjector {
  void injectCoursesWebViewFragment(CoursesWebViewFragment coursesWebViewFragment);
}
