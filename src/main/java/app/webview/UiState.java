package app.webview;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** State the Compose screen reads. */
public final class UiState {
    /**
     * Starts at 0. Setting a value equal to the current one emits nothing.
     */
    public final MutableStateFlow<Integer> offset = StateFlowKt.MutableStateFlow(0);
}
