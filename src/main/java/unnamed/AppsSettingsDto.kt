package unnamed

/** The apps_settings reply: the settings as the app keeps them. */
typealias AppsSettingsDto = AppsSettings
