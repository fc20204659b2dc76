/*
 * Decides from display pixels whether a screen is tall: 1080x2340 gives 2340 >= 2160, so true,
 * while 1080x1920 gives false.
 */
package app.photo.core.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class LayoutUtil {

    // The top bar shows on a long screen: one at least twice as high as it is wide
    public static boolean shouldShowTopBar(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels >= 2 * metrics.widthPixels;
    }
}
