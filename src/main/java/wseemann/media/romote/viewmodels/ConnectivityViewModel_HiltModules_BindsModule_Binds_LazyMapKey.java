/*
 * Holds the view model's fully qualified class name as a string map key, plus a static field of
 * that type.
 */
package wseemann.media.romote.viewmodels;

public final class ConnectivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConnectivityViewModel keepFieldType;

  public static String lazyClassKeyName = "wseemann.media.romote.viewmodels.ConnectivityViewModel";
}
