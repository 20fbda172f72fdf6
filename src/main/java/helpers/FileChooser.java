package helpers;

import X6.V_2;

public final class FileChooser {
    /** Set when a URL is sent to another app. */
    public final V_2 openedExternally = new V_2(false);
}
