/*
 * Declares the single call a component uses to inject a DeviceInfoActivity.
 */
package wseemann.media.romote.activity;

public interface DeviceInfoActivity_GeneratedInjector {
  void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity);
}
