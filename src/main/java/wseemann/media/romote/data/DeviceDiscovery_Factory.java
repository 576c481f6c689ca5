/*
 * Builds DeviceDiscovery objects for Dagger from a Context and a CoroutineDispatcher. create
 * stores the two providers. Each get asks both for a value and passes them to newInstance, so
 * every call constructs a new DeviceDiscovery instead of reusing one.
 */
package wseemann.media.romote.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeviceDiscovery_Factory implements Factory<DeviceDiscovery> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DeviceDiscovery_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeviceDiscovery get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static DeviceDiscovery_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeviceDiscovery_Factory(contextProvider, ioDispatcherProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both arguments.
   */
  public static DeviceDiscovery newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new DeviceDiscovery(context, ioDispatcher);
  }
}
