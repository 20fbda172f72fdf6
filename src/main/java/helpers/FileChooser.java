package helpers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * openedExternally starts false, and a launch that fails leaves it false, as the routing tests
 * show.
 */
public final class FileChooser {
    /** Set when a URL is sent to another app. */
    public final MutableStateFlow<Boolean> openedExternally = StateFlowKt.MutableStateFlow(false);
}
