package unnamed

/** ServiceFactory case 79: the config, over the preferences DataStore. */
class ConfigAdapter(val dataStore: PreferencesStore)
