/*
 * Launches the app the way the launcher would and prints the texts the first screen shows, with no
 * assertions. It asks the package manager for this package's MAIN/LAUNCHER activities, starts the
 * first match through Robolectric, and idles the main looper so posted work finishes. It then
 * prints visible non-empty texts in depth-first view order.
 */
package com.fendavel.pitambara;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, on Robolectric as its host: resolves the manifest's launcher
 * activity, launches it and prints the texts that the screen shows. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // get(0) throws if the manifest declares no launcher activity. If there are several, only
        // the first is used.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(context, launcher.activityInfo.name);
        // The class named in the manifest is loaded by reflection. asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.activityInfo.name);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text hidden
        // inside it is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. A view that is both a TextView and a ViewGroup prints its own
        // text before its children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
