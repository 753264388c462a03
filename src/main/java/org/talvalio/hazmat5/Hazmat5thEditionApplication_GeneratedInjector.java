/*
 * Holds the one injection method, which Hilt_Hazmat5thEditionApplication.onCreate calls with the
 * application itself.
 */
package org.talvalio.hazmat5;

/**
 * The singleton component implements this to fill the application's injected fields.
 */
public interface Hazmat5thEditionApplication_GeneratedInjector {
  void injectHazmat5thEditionApplication(Hazmat5thEditionApplication hazmat5thEditionApplication);
}
