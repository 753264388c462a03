/*
 * Declares the method Hilt uses to inject an ExamPrepExamSettingsFragment's dependencies.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_settings;

public interface ExamPrepExamSettingsFragment_GeneratedInjector {
  void injectExamPrepExamSettingsFragment(ExamPrepExamSettingsFragment examPrepExamSettingsFragment);
}
