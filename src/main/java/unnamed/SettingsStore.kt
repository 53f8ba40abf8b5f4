package unnamed

import tv.lanlatro.androidtv.core.database.AppDatabase

/** ServiceFactory case 76: the settings, over the database and the apps settings store. */
class SettingsStore(val database: AppDatabase, val storeHandle: StoreHandle)
