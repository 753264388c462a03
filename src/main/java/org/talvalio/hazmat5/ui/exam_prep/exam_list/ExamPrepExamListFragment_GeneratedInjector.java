/*
 * Declares one entry point that injects dependencies into an ExamPrepExamListFragment.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_list;

public interface ExamPrepExamListFragment_GeneratedInjector {
  void injectExamPrepExamListFragment(ExamPrepExamListFragment examPrepExamListFragment);
}
