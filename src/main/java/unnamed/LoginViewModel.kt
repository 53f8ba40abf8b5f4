package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The login screen's logic over LoginController's state: the keyboard types into the field of the
 * current auth step, submit calls the API's login, stores the session from the reply and leaves the
 * outcome (LoginSucceeded, or LoginFailed with the server's message as the error) for the outcome
 * effect (DownloadTask kind 6). The copy masks are those of CodecProfileCallback.applyOverride.
 */
class LoginViewModel(private val sessionRepository: SessionRepository, private val apiContext: ApiContext) {
    @JvmField val controller = LoginController(LoginState(0, 0))

    private val state: LoginState get() = controller.uiState.value as LoginState

    private fun update(next: LoginState) {
        controller.uiState.updateState(null, next)
    }

    fun onTextChanged(text: String) {
        update(if (state.authStep == AuthStep.LOGIN) LoginState.copy(state, text, null, null, false, false, null, null, null, 502)
        else LoginState.copy(state, null, text, null, false, false, null, null, null, 509))
    }

    fun onStepChanged(step: AuthStep) {
        update(LoginState.copy(state, null, null, step, false, false, null, null, null, 507))
    }

    fun submit(scope: CoroutineScope) {
        update(LoginState.copy(state, null, null, null, false, true, null, null, null, 495))
        scope.launch {
            val result = SendApiRequest(0, apiContext, apiContext, state.login, state.password).invoke(this)
            if (result is ApiSuccess<*>) {
                sessionRepository.saveSession(Bookmark(1, (result.value as LoginDto).servertime))
                update(LoginState.copy(state, null, null, null, false, false, null, null, LoginSucceeded.INSTANCE, 239))
            } else {
                val error = (result as ApiFailure).error
                update(LoginState.copy(state, null, null, null, false, false, Destination(error.message), null, LoginFailed(), 207))
            }
        }
    }
}
