/*
 * Shows a single text view reading "首页" as the activity's whole content, built in code without a
 * layout resource.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LoadSoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setText("首页");
        setContentView(page);
    }
}
