/*
 * Declares the single method that writes App's injected fields from the component.
 */
package app.di;

import kg.stark.designertools.App;

/**
 * Injects the application's members; GeneratedApplication calls it once.
 */
public interface AppGeneratedInjector {
  void injectApp(App app);
}
