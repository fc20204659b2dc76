/*
 * Sets up the LitePal database, p_2 and the sample images once when the process starts, before any
 * screen reads records or samples.
 */
package com.vr9.cv62.tvl.application;

import android.app.Application;

import org.litepal.LitePal;

import f.d.a.a.p_2;
import photo.tools.app.common.util.DefaultImages;

public class App extends Application {

    // True only when an update is known to be available
    public static boolean hasNewVersion = false;

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        p_2.init(this);
        DefaultImages.load(this);
    }
}
