package comicface;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the online comic-face function, whose service can't be reached here: a plain
 * screen that shows the name of the function it was opened with (the "name" extra).
 */
public class ComicFaceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getIntent().getStringExtra("name"));
        setContentView(textView);
    }
}
