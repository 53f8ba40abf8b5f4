/*
 * Gives AppsSettings neutral names through read-only getters that do no checks.
 */
package unnamed

/** The update info Fetcher.fetch returns: the apps settings, read by HeartBeatStore.fetchInfo. */
typealias ResponseInfo = AppsSettings

/** An update is offered. */
val ResponseInfo.valid: Boolean get() = needUpdate

/**
 * primary is the offered version, and id is its build number.
 */
val ResponseInfo.primary: String? get() = version

val ResponseInfo.id: Int get() = build

val ResponseInfo.secondary: String? get() = url

val ResponseInfo.extra: String? get() = releaseNotes
