/*
 * Produces a DeviceManager by passing a DeviceRepository to
 * DeviceModule.INSTANCE.provideDeviceManager. The repository is taken from the stored provider on
 * each get call, and whatever the module returns is checked for null before it is returned.
 */
package wseemann.media.romote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.device.DeviceManager;
import wseemann.media.romote.device.DeviceRepository;

public final class DeviceModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  /**
   * Queried once per get call; this class keeps no copy of the repository.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private DeviceModule_ProvideDeviceManagerFactory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DeviceManager get() {
    return provideDeviceManager(deviceRepositoryProvider.get());
  }

  public static DeviceModule_ProvideDeviceManagerFactory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceModule_ProvideDeviceManagerFactory(deviceRepositoryProvider);
  }

  public static DeviceManager provideDeviceManager(DeviceRepository deviceRepository) {
    // A null from the module method becomes an exception here rather than a null DeviceManager.
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceManager(deviceRepository));
  }
}
