/*
 * Boots AndroidLauncher under Robolectric and drives the libGDX app from the test thread. The
 * constructor sets up the activity, waits for the work it put on the thread pool, creates a
 * 480x800 surface through GdxHost and runs two frames. After that, tap, drag, key and type push
 * Android input into the game view and then run frames so the stages react. screen() and tapText()
 * read the scene2d stages reachable from Gdx.input's processor, and answerPlayGames completes one
 * activity-for-result round trip with the Play Games screen.
 */
package com.rensalix.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.games.internal.GamesScreenActivity;
import com.rensalix.AndroidLauncher;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs AndroidLauncher under Robolectric as the device would: the activity's lifecycle, the GL
 * thread's surface and frame calls, and a user's touches and keys on the game view.
 */
public final class AppHost {
    /**
     * Surface size in pixels; touch coordinates and screen() positions are in this pixel space.
     */
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    /** What the screen showed right after the surface appeared (create() has run, no frame yet). */
    public final String firstScreen;

    public AppHost() {
        this(null);
    }

    /** Starts the app with the given launch intent (a link, a notification tap), or none. */
    public AppHost(android.content.Intent intent) {
        GdxHost.loadNatives();
        // setup() takes the activity through create, start, postCreate, resume and visible, as
        // Robolectric's ActivityController defines.
        controller = Robolectric.buildActivity(AndroidLauncher.class, intent).setup();
        activity = controller.get();
        // Order matters: without this wait, the surface's create() could dispatch before that
        // pool-added listener exists, and the listener would miss the event.
        awaitBackgroundWork();
        GdxHost.surface(WIDTH, HEIGHT);
        // Read before any frame, so it captures exactly the state create() left.
        firstScreen = screen();
        // Two frames run what create() posted before the constructor returns.
        frames(2);
    }

    /**
     * On a device the GL surface comes well after onCreate, so the work onCreate hands to the thread
     * pool (it adds a listener to the event bus that create() dispatches on) is done by then.
     */
    private void awaitBackgroundWork() {
        // The pool is cast to ExecutorService so an empty task can be submitted; the cast throws
        // if the provider gives anything else.
        Object pool = ((app.factory.GameComponent) activity.delegate.component).threadPoolProvider.get();
        try {
            ((java.util.concurrent.ExecutorService) pool).submit(() -> { }).get();
        } catch (Exception e) {
            // Interruption or failure is rethrown unchecked, so the constructor needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs n frames, each with what the main looper has due by then. Each frame's 20 ms also pass in
     * real time: libGDX's Timer thread (the app's Scheduler: splash, game clock) waits in real time.
     */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Advances the main looper's clock by 20 ms and runs the messages due in that window
            // before the frame renders.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            GdxHost.frame();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the remaining frames still
                // run.
                Thread.currentThread().interrupt();
            }
        }
    }

    private View view() {
        // The game's Android view, taken from libGDX's AndroidGraphics; all touches and keys are
        // dispatched to it.
        return ((AndroidGraphics) Gdx.graphics).getView();
    }

    private void touch(int action, float x, float y, long down) {
        // obtain(downTime, eventTime, action, x, y, metaState): every event of a gesture shares
        // the down time, the event time is now, and the meta state is 0.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view().dispatchTouchEvent(e);
        // Returns the event to Android's pool once it has been dispatched.
        e.recycle();
    }

    public void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, down);
        // A frame between down and up lets the game see the press before the release.
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y, down);
        // Two frames after the release let click handlers and the redraw that follows them run.
        frames(2);
    }

    public void drag(float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x1, y1, down);
        frames(1);
        for (int i = 1; i <= 5; i++) {
            // Five equal steps: from (0,0) to (100,50) the moves land at (20,10), (40,20),
            // (60,30), (80,40) and (100,50), each followed by a frame.
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, down);
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, x2, y2, down);
        frames(2);
    }

    public void key(int keyCode) {
        // Down and up are split by a frame, as in tap, and followed by two frames.
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(1);
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(2);
    }

    public void back() {
        key(KeyEvent.KEYCODE_BACK);
    }

    /** Types into the text field that has the keyboard focus. */
    public boolean type(String text) {
        for (Stage stage : stages()) {
            Actor focus = stage.getKeyboardFocus();
            // Text is set directly rather than typed key by key; false means no stage had a
            // TextField focused.
            if (focus instanceof TextField) {
                ((TextField) focus).setText(text);
                frames(1);
                return true;
            }
        }
        return false;
    }

    /** Taps the centre of the first visible label or button showing the text. */
    public boolean tapText(String text) {
        for (Stage stage : stages()) {
            // Actors come in depth-first order with parents before children, so a TextButton
            // matches before its inner Label and the button's centre is tapped.
            for (Actor a : visible(stage.getRoot(), new ArrayList<>())) {
                if (text.equals(textOf(a))) {
                    // The actor's centre is mapped to stage coordinates, then to screen pixels,
                    // the same space tap() sends to the view.
                    Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
                    p = stage.stageToScreenCoordinates(p);
                    tap(p.x, p.y);
                    return true;
                }
            }
        }
        return false;
    }

    /** The stages the game draws, found through the input processors it listens with. */
    public List<Stage> stages() {
        List<Stage> out = new ArrayList<>();
        // Starts from the processor libGDX currently feeds; a stage that is not in that tree is
        // not found.
        collect(Gdx.input.getInputProcessor(), out);
        return out;
    }

    private static void collect(InputProcessor p, List<Stage> out) {
        if (p instanceof Stage) out.add((Stage) p);
        // Multiplexers are walked recursively in processor order, so nested ones are flattened
        // into one list.
        if (p instanceof com.badlogic.gdx.InputMultiplexer) {
            for (InputProcessor q : ((com.badlogic.gdx.InputMultiplexer) p).getProcessors()) collect(q, out);
        }
    }

    static List<Actor> visible(Group group, List<Actor> out) {
        for (Actor a : group.getChildren()) {
            // A hidden actor is skipped together with all its children.
            if (!a.isVisible()) continue;
            out.add(a);
            if (a instanceof Group) visible((Group) a, out);
        }
        return out;
    }

    static String textOf(Actor a) {
        // Only Label, TextButton and TextField give text; any other actor gives null, which
        // callers skip.
        if (a instanceof Label) return ((Label) a).getText().toString();
        if (a instanceof TextButton) return ((TextButton) a).getText().toString();
        if (a instanceof TextField) return ((TextField) a).getText();
        return null;
    }

    /** The texts of the visible labels and buttons, top to bottom, each at its centre in view pixels. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (Stage stage : stages()) {
            // The screen and focus lines are written only for the ScreenManager stage, and only
            // while it has a current screen.
            if (stage instanceof app.ui3.ScreenManager && ((app.ui3.ScreenManager) stage).currentScreen() != null) {
                app.ui3.ScreenManager manager = (app.ui3.ScreenManager) stage;
                sb.append("screen: ").append(manager.currentScreen().getClass().getSimpleName()).append('\n');
                Actor focus = manager.focusedActor;
                if (focus != null) {
                    // Focus is named by its text, by its cell for a SelectorImage, or else by its
                    // class's simple name.
                    String name = textOf(focus) != null ? textOf(focus) : focus instanceof app.ui2.SelectorImage ? "cell " + ((app.ui2.SelectorImage<?>) focus).coord : focus.getClass().getSimpleName();
                    // " (hidden)" marks a focused actor the manager reports as not reachable.
                    sb.append("focus: ").append(name).append(manager.isReachable(focus) ? "" : " (hidden)").append('\n');
                }
            }
            for (Actor a : visible(stage.getRoot(), new ArrayList<>())) {
                // TextButtons themselves are skipped because their inner Label is listed instead,
                // tagged "button" through its parent.
                if (a instanceof TextButton) continue;
                String t = textOf(a);
                if (t == null || t.isEmpty()) continue;
                boolean button = a.getParent() instanceof TextButton;
                // Where a tap reaches it: its centre, in the game view's pixels.
                Vector2 p = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
                // %.0f rounds to whole pixels, giving lines such as button "Play" at 240,400; %n
                // ends each entry with the platform line separator.
                sb.append(String.format("%s \"%s\" at %.0f,%.0f%n", button ? "button" : "label", t, p.x, p.y));
            }
        }
        return sb.toString();
    }

    /**
     * The Play Games screen the app opened answers (its stand-in does at once) and Android hands the
     * result back; returns the request code, or -1 when no screen is open.
     */
    public int answerPlayGames() {
        // Takes the next activity started for a result and removes it from the shadow's queue, so
        // a second call sees the following one.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) return -1;
        // Only create() is run on the screen activity; its result code and intent are then read
        // from its shadow.
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(GamesScreenActivity.class, request.intent).create().get());
        // Hands that result to the launcher as onActivityResult would, with the request code
        // matched through the request's intent.
        shadowOf(activity).receiveResult(request.intent, screen.getResultCode(), screen.getResultIntent());
        // 30 frames, about 600 ms of real sleep plus 600 ms of looper time, give the app time to
        // act on the result.
        frames(30);
        return request.requestCode;
    }

    public ApplicationListener app() {
        // The listener libGDX calls for lifecycle and rendering, that is, the game itself.
        return Gdx.app.getApplicationListener();
    }
}
