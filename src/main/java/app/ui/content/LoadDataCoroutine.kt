package app.ui.content

import app.model2.EnvironmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Selects the environment in the repository, then continues on the main dispatcher.
 */
class LoadDataCoroutine(
  private val implPlatform: NavigateNextHandler,
  private val viewModel: ContentViewModel,
  private val selectedEnv: EnvironmentEntity,
) {

    suspend fun run() {
        // Update the repository with selected environment
        viewModel.environmentRepository.setSelectedEnvironment(selectedEnv)
        // SessionUtils starts only after setSelectedEnvironment returns, and it runs on the main
        // dispatcher. If that call throws, SessionUtils never runs.
        withContext(Dispatchers.Main) {
            SessionUtils(
                implPlatform = implPlatform,
                viewModel = viewModel,
                selectedEnv = selectedEnv
            ).run()
        }
    }
}
