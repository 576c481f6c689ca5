/*
 * Builds ConnectivityLocalNetworkMonitor objects from a single Context provider. Create wraps the
 * provider in a new factory, and each get() fetches a Context and hands it to newInstance, which
 * runs the monitor's constructor. No monitor is cached here, so every get() returns a new one.
 */
package wseemann.media.romote.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectivityLocalNetworkMonitor_Factory implements Factory<ConnectivityLocalNetworkMonitor> {
  private final Provider<Context> contextProvider;

  private ConnectivityLocalNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityLocalNetworkMonitor get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityLocalNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityLocalNetworkMonitor_Factory(contextProvider);
  }

  public static ConnectivityLocalNetworkMonitor newInstance(Context context) {
    return new ConnectivityLocalNetworkMonitor(context);
  }
}
