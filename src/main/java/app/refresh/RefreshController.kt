package app.refresh

import kotlinx.coroutines.flow.MutableSharedFlow

/** Refresh requests, one true each time a refresh is asked for. */
class RefreshController(val refreshRequests: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1))
