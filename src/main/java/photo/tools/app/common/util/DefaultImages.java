/*
 * Reads four sample PNGs from assets into static arrays once, at startup. The reads run in order
 * and stop at the first failure, which is only logged, so that file's array and all later ones
 * stay null while earlier ones keep their bytes.
 */
package photo.tools.app.common.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * The four sample pictures (plain, white, blue and red background) that the viewer shows beside
 * an ID photo. They ship in assets and are read once, when the app starts.
 */
public class DefaultImages {

    public static byte[] plainSampleBytes;
    public static byte[] whiteSampleBytes;
    public static byte[] blueSampleBytes;
    public static byte[] redSampleBytes;

    public static void load(Context context) {
        AssetManager assets = context.getAssets();
        try {
            plainSampleBytes = read(assets, "sample_plain.png");
            whiteSampleBytes = read(assets, "sample_white.png");
            blueSampleBytes = read(assets, "sample_blue.png");
            redSampleBytes = read(assets, "sample_red.png");
        } catch (IOException e) {
            Log.e("DefaultImages", "load: ", e);
        }
    }

    private static byte[] read(AssetManager assets, String name) throws IOException {
        // try-with-resources closes the asset stream even when reading throws.
        try (InputStream in = assets.open(name)) {
            return FileUtils.readBytes(in);
        }
    }
}
