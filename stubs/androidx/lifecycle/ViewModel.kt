// Stands in for androidx.lifecycle.ViewModel and viewModelScope (lifecycle is not served).
// The same view model as CleanupBase: onCleared is its release().
package androidx.lifecycle

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.CleanupBase

abstract class ViewModel : CleanupBase() {
    internal val coroutineScope: CoroutineScope by lazy {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val closeable = Closeable { scope.cancel() }
        synchronized(cleanup.lock) {
            if (cleanup.cleared) closeable.close() else cleanup.closeables.add(closeable)
        }
        scope
    }

    protected open fun onCleared() {
    }

    final override fun release() = onCleared()
}

val ViewModel.viewModelScope: CoroutineScope
    get() = coroutineScope
