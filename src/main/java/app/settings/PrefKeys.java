package app.settings;

/**
 * Keys of the settings kept in the default shared preferences; res/xml/preferences.xml uses the
 * same strings.
 */
public class PrefKeys {

    public static final String TRANSLATE_SERVICE_KEY = "translate_service";

    public static final String CLEAR_FILTER = "clear_filter";

    public static final String LIMIT_RESULTS = "limit_results";

    public static final String EXACT_MATCH = "exact_match";

    public static final String DARK_THEME_KEY = "dark_theme";
}
