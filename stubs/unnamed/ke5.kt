// Stand-in name for lifecycle's viewModelScope (a).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ke5 {
    @JvmStatic fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
