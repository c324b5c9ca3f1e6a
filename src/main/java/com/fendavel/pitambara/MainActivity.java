/*
 * Hosts five tab screens behind a bottom navigation bar and swaps them into one container. On
 * creation it pads the root view for the system bars, tints the status bar and selects the home
 * tab, which runs the selection listener. The listener builds the matching fragment, gives the
 * chosen item its active icon, and then calls resetInactiveIcons so every other item shows its
 * inactive icon. The icon state lives only on the menu items, so both methods must be kept in step
 * when a tab is added.
 */
package com.fendavel.pitambara;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.fendavel.pitambara.fragments.AstrologerFragment;
import com.fendavel.pitambara.fragments.HomeFragment;
import com.fendavel.pitambara.fragments.MediaFragment;
import com.fendavel.pitambara.fragments.ProfileFragment;
import com.fendavel.pitambara.fragments.ShopFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content run under the system bars, so the insets listener
        // below must supply the padding that keeps it clear of them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        // Adjust padding for the root view considering system bars (e.g., status bar and navigation bar)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply padding to avoid content overlapping system bars
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, -80); // Negative bottom padding
            return insets;
        });

        // Set status bar color programmatically
        Window window = getWindow();
        // The top byte FF makes this colour fully opaque.
        int statusBarColor = 0xFFFDF0D0;
        window.setStatusBarColor(statusBarColor);

        // Use dark status bar icons on the light background
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Setup BottomNavigationView
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav);
        // Every selection builds a new fragment instance, so a tab's earlier fragment and its view
        // state are not reused.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Stays null for an id outside the five tabs; then no transaction runs, but the
                // icons are still reset.
                Fragment selectedFragment = null;

                if (item.getItemId() == R.id.home) {
                    selectedFragment = new HomeFragment();
                    item.setIcon(R.drawable.ic_home_active);  // Set "active" icon
                } else if (item.getItemId() == R.id.astrologers) {
                    selectedFragment = new AstrologerFragment();
                    item.setIcon(R.drawable.ic_astrologers_active);
                } else if (item.getItemId() == R.id.media) {
                    selectedFragment = new MediaFragment();
                    item.setIcon(R.drawable.ic_media_active);
                } else if (item.getItemId() == R.id.shop) {
                    selectedFragment = new ShopFragment();
                    item.setIcon(R.drawable.ic_shop_active);
                } else if (item.getItemId() == R.id.profile) {
                    selectedFragment = new ProfileFragment();
                    item.setIcon(R.drawable.ic_profile_active);
                }

                // Replace the fragment
                if (selectedFragment != null) {
                    // replace drops whatever fragment sits in the container, and with no back
                    // stack entry the back button does not step through earlier tabs.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.nav_host_fragment, selectedFragment)
                            .commit();
                }

                // Reset other icons to their "inactive" versions
                resetInactiveIcons(bottomNavigationView, item.getItemId());

                // Returning true tells the bar to show this item as selected.
                return true;
            }
        });

        // Set default selected item (Home fragment)
        if (savedInstanceState == null) {
            // Only on first creation; after recreation the fragment manager restores the shown
            // fragment itself, and selecting here would replace it with a fresh home screen.
            bottomNavigationView.setSelectedItemId(R.id.home); // Set the initial selected fragment
        }
    }

    /**
     * Walks every menu item except the selected one and sets its inactive icon; items whose ids
     * match none of the five tabs are left as they are.
     */
    private void resetInactiveIcons(BottomNavigationView bottomNavigationView, int selectedId) {
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            MenuItem menuItem = bottomNavigationView.getMenu().getItem(i);

            if (menuItem.getItemId() != selectedId) {
                if (menuItem.getItemId() == R.id.home) {
                    menuItem.setIcon(R.drawable.ic_home_inactive); // Set "inactive" icon
                } else if (menuItem.getItemId() == R.id.astrologers) {
                    menuItem.setIcon(R.drawable.ic_astrologers_inactive);
                } else if (menuItem.getItemId() == R.id.media) {
                    menuItem.setIcon(R.drawable.ic_media_inactive);
                } else if (menuItem.getItemId() == R.id.shop) {
                    menuItem.setIcon(R.drawable.ic_shop_inactive);
                } else if (menuItem.getItemId() == R.id.profile) {
                    menuItem.setIcon(R.drawable.ic_profile_inactive);
                }
            }
        }
    }

}
