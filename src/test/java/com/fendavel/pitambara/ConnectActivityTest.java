/*
 * Robolectric tests for the screen that shows an astrologer's profile, a grid of review videos and
 * a WhatsApp button. Before each test, a fresh JSON data file is written, the query is pointed at
 * it, and a fixed user profile is stored. Each test then starts the activity with "astrologer" and
 * "problem" extras. Tests idle the main looper so the query's completion listener has run before
 * they read the grid. The rewarded ad loads one second after it is requested, so whether a test
 * advances the clock before tapping decides which path the tap takes, with or without the ad.
 */
package com.fendavel.pitambara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {

    // One video of each category the app asks for, two of the default "reviews"
    static void useTestData() throws Exception {
        // The array holds seven documents. For example, i = 2 gives name "Video 2", desc "About 2"
        // and category "aarti". The comma goes before every entry except the first, which keeps
        // the JSON valid. This file is also where MainActivityTest's counts of 1 per wisdom
        // category and 7 in all come from.
        StringBuilder json = new StringBuilder("{\"ytvideos_all\": [");
        String[] categories = {"reviews", "reviews", "aarti", "bhajan", "remedy", "puja", "session"};
        for (int i = 0; i < categories.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"name\": \"Video ").append(i).append("\", \"desc\": \"About ").append(i)
                    .append("\", \"ytUrl\": \"https://www.youtube.com/watch?v=v").append(i)
                    .append("\", \"category\": \"").append(categories[i]).append("\"}");
        }
        // A new temporary file is made on each call and removed when the JVM exits.
        File file = File.createTempFile("firestore", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        // Query.get reads this property each time it runs, so setting it before the activity
        // starts redirects every read. Because setUp resets it before each test, a test that
        // points it elsewhere affects only itself.
        System.setProperty("firestore.data", file.getPath());
    }

    @Before
    public void setUp() throws Exception {
        useTestData();
        // commit writes synchronously, so the profile is already stored when the activity reads
        // it. Mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserData", 0).edit()
                .putString("name", "Asha").putString("phone", "98765").putString("dob", "01/02/1990")
                .putString("time", "06:30").putString("place", "Datia").commit();
    }

    private ConnectActivity start(String astrologer, String problem) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectActivity.class)
                .putExtra("astrologer", astrologer).putExtra("problem", problem);
        // setup() takes the activity through create, start and resume. A null extra is stored as
        // null, so getStringExtra later returns null.
        return Robolectric.buildActivity(ConnectActivity.class, intent).setup().get();
    }

    @Test
    public void gridHoldsTheReviewsAndATapOpensTheVideo() {
        ConnectActivity activity = start("Pandit Ramesh Verma", null);
        shadowOf(Looper.getMainLooper()).idle();

        GridView gridView = activity.findViewById(R.id.gridView);
        ListAdapter adapter = gridView.getAdapter();
        // Two of the seven documents have category "reviews", so a count of 2 shows that the grid
        // is filtered to that category.
        assertEquals(2, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            assertEquals("reviews", ((VideoItem) adapter.getItem(i)).getCategory());
        }

        VideoItem first = (VideoItem) adapter.getItem(0);
        // Passing a null convertView makes the adapter inflate a new cell. The click runs its
        // listener, and Robolectric records the ACTION_VIEW intent instead of launching it.
        adapter.getView(0, null, gridView).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(first.getYtUrl(), opened.getDataString());
    }

    @Test
    public void aMissingDataFileToastsAnError() {
        // No file exists at this path, so reading it throws an IOException and Query.get returns a
        // failed task.
        System.setProperty("firestore.data", "does/not/exist.json");
        ConnectActivity activity = start("Pandit Ramesh Verma", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Error getting data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void showsTheAstrologersProfile() {
        ConnectActivity activity = start("Pandit Ramesh Verma", null);
        assertEquals("Pandit Ramesh Verma", ((TextView) activity.findViewById(R.id.astrologerName)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.astrologerAbout)).getText().toString().startsWith("Mohan Rao, with 16 years"));
        // Drawables loaded from the same resource share one ConstantState, so assertSame checks
        // which image resource is used without comparing pixels.
        assertSame(activity.getDrawable(R.drawable.img_astrologer_govind_pic).getConstantState(),
                ((ImageView) activity.findViewById(R.id.astrologerImage)).getDrawable().getConstantState());

        // This builds a second, separate activity, and the assertions below read from that one.
        activity = start("Anand Verma", null);
        assertTrue(((TextView) activity.findViewById(R.id.astrologerAbout)).getText().toString().contains("45 years"));
        assertSame(activity.getDrawable(R.drawable.img_astrologer_subhash_pic).getConstantState(),
                ((ImageView) activity.findViewById(R.id.astrologerImage)).getDrawable().getConstantState());
    }

    @Test
    public void whatsAppWithAProblemOpensAtOnceBeforeTheAdHasLoaded() {
        // The looper is not idled here, so the one-second ad load has not fired yet. Because a
        // problem was given, the chat still opens at once and no dialog is created.
        ConnectActivity activity = start("Pandit Ramesh Verma", "my love life");
        activity.findViewById(R.id.btn_whatsapp).performClick();

        Uri uri = shadowOf(activity).getNextStartedActivity().getData();
        assertTrue(uri.toString().startsWith("https://wa.me/9100000"));
        String text = uri.getQueryParameter("text");
        assertTrue(text.startsWith("*Namaskar Pandit Ramesh Verma Ji*"));
        assertTrue(text.contains("I need your guidance regarding my love life"));
        // The message ends with the five values stored in setUp, one per line.
        assertTrue(text.endsWith("Name: Asha\nPhone: 98765\nDate of Birth: 01/02/1990\nTime of Birth: 06:30\nPlace of Birth: Datia"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void whatsAppWithoutAProblemOpensAfterTheRewardOfALoadedAd() {
        ConnectActivity activity = start("Pandit Arvind Joshi", null);
        // Advancing one second fires the delayed load of 1000 ms, so the ad is ready before the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_whatsapp).performClick();

        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        // The ad's show() grants the reward and closes the ad synchronously inside the click, so
        // the wait dialog has already been shown and dismissed by the time this line runs.
        assertFalse(loading.isShowing());
        String text = shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("text");
        // Without a "problem" extra, the guidance sentence is left out of the message.
        assertFalse(text.contains("guidance"));
        assertTrue(text.contains("Here are my details:\nName: Asha\nPhone: 98765"));

        // The spent ad is not shown again: the next tap opens the chat with no new wait dialog
        activity.findViewById(R.id.btn_whatsapp).performClick();
        // The latest dialog is still the same object, so the second tap created no new wait
        // dialog.
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closingTheAdBeforeTheRewardClearsTheWaitDialog() {
        // RewardedAd.show reads this property on every call. When it is true, show skips the
        // reward but still closes the ad.
        System.setProperty("ads.closeBeforeReward", "true");
        try {
            ConnectActivity activity = start("Pandit Arvind Joshi", null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.btn_whatsapp).performClick();

            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // No reward was given, so no chat was opened.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Clearing the property keeps later tests in the same JVM on the rewarded path.
            System.clearProperty("ads.closeBeforeReward");
        }
    }
}
