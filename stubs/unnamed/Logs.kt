// Another name the callers use for WorkManager's Logger stand-in.
package unnamed

typealias Logs = Logger
