/*
 * Writes each event id to the info log under the tag EventUtil; the two methods differ only in the
 * message prefix.
 */
package app.photo.core.common.util;

import android.content.Context;
import android.util.Log;

/**
 * 统计: the analytics service is not rebuilt here, so each event is written to the log.
 */
public class EventUtil {

    public static void onEvent(Context context, String eventId) {
        Log.i("EventUtil", "onEvent: " + eventId);
    }

    public static void onClickEvent(Context context, String eventId) {
        Log.i("EventUtil", "onClickEvent: " + eventId);
    }
}
