// Stand-in for a value holder whose current value is committed under a mutex.
package unnamed

interface SyncTarget
