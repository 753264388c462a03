/*
 * Declares the method Hilt uses to inject an ExamPrepStudyDeckFragment's dependencies.
 */
package org.talvalio.hazmat5.ui.exam_prep.study_deck;

public interface ExamPrepStudyDeckFragment_GeneratedInjector {
  void injectExamPrepStudyDeckFragment(ExamPrepStudyDeckFragment examPrepStudyDeckFragment);
}
