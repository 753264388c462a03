/*
 * Declares the single method through which an ExamPrepViewReportFragment receives its injected
 * dependencies.
 */
package org.talvalio.hazmat5.ui.exam_prep.view_reports;

public interface ExamPrepViewReportFragment_GeneratedInjector {
  void injectExamPrepViewReportFragment(ExamPrepViewReportFragment examPrepViewReportFragment);
}
