/*
 * Reads a whole file or stream into a byte array in 8 KB chunks.
 */
package photo.tools.app.common.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    // A missing or unreadable file throws IOException
    public static byte[] readBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return readBytes(in);
        }
    }

    /**
     * Reads until read returns -1 and leaves closing the stream to the caller; an empty stream
     * gives an empty array.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
