/*
 * Sets the app's Compose tree as this activity's content; null leaves the composition without a
 * parent, and AppNavHost.content then draws the screen for the back stack's top route.
 */
package tv.lanlatro.androidtv.mainActivity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import unnamed.AppNavHost;

/**
 * The launcher activity: the one screen that hosts the whole TV interface.
 */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, AppNavHost.content);
    }
}
