/*
 * Holds the view model's fully qualified class name as a string map key, plus a static field of
 * that type.
 */
package wseemann.media.romote.viewmodels;

public final class DeviceInfoScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeviceInfoScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "wseemann.media.romote.viewmodels.DeviceInfoScreenViewModel";
}
