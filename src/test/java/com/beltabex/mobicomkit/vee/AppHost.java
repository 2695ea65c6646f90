/*
 * Runs one Robolectric test. It starts ApiServerStub through Backend and finds the app's launcher
 * activity from the package's launch intent. It then drives that activity to the resumed state and
 * prints the view tree under the content frame, one view per line and two spaces of indent per
 * level.
 */
package com.beltabex.mobicomkit.vee;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, with the server stand-in running, launches the launcher
 * activity and prints what its screen shows. Run with: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        // Running through JUnitCore lets RobolectricTestRunner set up the Android environment,
        // which a plain main lacks.
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit status is 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Backend.start();
        // Resolved from the manifest's launcher entry, so changing the launcher changes what is
        // printed with no change here.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println(activity.getTitle() + ": " + launcher.getSimpleName());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // Ids at or below 0 mean the view has no id; the content frame is also left unnamed.
        if (view.getId() > 0 && view.getId() != android.R.id.content) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint. A filled field prints its text in quotes, an empty one prints
            // its hint in brackets, and with neither present nothing is added.
            line += text.length() > 0 ? " \"" + text.getText() + "\"" : text.getHint() != null ? " [" + text.getHint() + "]" : "";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
