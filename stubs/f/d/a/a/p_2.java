package f.d.a.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the vendor library's preferences helper, which no registry here serves. It keeps
 * the names its callers use: {@code a()} is the instance, {@code a(key, default)} a stored string,
 * read from Android's SharedPreferences. {@link #init(Context)} is called once from the Application.
 */
public class p_2 {

    private static p_2 instance;
    private final SharedPreferences preferences;

    private p_2(Context context) {
        preferences = context.getSharedPreferences("p_2", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new p_2(context.getApplicationContext());
    }

    public static p_2 a() {
        return instance;
    }

    public String a(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
