package androidx.activity;

import android.app.Activity;

/**
 * Stand-in for androidx.activity's ComponentActivity (not served on Maven Central): a plain
 * Activity base for MainActivity.
 */
public class ComponentActivity extends Activity {
}
