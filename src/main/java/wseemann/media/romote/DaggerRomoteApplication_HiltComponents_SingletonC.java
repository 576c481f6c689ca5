/*
 * Builds the app's one object graph from a single application Context and hands it out in two
 * ways: injectRomoteApplication fills the application object, and viewModelFactory creates the
 * screens' ViewModels. The constructor wires every binding once, as Provider fields in dependency
 * order. Bindings wrapped in DoubleCheck are built on first get and shared from then on; the
 * others are built again on every get. Each ViewModel request builds a key map and a provider map,
 * checks the requested class against the first and takes the provider from the second, so all
 * ViewModels share the same databases, repositories and managers.
 */
package wseemann.media.romote;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

import wseemann.media.romote.activity.*;
import wseemann.media.romote.data.*;
import wseemann.media.romote.database.device.DeviceDatabase;
import wseemann.media.romote.database.recents.*;
import wseemann.media.romote.device.*;
import wseemann.media.romote.di.*;
import wseemann.media.romote.inappreview.*;
import wseemann.media.romote.network.LocalNetworkMonitor;
import wseemann.media.romote.preferences.AppPreferences;
import wseemann.media.romote.recents.RecentChannelsRepository;
import wseemann.media.romote.viewmodels.*;

/**
 * The application's object graph, written by hand in the form that Hilt would generate (no
 * annotation processor runs in this build). Singletons go through DoubleCheck; every ViewModel
 * named by the *_HiltModules comes from its *_Factory.
 */
public final class DaggerRomoteApplication_HiltComponents_SingletonC implements DeviceInfoActivity_GeneratedInjector, ManualConnectionActivity_GeneratedInjector {
  /**
   * Wraps the Context given to create, so every get returns that same object and nothing is built.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Not wrapped in DoubleCheck, so every get goes back to
   * DispatchersModule_ProvideIoDispatcherFactory.
   */
  private final Provider<CoroutineDispatcher> provideIoDispatcherProvider;

  private final Provider<CoroutineDispatcher> provideMainDispatcherProvider;

  private final Provider<SharedPreferences> provideSharedPreferencesProvider;

  private final Provider<DeviceDatabase> provideDeviceDatabaseProvider;

  /**
   * Shared: DeviceManager and the device-related ViewModels all receive this one cached instance.
   */
  private final Provider<DeviceRepository> provideDeviceRepositoryProvider;

  private final Provider<DeviceManager> provideDeviceManagerProvider;

  private final Provider<RecentsDatabase> provideRecentsDatabaseProvider;

  private final Provider<RecentChannelDao> provideRecentChannelDaoProvider;

  private final Provider<RecentChannelsRepository> provideRecentChannelsRepositoryProvider;

  private final Provider<AppPreferences> provideAppPreferencesProvider;

  private final Provider<ReviewLauncher> provideReviewLauncherProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  private final Provider<LocalNetworkMonitor> provideLocalNetworkMonitorProvider;

  /**
   * Unscoped: every MainScreenViewModel that is built gets a DeviceDiscovery fresh from the
   * factory.
   */
  private final Provider<DeviceDiscovery> deviceDiscoveryProvider;

  /**
   * Each field is assigned after the providers it wraps, because Java rejects reading a blank
   * final field before it is assigned. Moving a line above one of its inputs stops the build.
   */
  private DaggerRomoteApplication_HiltComponents_SingletonC(Context applicationContext) {
    this.applicationContextProvider = InstanceFactory.create(applicationContext);
    this.provideIoDispatcherProvider = DispatchersModule_ProvideIoDispatcherFactory.create();
    // Calls provideMainDispatcher on every get; nothing caches the result.
    this.provideMainDispatcherProvider = () -> DispatchersModule.INSTANCE.provideMainDispatcher();
    // Captures applicationContext directly rather than through applicationContextProvider.
    // DoubleCheck builds the SharedPreferences on the first get, so DeviceRepository and
    // AppPreferences read and write the same instance.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(() -> PreferencesModule.INSTANCE.provideSharedPreferences(applicationContext));
    this.provideDeviceDatabaseProvider = DoubleCheck.provider(DeviceModule_ProvideDeviceDatabaseFactory.create(applicationContextProvider));
    this.provideDeviceRepositoryProvider = DoubleCheck.provider(DeviceModule_ProvideDeviceRepositoryFactory.create(provideDeviceDatabaseProvider, provideSharedPreferencesProvider));
    this.provideDeviceManagerProvider = DoubleCheck.provider(DeviceModule_ProvideDeviceManagerFactory.create(provideDeviceRepositoryProvider));
    this.provideRecentsDatabaseProvider = DoubleCheck.provider(RecentsModule_ProvideRecentsDatabaseFactory.create(applicationContextProvider));
    // The DAO provider stays unscoped, while the repository built from it on the next line is
    // cached.
    this.provideRecentChannelDaoProvider = RecentsModule_ProvideRecentChannelDaoFactory.create(provideRecentsDatabaseProvider);
    this.provideRecentChannelsRepositoryProvider = DoubleCheck.provider(RecentsModule_ProvideRecentChannelsRepositoryFactory.create(provideRecentChannelDaoProvider));
    this.provideAppPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAppPreferencesFactory.create(provideSharedPreferencesProvider));
    // The launcher's implementation comes from NoOpReviewLauncher_Factory, and AppReviewManager on
    // the next line gets this one cached launcher.
    this.provideReviewLauncherProvider = DoubleCheck.provider(InAppReviewModule_ProvideReviewLauncherFactory.create(NoOpReviewLauncher_Factory.create()));
    this.appReviewManagerProvider = DoubleCheck.provider(AppReviewManager_Factory.create(provideAppPreferencesProvider, provideReviewLauncherProvider));
    this.provideLocalNetworkMonitorProvider = DoubleCheck.provider(NetworkModule_ProvideLocalNetworkMonitorFactory.create(applicationContextProvider));
    // Takes the IO dispatcher provider, so discovery work is handed whatever dispatcher that
    // factory returns.
    this.deviceDiscoveryProvider = DeviceDiscovery_Factory.create(applicationContextProvider, provideIoDispatcherProvider);
  }

  /**
   * The only way to build the graph; RomoteApplication calls it in onCreate, once per application
   * object.
   */
  public static DaggerRomoteApplication_HiltComponents_SingletonC create(Context applicationContext) {
    return new DaggerRomoteApplication_HiltComponents_SingletonC(applicationContext);
  }

  /**
   * Hands the singleton DeviceManager provider to RomoteApplication_MembersInjector for the
   * application object.
   */
  public void injectRomoteApplication(RomoteApplication romoteApplication) {
    RomoteApplication_MembersInjector.create(provideDeviceManagerProvider).injectMembers(romoteApplication);
  }

  @Override
  public void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity) {
    // The activity has no injected members: its ViewModels come from viewModelFactory().
  }

  @Override
  public void injectManualConnectionActivity(ManualConnectionActivity manualConnectionActivity) {
    // The activity has no injected members: its ViewModels come from viewModelFactory().
  }

  /**
   * The ViewModel bindings of the *_HiltModules, keyed by their LazyClassKey names. The
   * SavedStateHandle is created only for a ViewModel that asks for it.
   */
  private Map<String, Provider<? extends ViewModel>> hiltViewModelMap(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Rebuilt on every create call. The factories hold only providers, so a new map never makes
    // new singletons; they still come from the DoubleCheck fields.
    Map<String, Provider<? extends ViewModel>> map = new HashMap<>();
    map.put(ChannelScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ChannelScreenViewModel_Factory.create(provideIoDispatcherProvider, provideDeviceManagerProvider, provideRecentChannelsRepositoryProvider));
    map.put(ConnectivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ConnectivityViewModel_Factory.create(provideLocalNetworkMonitorProvider));
    // The only binding given savedStateHandleProvider, so only this ViewModel makes
    // createSavedStateHandle run.
    map.put(DeviceInfoScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, DeviceInfoScreenViewModel_Factory.create(applicationContextProvider, provideIoDispatcherProvider, provideDeviceManagerProvider, provideDeviceRepositoryProvider, savedStateHandleProvider));
    map.put(MainScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, MainScreenViewModel_Factory.create(applicationContextProvider, provideIoDispatcherProvider, provideDeviceManagerProvider, provideDeviceRepositoryProvider, deviceDiscoveryProvider, provideRecentChannelsRepositoryProvider));
    map.put(ManualConnectionScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ManualConnectionScreenViewModel_Factory.create(applicationContextProvider, provideIoDispatcherProvider, provideDeviceManagerProvider, provideDeviceRepositoryProvider));
    // The only ViewModel that takes both dispatchers and the AppReviewManager.
    map.put(RemoteScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, RemoteScreenViewModel_Factory.create(applicationContextProvider, provideMainDispatcherProvider, provideIoDispatcherProvider, provideDeviceManagerProvider, appReviewManagerProvider, provideRecentChannelsRepositoryProvider));
    map.put(SettingsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, SettingsScreenViewModel_Factory.create(provideIoDispatcherProvider, provideDeviceManagerProvider, provideAppPreferencesProvider));
    return map;
  }

  /** The ViewModel keys of the *_HiltModules.KeyModule bindings. */
  private Map<String, Boolean> hiltViewModelKeys() {
    // Values come from each KeyModule's provide(). An entry whose value is false blocks creation
    // in viewModelFactory just as a missing entry does.
    Map<String, Boolean> keys = new HashMap<>();
    keys.put(ChannelScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChannelScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.put(ConnectivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConnectivityViewModel_HiltModules.KeyModule.provide());
    keys.put(DeviceInfoScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeviceInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.put(MainScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainScreenViewModel_HiltModules.KeyModule.provide());
    keys.put(ManualConnectionScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManualConnectionScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.put(RemoteScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RemoteScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.put(SettingsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    return keys;
  }

  /** The activities' default ViewModel factory, as Hilt's ViewModel factory would hand it. */
  public ViewModelProvider.Factory viewModelFactory() {
    return new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Looks up by the class's full name, so a binding is found only when its lazyClassKeyName
        // equals modelClass.getName().
        String key = modelClass.getName();
        // Boolean.TRUE.equals also rejects null, which is what get returns for a class with no
        // entry, for example a ViewModel that no *_HiltModules binds.
        if (!Boolean.TRUE.equals(hiltViewModelKeys().get(key))) {
          throw new IllegalArgumentException("No ViewModel binding for " + key);
        }
        // The SavedStateHandle supplier is lazy. An extras object without the saved-state owner
        // keys therefore fails only when DeviceInfoScreenViewModel is created. modelClass.cast
        // throws ClassCastException if the provider yields another type.
        return modelClass.cast(hiltViewModelMap(() -> SavedStateHandleSupport.createSavedStateHandle(extras)).get(key).get());
      }
    };
  }
}
