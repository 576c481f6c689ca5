/*
 * Supplies a DeviceDatabase by passing a Context to DeviceModule.INSTANCE.provideDeviceDatabase.
 * get fetches the Context from the stored provider on every call. The static provideDeviceDatabase
 * serves callers that already have a Context.
 */
package wseemann.media.romote.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.database.device.DeviceDatabase;

public final class DeviceModule_ProvideDeviceDatabaseFactory implements Factory<DeviceDatabase> {
  private final Provider<Context> contextProvider;

  private DeviceModule_ProvideDeviceDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceDatabase get() {
    return provideDeviceDatabase(contextProvider.get());
  }

  public static DeviceModule_ProvideDeviceDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DeviceModule_ProvideDeviceDatabaseFactory(contextProvider);
  }

  public static DeviceDatabase provideDeviceDatabase(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideDeviceDatabase(context));
  }
}
