// Stand-ins for the Firebase components event bus types DependencyRegistry names: the subscriber and
// publisher sides it implements, and the default executor and handler it registers.
package unnamed

import java.util.concurrent.Executor

interface EventSubscriber

interface EventPublisher

/** The default executor: runs a handler on the calling thread. */
class ExecutorRef private constructor() : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        val DEFAULT = ExecutorRef()
    }
}

class HandlerRef private constructor() {
    companion object {
        @JvmField
        val DEFAULT = HandlerRef()
    }
}
