/*
 * Fills the deviceManager field of a RomoteApplication for Dagger. create wraps a DeviceManager
 * provider, and each injectMembers call takes one value from it and hands it to the static
 * injectDeviceManager.
 */
package wseemann.media.romote;

import dagger.MembersInjector;
import dagger.internal.Provider;

import wseemann.media.romote.device.DeviceManager;

public final class RomoteApplication_MembersInjector implements MembersInjector<RomoteApplication> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private RomoteApplication_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public void injectMembers(RomoteApplication instance) {
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static MembersInjector<RomoteApplication> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new RomoteApplication_MembersInjector(deviceManagerProvider);
  }

  /**
   * Assigns the field directly, so deviceManager must be visible to this package, and any earlier
   * value is overwritten.
   */
  public static void injectDeviceManager(RomoteApplication instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
