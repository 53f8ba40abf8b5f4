package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Runs one job chosen by kind: 0 to 10 select specific jobs, and any other value runs the
 * secondary task.
 */
class LoadPagesCoroutine(
    private val kind: Int,
    private val repository: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadPages()
            // Kinds 1, 2, 4, 5, 6 and 8 collect a flow, so they stay suspended for as long as that
            // flow keeps emitting.
            1 -> repository.sessionManager.sessionStore.observeSession()
                .collect(UiStateCollector(repository, 0))
            2 -> repository.listRepository.observeItems()
                .collect(UiStateCollector(repository, 1))
            3 -> repository.listRepository.refreshItems(false)
                .onFailure { showError(it) }
            4 -> sc1.a(repository.settingsRepository.settingsFlow(), SettingsTransform(0, null, repository))
                .collect(UiStateCollector(repository, 2))
            5 -> sc1.a(repository.settingsRepository.settingsFlow(), SettingsTransform(1, null, repository))
                .collect(UiStateCollector(repository, 3))
            6 -> repository.statusRepository.observeStatus()
                .collect(UiStateCollector(repository, 4))
            7 -> repository.statusRepository.refreshStatus()
                .onFailure { showError(it) }
            8 -> sc1.a(repository.settingsRepository.settingsFlow(), SettingsTransform(2, null, repository))
                .collect(UiStateCollector(repository, 5))
            9 -> {
                val settings = repository.settingsRepository.localSource.dataStore.readSettings()
                // Missing settings count as disabled; the job returns without touching UI state.
                if (settings == null || !settings.syncEnabled) return
                repository.primaryTask.execute().onFailure { showError(it) }
            }
            10 -> {
                val settings = repository.settingsRepository.localSource.dataStore.readSettings()
                if (settings == null || !settings.autoRefreshEnabled) return
                repository.syncRepository.syncItems().onFailure { showError(it) }
            }
            else -> {
                val settings = repository.settingsRepository.localSource.dataStore.readSettings()
                // Like kind 10, this fallback depends on autoRefreshEnabled, not syncEnabled.
                if (settings == null || !settings.autoRefreshEnabled) return
                repository.secondaryTask.execute().onFailure { showError(it) }
            }
        }
    }

    private suspend fun loadPages() {
        // Clears the previous error so a stale message is not shown during or after a successful
        // load.
        repository.uiItem.update { it.copy(isLoading = true, errorMessage = null) }
        repository.itemRepository.loadItems().fold(
            onSuccess = { items ->
                // Preselect the first loaded item, if any.
                repository.uiItem.update {
                    it.copy(isLoading = false, items = items, selectedItem = items.getOrNull(0))
                }
            },
            onFailure = { error ->
                repository.uiItem.update { it.copy(isLoading = false, errorMessage = error.message) }
            },
        )
    }

    /**
     * Leaves isLoading as it is; errorMessage becomes null when the throwable has no message.
     */
    private fun showError(error: Throwable) {
        repository.uiItem.update { it.copy(errorMessage = error.message) }
    }
}
