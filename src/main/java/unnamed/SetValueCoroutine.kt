/*
 * Passes the client, the index or 0 when it is null, the focus requester and 0 to
 * FormBuilders.showItem.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SetValueCoroutine(
    private val dao: MovieClient,
    private val index: Int?,
    private val gate: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FormBuilders.showItem(dao, index ?: 0, gate, 0)
    }
}
