package tv.lanlatro.androidtv.mainActivity;

import androidx.activity.ComponentActivity;

/**
 * The launcher activity: the one screen that hosts the whole TV interface.
 */
public class MainActivity extends ComponentActivity {
}
