package com.fendavel.pitambara;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the videos of one category from Firestore, the chosen astrologer's profile, and a button
 * that opens a WhatsApp chat with a prefilled message, sometimes after a rewarded ad.
 */
public class ConnectActivity extends AppCompatActivity {

    private static final String WHATSAPP_NUMBER = "+9100000 00000";
    private FirebaseFirestore db;
    private GridView gridView;
    private List<VideoItem> videoList;
    private ReviewsAdapter reviewsAdapter;
    private String categoryName; // To hold the category name

    private RewardedAd rewardedAd;
    private ProgressDialog progressDialog;
    private static final String TAG = "ConnectActivity";
    private static final String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    private String userMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_connect);

        // Apply system window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // EdgeToEdge lets the layout draw behind the system bars. Padding the root by the bar
            // sizes keeps content out from under them.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initialize Firestore
        db = FirebaseFirestore.getInstance();
        gridView = findViewById(R.id.gridView);
        videoList = new ArrayList<>();
        reviewsAdapter = new ReviewsAdapter(this, videoList); // Pass context
        gridView.setAdapter(reviewsAdapter);

        // Get the category name from the intent
        categoryName = getIntent().getStringExtra("category"); // Get category name passed from previous activity
        // The "category" extra is optional. Without it the query uses "reviews".
        if (categoryName == null) {
            categoryName = "reviews"; // Set a default value if category is not found
        }

        // Fetch data from Firestore based on category
        fetchDataFromFirestore(categoryName);

        // Initialize AdMob
        MobileAds.initialize(this, initializationStatus -> {
            // AdMob initialization callback
            loadRewardedAd();
        });

        // Retrieve user details from SharedPreferences
        loadUserData();

        // Retrieve astrologer and problem data from the intent
        String astrologerName = getIntent().getStringExtra("astrologer");
        String problem = getIntent().getStringExtra("problem");

        // Display the astrologer's profile (image and description)
        setAstrologerProfile(astrologerName);

        // Prepare the WhatsApp message using the astrologer and problem names
        userMessage = prepareUserMessage(astrologerName, problem);

        // WhatsApp button click listener
        Button wpBtn = findViewById(R.id.btn_whatsapp);
        // There are two paths. With a loaded ad, WhatsApp opens inside the reward callback, or when
        // the ad fails to show; closing the ad before the reward only clears the wait dialog. An ad
        // shows once, so the field is cleared. Without one, a new load starts and WhatsApp opens
        // at once, so a missing ad never blocks the chat.
        wpBtn.setOnClickListener(v -> {
            if (rewardedAd != null) {
                showLoading();
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        dismissLoading();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        dismissLoading();
                        openWhatsApp();
                    }
                });
                rewardedAd.show(this, rewardItem -> {
                    // Handle the reward
                    dismissLoading();
                    openWhatsApp();
                });
                rewardedAd = null;
            } else {
                Log.d(TAG, "Rewarded ad not ready yet.");
                loadRewardedAd(); // Load the ad again
                openWhatsApp(); // Open WhatsApp even if the ad isn't loaded
            }
        });
    }

    // Reads the saved user details from SharedPreferences
    private void loadUserData() {
        // Access SharedPreferences
        SharedPreferences prefs = getSharedPreferences("UserData", MODE_PRIVATE);

        // Fetch the user data
        String name = prefs.getString("name", "Not set");
        String phone = prefs.getString("phone", "Not set");
        String dob = prefs.getString("dob", "Not set");
        String time = prefs.getString("time", "Not set");
        String place = prefs.getString("place", "Not set");
    }

    // Fetch data from Firestore based on the category
    private void fetchDataFromFirestore(String category) {
        // Matches only documents whose "category" field equals the value exactly. No matches
        // leaves the grid empty after the clear below.
        db.collection("ytvideos_all")
                .whereEqualTo("category", category)
                .get()
                .addOnCompleteListener(task -> {
                    // Task listeners added without an executor run on the main thread, so the list
                    // and adapter are changed directly here.
                    if (task.isSuccessful()) {
                        QuerySnapshot querySnapshot = task.getResult();
                        // Clearing first keeps a repeated fetch from adding duplicate entries.
                        videoList.clear(); // Clear the previous data

                        // Loop through the query results to add items to videoList
                        for (DocumentSnapshot document : querySnapshot) {
                            // Missing fields come back as null and are passed into VideoItem
                            // unchanged.
                            String name = document.getString("name");
                            String ytUrl = document.getString("ytUrl");
                            String thumbnailUrl = document.getString("thumbnailUrl");
                            String desc = document.getString("desc");
                            String categoryField = document.getString("category");

                            // Create a new VideoItem object and add it to videoList
                            VideoItem videoItem = new VideoItem(name, ytUrl, thumbnailUrl, desc, categoryField);
                            videoList.add(videoItem);
                        }

                        // Shuffle the list to display items randomly
                        Collections.shuffle(videoList);

                        // Notify the adapter that the data has changed
                        reviewsAdapter.notifyDataSetChanged();
                    } else {
                        // On failure the list is left as it was and the grid keeps its current
                        // items.
                        Toast.makeText(this, "Error getting data", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // Sets the profile name and description for the selected astrologer
    private void setAstrologerProfile(String astrologerName) {
        TextView astrologerNameTxt = findViewById(R.id.astrologerName);
        TextView astrologerAboutTxt = findViewById(R.id.astrologerAbout);
        ImageView astrologerProfileImage = findViewById(R.id.astrologerImage);

        // Set name
        astrologerNameTxt.setText(astrologerName);

        // Set description and image based on astrologer name
        switch (astrologerName) {
            case "Anand Verma":
                astrologerAboutTxt.setText("With 45 years of experience, Anand Verma is a respected astrologer and paravidya expert.");
                astrologerProfileImage.setImageResource(R.drawable.img_astrologer_subhash_pic);
                break;
            case "Mohan Rao":
                astrologerAboutTxt.setText("Mohan Rao, with 16 years of expertise, combines Astro-Vastu science and Red-Book astrology to offer practical solutions for life\u2019s challenges.");
                astrologerProfileImage.setImageResource(R.drawable.img_astrologer_govind_pic);
                break;
            case "Kiran Desai":
                astrologerAboutTxt.setText("Kiran Desai, a skilled astrologer and expert in black magic occult science, specializes in offering powerful remedies.");
                astrologerProfileImage.setImageResource(R.drawable.img_astrologer_pankaj_pic);
                break;
            case "Ravi Nair":
                astrologerAboutTxt.setText("Ravi Nair, an expert astrologer and Vastu consultant with 5 years of experience, offers practical solutions to bring harmony to living spaces.");
                astrologerProfileImage.setImageResource(R.drawable.img_astrologer_vivek_pic);
                break;
            default:
                astrologerAboutTxt.setText("Mohan Rao, with 16 years of expertise, combines Astro-Vastu science and astrology to offer practical solutions for life\u2019s challenges.");
                astrologerProfileImage.setImageResource(R.drawable.img_astrologer_govind_pic);
        }
    }

    // Prepares the user message for WhatsApp
    private String prepareUserMessage(String astrologerName, String problem) {
        SharedPreferences prefs = getSharedPreferences("UserData", MODE_PRIVATE);
        String name = prefs.getString("name", "Not set");
        String phone = prefs.getString("phone", "Not set");
        String dob = prefs.getString("dob", "Not set");
        String time = prefs.getString("time", "Not set");
        String place = prefs.getString("place", "Not set");

        // A null or empty problem drops the guidance line. Any preference that was never stored
        // appears as "Not set".
        if (problem != null && !problem.isEmpty()) {
            return "*Namaskar " + astrologerName + " Ji* \ud83d\ude4f,\n\n" +
                    "I need your guidance regarding " + problem + "\n\n" +
                    "*Here are my details:*\n" +
                    "Name: " + name + "\n" +
                    "Phone: " + phone + "\n" +
                    "Date of Birth: " + dob + "\n" +
                    "Time of Birth: " + time + "\n" +
                    "Place of Birth: " + place;
        } else {
            return "*Namaskar " + astrologerName + " Ji* \ud83d\ude4f,\n\n" +
                    "Here are my details:\n" +
                    "Name: " + name + "\n" +
                    "Phone: " + phone + "\n" +
                    "Date of Birth: " + dob + "\n" +
                    "Time of Birth: " + time + "\n" +
                    "Place of Birth: " + place;
        }
    }

    // Opens WhatsApp with a pre-filled message
    private void openWhatsApp() {
        // wa.me takes the number without the leading "+". The message is URL-encoded so newlines,
        // asterisks and emoji survive in the query string.
        String url = "https://wa.me/" + WHATSAPP_NUMBER.replace("+", "") + "?text=" + Uri.encode(userMessage);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    // Method to show a loading dialog while the ad is being shown
    private void showLoading() {
        // Each call creates a new dialog, and the field holds only the latest one. Making it
        // non-cancelable stops Back from closing it while the ad is up.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    // Method to dismiss the loading dialog
    private void dismissLoading() {
        // The check makes the call harmless when no dialog was shown or it is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Load the rewarded ad
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, and rewardedAd stays null until onAdLoaded runs. The click
        // handler checks that field to pick its path.
        RewardedAd.load(this, REWARDED_AD_UNIT_ID, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                Log.d(TAG, "Rewarded ad loaded.");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field on failure sends later clicks to the direct WhatsApp path.
                rewardedAd = null;
                Log.e(TAG, "Failed to load rewarded ad: " + loadAdError.getMessage());
            }
        });
    }
}
