/*
 * Declares the single call a component uses to inject a ManualConnectionActivity.
 */
package wseemann.media.romote.activity;

public interface ManualConnectionActivity_GeneratedInjector {
  void injectManualConnectionActivity(ManualConnectionActivity manualConnectionActivity);
}
