package app.webview;

import X6.V_2;

/** State the Compose screen reads. */
public final class UiState {
    public final V_2 offset = new V_2(0);
}
