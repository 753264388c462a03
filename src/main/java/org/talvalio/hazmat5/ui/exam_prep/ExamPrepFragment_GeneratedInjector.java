/*
 * Declares one entry point that injects dependencies into an ExamPrepFragment.
 */
package org.talvalio.hazmat5.ui.exam_prep;

public interface ExamPrepFragment_GeneratedInjector {
  void injectExamPrepFragment(ExamPrepFragment examPrepFragment);
}
