package com.cyleto.zinatv.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sandbox AppDriver runs (not a test: Surefire's default includes skip the name). The
 * application is the manifest's App. Commands, one a line:
 *   start [activity] [x]    create, start and resume it (default com.cyleto.zinatv.MainActivity); x: the launcher extra
 *   key NAME [times]        a remote key: UP DOWN LEFT RIGHT CENTER ENTER BACK MENU, 0-9, or any KEYCODE_ name
 *   hold NAME MS            a key held down that long (a long press), then let go
 *   type TEXT               the text's characters as key presses
 *   wait MS                 let the program run that long (main looper and background threads)
 *   tree                    the visible views, with id, text and focus
 *   shot FILE.png           a screenshot of the window
 *   server stop|start       stop the stand-in server, or start it again (same port, same state)
 *   echo TEXT, # comment, quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = TvResources.class)
public class DriverSession {
    private Activity activity;
    private org.robolectric.android.controller.ActivityController<? extends Activity> controller;

    @Test
    public void run() throws Exception {
        String script = System.getProperty("driver.script", "-");
        boolean stdin = "-".equals(script);
        try (BufferedReader in = new BufferedReader(stdin ? new InputStreamReader(System.in) : new FileReader(script))) {
            String line;
            while (true) {
                if (stdin && System.console() != null) {
                    System.out.print("> ");
                    System.out.flush();
                }
                if ((line = in.readLine()) == null) {
                    break;
                }
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.equals("quit")) {
                    break;
                }
                System.out.println("> " + line);
                exec(line);
            }
        }
    }

    private void exec(String line) throws Exception {
        String[] p = line.split("\\s+", 2);
        String arg = p.length > 1 ? p[1] : "";
        switch (p[0]) {
            case "start": {
                // start [activity] [launcher extra: live, movies, series, kids, osn, arabic, sport]
                String[] a = arg.isEmpty() ? new String[0] : arg.split("\\s+");
                String name = a.length > 0 && a[0].contains(".") ? a[0] : "com.cyleto.zinatv.MainActivity";
                Intent intent = new Intent().setClassName("com.cyleto.zinatv", name);
                if (a.length > 0 && !a[a.length - 1].contains(".")) {
                    intent.putExtra("zina_and_launcher_shared_data_id", a[a.length - 1]);
                }
                // a TV is driven by keys: leave touch mode so D-pad focus works
                InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
                // the device's key store, which Robolectric lacks (the sign-in keeps its key pair there)
                keystore.AndroidKeyStoreStandIn.Companion.install();
                // a new start closes the activity shown before, as leaving the app does (paused, stopped, destroyed)
                if (controller != null) controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
                activity = controller.get();
                waitFor(200);
                System.out.println("started " + name + ", focus: " + describe(focused()));
                break;
            }
            case "key": {
                String[] k = arg.split("\\s+");
                int times = k.length > 1 ? Integer.parseInt(k[1]) : 1;
                for (int i = 0; i < times; i++) {
                    key(keyCode(k[0]));
                }
                System.out.println("focus: " + describe(focused()));
                break;
            }
            case "hold": {
                String[] k = arg.split("\\s+");
                long now = SystemClock.uptimeMillis();
                window().getCallback().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode(k[0]), 0));
                waitFor(Long.parseLong(k[1]));
                window().getCallback().dispatchKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode(k[0]), 0));
                waitFor(0);
                System.out.println("focus: " + describe(focused()));
                break;
            }
            case "type": {
                KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(arg.toCharArray());
                for (KeyEvent e : events) {
                    window().getCallback().dispatchKeyEvent(e);
                }
                waitFor(0);
                System.out.println("focus: " + describe(focused()));
                break;
            }
            case "wait":
                waitFor(Long.parseLong(arg));
                // what the program handed to other apps meanwhile (the installer, for one)
                for (Intent i; (i = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
                    System.out.println("started activity: " + i);
                }
                break;
            case "tree":
                dump(activity.getWindow().getDecorView(), "");
                if (window() != activity.getWindow()) {
                    System.out.println("dialog:");
                    dump(window().getDecorView(), "");
                }
                break;
            case "shot":
                shot(arg);
                break;
            case "server": {
                // the stand-in server AppDriver started (another class loader): stop, or start again on its port
                Object server = System.getProperties().get("driver.server");
                server.getClass().getMethod(arg.equals("stop") ? "stop" : "restart").invoke(server);
                System.out.println("server " + arg);
                break;
            }
            case "echo":
                System.out.println(arg);
                break;
            default:
                System.out.println("unknown command: " + p[0]);
        }
    }

    private static int keyCode(String name) {
        switch (name.toUpperCase()) {
            case "UP": return KeyEvent.KEYCODE_DPAD_UP;
            case "DOWN": return KeyEvent.KEYCODE_DPAD_DOWN;
            case "LEFT": return KeyEvent.KEYCODE_DPAD_LEFT;
            case "RIGHT": return KeyEvent.KEYCODE_DPAD_RIGHT;
            case "CENTER": case "OK": return KeyEvent.KEYCODE_DPAD_CENTER;
            default:
                String n = name.toUpperCase();
                int code = KeyEvent.keyCodeFromString(n.startsWith("KEYCODE_") ? n : "KEYCODE_" + n);
                if (code == KeyEvent.KEYCODE_UNKNOWN) {
                    throw new IllegalArgumentException("unknown key " + name);
                }
                return code;
        }
    }

    /** Down and up through the activity; an unconsumed arrow moves the focus as the window would. */
    private void key(int code) {
        long now = SystemClock.uptimeMillis();
        boolean handled = window().getCallback().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        handled |= window().getCallback().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        int dir = code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        if (!handled && dir != 0 && !activity.isFinishing()) {
            View focused = focused();
            View next = focused == null ? null : focused.focusSearch(dir);
            if (next != null) {
                next.requestFocus(dir);
            } else if (focused == null) {
                window().getDecorView().requestFocus(dir);
            }
        }
        waitFor(0);
        if (activity.isFinishing()) {
            System.out.println("the activity finished");
        }
    }

    /** Runs the main looper for ms of clock time, giving background threads real time to answer. */
    private void waitFor(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (long done = 0; done < ms; done += 20) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            frame();
        }
    }

    /** Draws the window once as the screen would each frame: MotionLayout advances its transitions while drawn. */
    private void frame() {
        if (activity != null) {
            View root = window().getDecorView();
            Picture picture = new Picture();
            root.draw(picture.beginRecording(root.getWidth(), root.getHeight()));
            picture.endRecording();
        }
    }

    private View focused() {
        return window().getDecorView().findFocus();
    }

    /** The window that takes the keys: a showing dialog's, else the activity's. */
    private Window window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow();
    }

    private void shot(String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private static String describe(View v) {
        if (v == null) {
            return "none";
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + v.getId();
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text + (v.isFocused() ? " [focused]" : "")
                + " " + v.getWidth() + "x" + v.getHeight();
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        System.out.println(indent + describe(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
