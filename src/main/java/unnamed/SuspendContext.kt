package unnamed

/** ServiceFactory case 73: over the preferences DataStore. */
class SuspendContext(val dataStore: PreferencesStore)
