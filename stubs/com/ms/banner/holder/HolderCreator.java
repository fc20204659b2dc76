package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Part of the stand-in for the com.ms.banner carousel library, which no registry here serves:
 * makes the page for each item and hears which page is selected.
 */
public interface HolderCreator {

    View createView(Context context, int position, Object data);

    void onPageSelected(int position);
}
