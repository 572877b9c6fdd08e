package app.guard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * The app's label, version name and icon, shown by PromptDialog.
 */
public class DialogAssets {

    public static CharSequence getTopText(Context context) {
        // loadLabel falls back to the package name when the app sets no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    /**
     * Null when the package manager does not know the app.
     */
    public static String getBottomText(Context context) {
        try {
            // Flags of 0 ask for the basic package record only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Drawable getIcon(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // An icon id of 0 means the app declares no icon, so null is returned and nothing is
        // loaded.
        return info.icon == 0 ? null : info.loadIcon(context.getPackageManager());
    }
}
