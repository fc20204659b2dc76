/*
 * Starts the system image picker over the media store's external images; requestCode lets the
 * activity's onActivityResult tell this result apart from others.
 */
package app.photo.core.common.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class GalleryUtil {

    // Opens the system picture picker; the chosen picture comes back to the activity's onActivityResult
    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
