/*
 * Drives the login screen. Each handler reads the current state from the controller's flow,
 * applies one LoginChange through CodecProfileCallback.applyOverride and writes the result back
 * through update. Every handler rereads current, so each change builds on the latest stored state.
 * submit marks loading at once, then a coroutine in the caller's scope performs the request and
 * writes the finished state with its outcome in a single update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The login screen's logic over LoginController's state: the keyboard types into the field of the
 * current auth step, submit calls the API's login, stores the session from the reply and leaves the
 * outcome (LoginSucceeded, or LoginFailed with the server's message as the error) for the outcome
 * effect (DownloadTask kind 6). Each state change is a LoginChange that CodecProfileCallback.applyOverride
 * applies; it has no change for the outcome, which withOutcome sets.
 */
class LoginViewModel(private val sessionRepository: SessionRepository, private val apiContext: ApiContext) {
    /**
     * Starts from LoginState(0, 0). The state property exposes this controller's flow, and every
     * update writes to it.
     */
    @JvmField val controller = LoginController(LoginState(0, 0))

    /**
     * Read again on each access, so code after a suspension sees changes made in the meantime.
     */
    private val current: LoginState get() = controller.uiState.value as LoginState

    /** The login screen's state flow; a stored login is restored into it (PlaybackSourceCoroutine kind 1). */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlowImpl<LoginState> get() = controller.uiState as StateFlowImpl<LoginState>

    /** Where a login is stored. */
    val credentials: SessionRepository get() = sessionRepository

    private fun update(next: LoginState) {
        controller.uiState.updateState(null, next)
    }

    fun onTextChanged(text: String) {
        // The current auth step picks the field: LOGIN edits the login, and any other step edits
        // the password.
        update(CodecProfileCallback.applyOverride(current, if (current.authStep == AuthStep.LOGIN) LoginInputChanged(text) else PasswordChanged(text)))
    }

    fun onStepChanged(step: AuthStep) {
        update(CodecProfileCallback.applyOverride(current, CodeChanged(step)))
    }

    fun submit(scope: CoroutineScope) {
        // Loading is marked before the launch, so the screen shows it even before the coroutine
        // first runs.
        update(CodecProfileCallback.applyOverride(current, LoadingStarted.INSTANCE))
        scope.launch {
            // current is read inside the coroutine, so the login and password sent are the ones
            // stored when it runs, not when submit was called.
            val result = SendApiRequest(0, apiContext, apiContext, current.login, current.password).invoke(this)
            // The result must be either an ApiSuccess or an ApiFailure, because the else branch
            // casts to ApiFailure.
            if (result is ApiSuccess<*>) {
                // The session is saved before the state changes, so success becomes visible only
                // after servertime is stored. The reply value must be a LoginDto.
                sessionRepository.saveSession(Bookmark(1, (result.value as LoginDto).servertime))
                update(withOutcome(CodecProfileCallback.applyOverride(current, LoadingFinished.INSTANCE), LoginSucceeded.INSTANCE))
            } else {
                val error = (result as ApiFailure).error
                // The server's message is applied as the error, and the finish and outcome are
                // then applied to that failed state. All three land in one update, so observers
                // never see the error without the finish.
                val failed = CodecProfileCallback.applyOverride(current, ErrorReceived(Destination(error.message)))
                update(withOutcome(CodecProfileCallback.applyOverride(failed, LoadingFinished.INSTANCE), LoginFailed()))
            }
        }
    }

    /** Copies next with only the outcome replaced (mask 255 keeps every other field). */
    private fun withOutcome(next: LoginState, outcome: Any): LoginState =
        LoginState.copy(next, null, null, null, false, false, null, null, outcome, 255)
}

/** LoginState's copy with the login (username) and password replaced, as the login restore calls it. */
fun LoginState.copy(username: String, password: String): LoginState =
    LoginState.copy(this, username, password, null, false, false, null, null, null, 252)
