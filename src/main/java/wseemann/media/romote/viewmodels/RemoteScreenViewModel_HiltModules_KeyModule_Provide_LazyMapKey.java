package wseemann.media.romote.viewmodels;

/**
 * A class to store the {@link dagger.multibindings.LazyClassKey} value in
 */
public final class RemoteScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Refers to the map key class
   * {@link wseemann.media.romote.viewmodels.RemoteScreenViewModel} so that tools keep it.
   */
  static RemoteScreenViewModel keepFieldType;

  /** The {@link String} value to be used in a {@link dagger.multibindings.LazyClassKey} */
  public static String lazyClassKeyName = "wseemann.media.romote.viewmodels.RemoteScreenViewModel";
}
