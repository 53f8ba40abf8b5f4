// Stand-in for a process-wide lock object the code keeps (processMutex).
package unnamed

class ProcessLock
