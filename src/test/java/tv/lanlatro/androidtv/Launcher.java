/*
 * main and the JUnit test communicate only through system properties. main puts the server address
 * in api.server and the keys in launcher.keys, then runs this class under JUnit so that the
 * Robolectric runner sets up the Android environment. The static fields carry the current
 * activity, its controller and the pending WAIT across press calls. Each press dispatches a key,
 * settles the main looper and prints the view tree. The process exits with 0 if the test passed
 * and 1 if it failed.
 */
package tv.lanlatro.androidtv;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;
import unnamed.ComposeView;
import tv.lanlatro.androidtv.mainActivity.MainActivity;

/**
 * Starts the API stand-in on 127.0.0.1 and the app under Robolectric as Android would (Application, then MainActivity), then takes
 * remote-control keys (DPAD_UP, DPAD_CENTER, BACK, digits, letters; RESTART starts a new MainActivity) from the arguments, or else as
 * lines on stdin, dispatches each to the activity and prints the screen after each. WAIT N moves the main looper's clock N seconds on.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        // Port 0 lets the operating system pick a free port, which the api.server property then
        // reports.
        ApiServer server = ApiServer.start(0);
        // This is set before JUnit runs, so the address is already in place when the application
        // starts under Robolectric.
        System.setProperty("api.server", "http://127.0.0.1:" + server.port());
        System.out.println("API stand-in on " + System.getProperty("api.server"));
        System.setProperty("launcher.keys", String.join(" ", args));
        // Blocks until the run has finished, and collects any failure instead of throwing it.
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("Application started: " + RuntimeEnvironment.getApplication().getClass().getName());
        // press reads the static activity, so it must be set before any key is handled.
        activity = start();
        String keys = System.getProperty("launcher.keys", "").trim();
        // Keys given as arguments take precedence, and stdin is read only when there are none.
        if (!keys.isEmpty()) {
            for (String key : keys.split("\\s+")) {
                press(key);
            }
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // A null readLine means the end of input and ends the run. A line may hold several keys,
        // and empty tokens from blank lines are skipped.
        for (String line; (line = in.readLine()) != null; ) {
            for (String key : line.trim().split("\\s+")) {
                if (!key.isEmpty()) {
                    press(key);
                }
            }
        }
    }

    /**
     * The current activity, replaced on RESTART.
     */
    private static MainActivity activity;
    /**
     * Kept so that RESTART can pause, stop and destroy the old activity before starting a new one.
     */
    private static ActivityController<MainActivity> controller;
    /**
     * Set by a WAIT token, so that the next token is read as a number of seconds rather than as a
     * key.
     */
    private static boolean waitNext;

    /** Creates MainActivity, printing the screen once created (the splash) and once resumed. */
    private static MainActivity start() throws InterruptedException {
        // Only create runs here, so the screen printed next is the one shown before start and
        // resume.
        controller = Robolectric.buildActivity(MainActivity.class).create();
        System.out.println("MainActivity created");
        printScreen(controller.get());
        MainActivity started = controller.start().postCreate(null).resume().visible().get();
        // Settles before printing, so that replies to calls made at startup are already on screen.
        settle();
        System.out.println("MainActivity started: " + (started.isResumed() ? "RESUMED" : "not resumed"));
        printScreen(started);
        return started;
    }

    private static void press(String key) throws Exception {
        if (waitNext) {
            // WAIT N: the main looper's clock moves N seconds on, running what falls due.
            waitNext = false;
            // For example, "WAIT 5" idles the looper for five seconds of looper time. A token that
            // is not a number makes Long.parseLong throw, which fails the run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Long.parseLong(key)));
            settle();
            System.out.println("> WAIT " + key);
            printScreen(activity);
            return;
        }
        if (key.equalsIgnoreCase("WAIT")) {
            waitNext = true;
            return;
        }
        if (key.equalsIgnoreCase("RESTART")) {
            // The app started again as Android would after the activity is gone: a new MainActivity.
            controller.pause().stop().destroy();
            System.out.println("> RESTART");
            // start assigns a new controller, so a later RESTART tears down this new activity.
            activity = start();
            return;
        }
        // For example, "dpad_up" becomes DPAD_UP, "KEYCODE_BACK" becomes BACK, "5" resolves to
        // KEYCODE_5 and "a" to KEYCODE_A. A name with no matching field makes getField throw.
        String name = key.toUpperCase().replaceFirst("^KEYCODE_", "");
        int code = KeyEvent.class.getField("KEYCODE_" + name).getInt(null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Keys go to the ComposeView when it is the first child of content, and to the activity
        // when it is not.
        View target = content.getChildCount() > 0 && content.getChildAt(0) instanceof ComposeView ? content.getChildAt(0) : null;
        // Sending a down event and then an up event gives a full key press.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            if (target != null) {
                target.dispatchKeyEvent(new KeyEvent(action, code));
            } else {
                activity.dispatchKeyEvent(new KeyEvent(action, code));
            }
        }
        settle();
        System.out.println("> " + name);
        printScreen(activity);
    }

    /**
     * Runs the main looper until it has stayed empty for 300 ms (at most 5 s), so replies that
     * background threads post back (an API call) are shown with the key that caused them.
     */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        // The loop ends once 300 ms pass with nothing run, or after 5 s. Every idle() that runs
        // work resets quietSince, so posts arriving every 100 ms would keep it going until the 5 s
        // cap.
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            if (!Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            // The sleep gives background threads time to post their results back to the main
            // looper.
            Thread.sleep(10);
        }
    }

    private static void printScreen(MainActivity activity) {
        System.out.println("--- screen ---");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        // What the app asked Android to start (the update's install intent), as Robolectric records it.
        for (android.content.Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started.getAction() + " " + started.getData() + " flags=0x" + Integer.toHexString(started.getFlags()));
        }
    }

    private static void print(View view, String indent) {
        // A ComposeView prints its own tree, and its children are not walked.
        if (view instanceof ComposeView) {
            System.out.print(((ComposeView) view).printTree());
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        CharSequence description = view.getContentDescription();
        System.out.println(indent + view.getClass().getSimpleName() + text
                + (description != null ? " [" + description + "]" : "") + (view.isFocused() ? " (focused)" : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of the tree is indented two more spaces than its parent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
