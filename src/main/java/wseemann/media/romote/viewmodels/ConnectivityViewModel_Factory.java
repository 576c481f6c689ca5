/*
 * Builds ConnectivityViewModel objects from one LocalNetworkMonitor provider: create wraps the
 * provider, and each get() fetches a monitor and passes it to newInstance, which calls the
 * constructor. The dependency is typed as the LocalNetworkMonitor abstraction, so the view model
 * receives whatever implementation the graph binds to it, fresh or shared as that provider
 * decides.
 */
package wseemann.media.romote.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import wseemann.media.romote.network.LocalNetworkMonitor;

public final class ConnectivityViewModel_Factory implements Factory<ConnectivityViewModel> {
  private final Provider<LocalNetworkMonitor> localNetworkMonitorProvider;

  private ConnectivityViewModel_Factory(Provider<LocalNetworkMonitor> localNetworkMonitorProvider) {
    this.localNetworkMonitorProvider = localNetworkMonitorProvider;
  }

  @Override
  public ConnectivityViewModel get() {
    return newInstance(localNetworkMonitorProvider.get());
  }

  public static ConnectivityViewModel_Factory create(
      Provider<LocalNetworkMonitor> localNetworkMonitorProvider) {
    return new ConnectivityViewModel_Factory(localNetworkMonitorProvider);
  }

  public static ConnectivityViewModel newInstance(LocalNetworkMonitor localNetworkMonitor) {
    return new ConnectivityViewModel(localNetworkMonitor);
  }
}
