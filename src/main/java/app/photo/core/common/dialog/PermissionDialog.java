/*
 * Shows a modal message for the camera or storage permission and reports which of its two buttons
 * was pressed through a Callback; nothing here requests the permission itself.
 */
package app.photo.core.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vr9.cv62.tvl.R;

// 权限说明: says why a permission is needed before it is asked for
public class PermissionDialog {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    /**
     * @param type 1 for the camera, any other value for storage
     */
    public static void show(Activity activity, int type, final Callback callback) {
        // Not cancelable, so back presses and outside taps do nothing and the user must press a
        // button to close it; each press runs onConfirm or onCancel on the callback, which must
        // not be null.
        new AlertDialog.Builder(activity)
                .setMessage(type == 1 ? R.string.permission_camera : R.string.permission_storage)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .show();
    }
}
