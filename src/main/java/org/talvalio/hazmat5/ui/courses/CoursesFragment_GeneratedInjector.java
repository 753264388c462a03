/*
 * Declares one entry point that injects dependencies into a CoursesFragment.
 */
package org.talvalio.hazmat5.ui.courses;

public interface CoursesFragment_GeneratedInjector {
  void injectCoursesFragment(CoursesFragment coursesFragment);
}
