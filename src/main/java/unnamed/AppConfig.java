package unnamed;

/**
 * App-wide settings, and the saved image that the share screen shows.
 */
public class AppConfig {
    // The privacy page ships with the app, under src/main/assets.
    public static String privacyPolicyUrl = "file:///android_asset/privacy_policy.html";
    // The same name as the app_name string.
    public static String appName = "Teddy Bear Photo Frame";
    public static String creatorName = "ixvetix";
    // Set by the editor's save (AfterSaveRunnable) before Share_Activity starts.
    public static String finalImagePath;
}
