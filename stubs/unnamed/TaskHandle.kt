// A coroutine job: kotlinx.coroutines' Job.
package unnamed

typealias TaskHandle = kotlinx.coroutines.Job
