// Stand-in name for WorkManager's WorkSpec: the stored spec of the WorkDatabase stand-in.
package unnamed

typealias pp5 = androidx.work.impl.WorkDatabase.WorkSpec
