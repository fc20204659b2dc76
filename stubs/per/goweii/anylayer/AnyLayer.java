package per.goweii.anylayer;

import android.app.Dialog;

/**
 * Stand-in for the AnyLayer popup library, which no registry here serves: a layer over a plain
 * Dialog, with the two members its callers use.
 */
public class AnyLayer {

    private final Dialog dialog;

    public AnyLayer(Dialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
