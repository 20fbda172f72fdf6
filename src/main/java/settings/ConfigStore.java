package settings;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The app's config JSON, shipped as an asset. */
public final class ConfigStore {
    private static final String CONFIG_ASSET = "appConfig.json";

    private ConfigStore() {
    }

    /** The config as text, or null when the app ships none. */
    public static String readConfig(Context context) {
        // try-with-resources closes the asset stream even when reading throws.
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset and an unreadable one both give null, never an exception.
            return null;
        }
    }
}
