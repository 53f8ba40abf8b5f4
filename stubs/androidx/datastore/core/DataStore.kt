package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for androidx.datastore's DataStore (not served on Maven Central): data emits the
 * current value and again after each update; updateData applies transform atomically and
 * persists the result.
 */
interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (T) -> T): T
}
