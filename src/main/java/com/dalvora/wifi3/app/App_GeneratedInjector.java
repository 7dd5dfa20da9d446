/*
 * Declares the single hook that injects dependencies into an App instance.
 */
package com.dalvora.wifi3.app;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
