/*
 * Builds a DeviceRepository from a DeviceDatabase and SharedPreferences by calling
 * DeviceModule.INSTANCE.provideDeviceRepository. Each get pulls one value from each stored
 * provider and passes both on. The static provideDeviceRepository lets a caller supply both values
 * directly, and it applies the same null check.
 */
package wseemann.media.romote.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.database.device.DeviceDatabase;
import wseemann.media.romote.device.DeviceRepository;

public final class DeviceModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final Provider<DeviceDatabase> deviceDatabaseProvider;

  /**
   * Paired with deviceDatabaseProvider; both are needed for every repository built here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private DeviceModule_ProvideDeviceRepositoryFactory(
      Provider<DeviceDatabase> deviceDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.deviceDatabaseProvider = deviceDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceRepository get() {
    // Java evaluates arguments left to right, so the database provider is always asked before the
    // preferences provider.
    return provideDeviceRepository(deviceDatabaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static DeviceModule_ProvideDeviceRepositoryFactory create(
      Provider<DeviceDatabase> deviceDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceModule_ProvideDeviceRepositoryFactory(deviceDatabaseProvider, sharedPreferencesProvider);
  }

  public static DeviceRepository provideDeviceRepository(DeviceDatabase deviceDatabase,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws when the module yields null, so a repository obtained here
    // is never null.
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceRepository(deviceDatabase, sharedPreferences));
  }
}
