package unnamed

/** ServiceFactory case 70: the runner, over its API and store, the session and the suspend context. */
class Runner(val api: ChannelRunnerApi, val store: RunnerStore, val sessionRepository: SessionRepository, val suspendContext: SuspendContext)
