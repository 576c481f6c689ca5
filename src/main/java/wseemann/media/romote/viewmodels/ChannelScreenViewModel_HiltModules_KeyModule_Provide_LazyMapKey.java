/*
 * Holds the view model's fully qualified class name as a string map key, plus a static field of
 * that type.
 */
package wseemann.media.romote.viewmodels;

public final class ChannelScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChannelScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "wseemann.media.romote.viewmodels.ChannelScreenViewModel";
}
