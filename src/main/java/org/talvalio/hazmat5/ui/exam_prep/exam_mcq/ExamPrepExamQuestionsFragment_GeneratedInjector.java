/*
 * Declares the method through which Hilt injects dependencies into an
 * ExamPrepExamQuestionsFragment.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_mcq;

public interface ExamPrepExamQuestionsFragment_GeneratedInjector {
  void injectExamPrepExamQuestionsFragment(
      ExamPrepExamQuestionsFragment examPrepExamQuestionsFragment);
}
