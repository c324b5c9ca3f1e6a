/*
 * Robolectric tests of the main screen: the bottom-navigation tabs and their icons, the cards on
 * the home and astrologer tabs, and the profile save-and-greet round trip. setUp writes the same
 * seven-document data file as ConnectActivityTest and starts the activity. Fragment changes and
 * query listeners finish on the main looper, so the shown() helper idles it before asking the
 * fragment manager which fragment the nav host holds. Many steps call shown() only for that idling
 * side effect.
 */
package com.fendavel.pitambara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fendavel.pitambara.fragments.AstrologerFragment;
import com.fendavel.pitambara.fragments.HomeFragment;
import com.fendavel.pitambara.fragments.MediaFragment;
import com.fendavel.pitambara.fragments.ProfileFragment;
import com.fendavel.pitambara.fragments.ShopFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * TABS, ACTIVE and INACTIVE are parallel arrays. Entry i of each belongs to the same tab, so
     * all three must keep the same order.
     */
    private static final int[] TABS = {R.id.home, R.id.astrologers, R.id.media, R.id.shop, R.id.profile};
    private static final int[] ACTIVE = {R.drawable.ic_home_active, R.drawable.ic_astrologers_active,
            R.drawable.ic_media_active, R.drawable.ic_shop_active, R.drawable.ic_profile_active};
    private static final int[] INACTIVE = {R.drawable.ic_home_inactive, R.drawable.ic_astrologers_inactive,
            R.drawable.ic_media_inactive, R.drawable.ic_shop_inactive, R.drawable.ic_profile_inactive};

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        ConnectActivityTest.useTestData();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first commits any pending navigation and runs query listeners. Without it, this could
     * return the previous fragment or an empty grid.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private void selectTab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * For every tab, only the selected one should show its active icon, and every other tab its
     * inactive icon. Icons are compared by ConstantState, as in ConnectActivityTest.
     */
    private void assertIcons(int selected) {
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).getMenu();
        for (int i = 0; i < TABS.length; i++) {
            int expected = TABS[i] == selected ? ACTIVE[i] : INACTIVE[i];
            assertSame(activity.getDrawable(expected).getConstantState(),
                    menu.findItem(TABS[i]).getIcon().getConstantState());
        }
    }

    /**
     * This goes through shown(), so the media query has completed before the adapter is read.
     */
    private ListAdapter mediaGrid() {
        return ((GridView) shown().requireView().findViewById(R.id.gridView)).getAdapter();
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsFragmentWithItsIconActive() {
        assertTrue(shown() instanceof HomeFragment);
        assertIcons(R.id.home);

        Class<?>[] fragments = {HomeFragment.class, AstrologerFragment.class, MediaFragment.class, ShopFragment.class, ProfileFragment.class};
        // Going from the last tab back to the first means each selection moves away from the tab
        // shown before it, and the loop ends back on home.
        for (int i = TABS.length - 1; i >= 0; i--) {
            selectTab(TABS[i]);
            assertEquals(fragments[i], shown().getClass());
            assertIcons(TABS[i]);
        }
    }

    @Test
    public void shareAndTheUnbuiltCardsSayComingSoon() {
        int[] ids = {R.id.dailyCardShareBtn, R.id.linearNavPujaCard, R.id.linearNavHoroscopeCard, R.id.linearNavCalenderCard};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            // The toast count accumulates within the test, so checking i + 1 confirms that each
            // click added exactly one toast.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        }
        selectTab(R.id.shop);
        // The shop fragment's root view is itself the TextView, so its text is read directly.
        assertEquals("Coming Soon", ((TextView) shown().requireView()).getText().toString());
    }

    @Test
    public void theFabOpensAstrologersAndBackReturnsHome() {
        click(R.id.whatsappFab);
        assertTrue(shown() instanceof AstrologerFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back returns to home, so opening the astrologers tab from the floating button must have
        // gone onto the back stack.
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void wisdomCardsOpenMediaWithTheirCategoryAndTheTabShowsAll() {
        int[] cards = {R.id.vedicWisdomAartiCard, R.id.vedicWisdomBhajanCard, R.id.vedicWisdomRemedyCard,
                R.id.vedicWisdomPujaCard, R.id.vedicWisdomSessionCard};
        String[] categories = {"aarti", "bhajan", "remedy", "puja", "session"};
        for (int i = 0; i < cards.length; i++) {
            click(cards[i]);
            ListAdapter grid = mediaGrid();
            // The data file holds exactly one document for each wisdom category, so each card must
            // produce a grid of 1 with that category. Pressing back afterwards returns to home,
            // where the next card can be clicked.
            assertEquals(1, grid.getCount());
            assertEquals(categories[i], ((VideoItem) grid.getItem(0)).getCategory());
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(shown() instanceof HomeFragment);
        }

        selectTab(R.id.media);
        // The media tab passes no category, so all 7 documents appear.
        assertEquals(7, mediaGrid().getCount());
    }

    @Test
    public void bannersAndAstrologerCardsStartConnect() {
        int[] homeBanners = {R.id.imageBannerLove, R.id.imageBannerChild, R.id.imageBannerMarriage};
        String[] problems = {"my love life", "child and pregnancy.", "daughter's marriage"};
        for (int i = 0; i < homeBanners.length; i++) {
            click(homeBanners[i]);
            assertConnect("Pandit Ramesh Verma", problems[i]);
        }

        selectTab(R.id.astrologers);
        // Called only for its idling, so the astrologer fragment's views exist before its cards
        // are clicked.
        shown();
        int[] cards = {R.id.imageBannerBusiness, R.id.astrologerCard1, R.id.astrologerCard2, R.id.astrologerCard3, R.id.astrologerCard4};
        String[] names = {"Pandit Ramesh Verma", "Pandit Arvind Joshi", "Pandit Ramesh Verma", "Pandit Mohan Trivedi", "Pandit Kamal Dubey"};
        for (int i = 0; i < cards.length; i++) {
            click(cards[i]);
            // Only the first entry, the business banner, sends a problem ("Business"). The
            // astrologer cards send none.
            assertConnect(names[i], i == 0 ? "Business" : null);
        }
    }

    private void assertConnect(String astrologer, String problem) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one launch.
        // A click that started nothing would give null here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(astrologer, intent.getStringExtra("astrologer"));
        assertEquals(problem, intent.getStringExtra("problem"));
    }

    @Test
    public void profileSavesWhatWasTypedAndHomeGreetsThatName() {
        // setUp stores no profile in this class, so the greeting falls back to "Not set".
        assertEquals("Namaskar, Not set \ud83d\ude4f", ((TextView) activity.findViewById(R.id.greeting)).getText().toString());

        selectTab(R.id.profile);
        shown();
        int[] fields = {R.id.nameEditText, R.id.phoneEditText, R.id.dobEditText, R.id.timeEditText, R.id.placeEditText};
        String[] keys = {"name", "phone", "dob", "time", "place"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText("typed " + keys[i]);
        }
        click(R.id.saveButton);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        for (String key : keys) {
            // These reads come right after apply and already see the new values, because apply
            // updates memory at once.
            assertEquals("typed " + key, activity.getSharedPreferences("UserData", 0).getString(key, null));
        }

        selectTab(R.id.home);
        shown();
        // The greeting now shows the saved name, so home reads the preferences again when its view
        // is shown anew.
        assertEquals("Namaskar, typed name \ud83d\ude4f", ((TextView) activity.findViewById(R.id.greeting)).getText().toString());
        assertEquals("\u2666\ufe0f typed name \u2666\ufe0f", ((TextView) activity.findViewById(R.id.dailyCardGreeting)).getText().toString());
    }
}
