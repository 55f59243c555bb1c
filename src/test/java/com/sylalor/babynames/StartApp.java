package com.sylalor.babynames;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user would: MainActivity run in Robolectric, on the names that the Firebase
 * stand-in serves. -Dsteps lists what the user does, comma-separated: an id's name taps the first
 * shown view with that id (name:N the N-th, from 0), name=text types the text into it, "swipe"
 * drags the pager one page on, "back" presses Back, and a.setting=value sets that system property
 * (firebase.database.file=path makes the reads that follow use another file). After the start and after each step it prints
 * what the screen shows, the latest new toast and the activities started.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    MainActivity activity;
    private int toasts;

    @Test
    public void start() {
        launch();
        System.out.println("== start\n" + String.join("\n", screen()));
        for (String step : System.getProperty("steps", "").split(",")) {
            if (!step.isEmpty()) {
                step(step);
                System.out.println("== " + step + "\n" + String.join("\n", screen()));
            }
        }
    }

    void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void step(String step) {
        if (step.equals("back")) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else if (step.equals("swipe")) {
            ViewPager pager = (ViewPager) find("vp", 0);
            pager.beginFakeDrag();
            pager.fakeDragBy(-pager.getWidth());
            pager.endFakeDrag();
        } else if (step.contains(".") && step.contains("=")) {
            String[] setting = step.split("=", 2);
            System.setProperty(setting[0], setting[1]);
        } else if (step.contains("=")) {
            String[] typed = step.split("=", 2);
            ((EditText) find(typed[0], 0)).setText(typed[1]);
        } else {
            String[] tapped = step.split(":");
            find(tapped[0], tapped.length > 1 ? Integer.parseInt(tapped[1]) : 0).performClick();
        }
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    View find(String idName, int n) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        for (View view : shown(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view.getId() == id) {
                found.add(view);
            }
        }
        return found.get(n);
    }

    /** The shown views, of a pager only its current page. */
    private List<View> shown(View view, List<View> out) {
        if (view.isShown()) {
            out.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (!(group instanceof ViewPager) || group.getChildAt(i).getLeft() == group.getScrollX()) {
                        shown(group.getChildAt(i), out);
                    }
                }
            }
        }
        return out;
    }

    /** A line for each shown text, image, progress bar, pager and tagged view, then toasts and started activities. */
    List<String> screen() {
        List<String> lines = new ArrayList<>();
        for (View view : shown(activity.getWindow().getDecorView(), new ArrayList<>())) {
            String line = view.getClass().getSimpleName() + (view.getId() > 0 ? " " + activity.getResources().getResourceEntryName(view.getId()) : "");
            if (view instanceof TextView && (view instanceof EditText || ((TextView) view).length() > 0)) {
                lines.add(line + " \"" + ((TextView) view).getText() + "\"");
            } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
                lines.add(line + " page " + ((ViewPager) view).getCurrentItem() + " of " + ((ViewPager) view).getAdapter().getCount());
            } else if (view instanceof ImageView || view instanceof ProgressBar || view.getTag() != null) {
                lines.add(line + (view.getTag() != null ? " tag " + view.getTag().getClass().getSimpleName() : ""));
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            lines.add("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            Intent sent = started.getParcelableExtra(Intent.EXTRA_INTENT);
            lines.add("started " + started.getAction() + " \"" + started.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\""
                    + (sent == null ? "" : ": " + sent.getAction() + " " + sent.getType() + " package " + sent.getPackage()
                    + " text \"" + sent.getStringExtra(Intent.EXTRA_TEXT) + "\""));
        }
        return lines;
    }
}
