/*
 * Declares the method Hilt uses to inject an ExamPrepExamScoresFragment's dependencies.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_score;

public interface ExamPrepExamScoresFragment_GeneratedInjector {
  void injectExamPrepExamScoresFragment(ExamPrepExamScoresFragment examPrepExamScoresFragment);
}
