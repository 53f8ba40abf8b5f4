// Stand-in for WorkManager's WorkSpec as its worker runner reads it.
package unnamed

class WorkDefinition(@JvmField val workerClassName: String, @JvmField val expedited: Boolean)
