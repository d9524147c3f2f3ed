package app.dravivik;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of the given package.
 */
public class MarketLauncher implements Runnable {

    public final String packageName;
    public final Context context;

    public MarketLauncher(String packageName, Context context) {
        this.packageName = packageName;
        this.context = context;
    }

    @Override
    public void run() {
        // Only an installed store app handles the market scheme. Without one, startActivity
        // throws, and the catch below leaves nothing opened.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            String authToken = DeepLinkHandler.authToken;
        }
    }
}
