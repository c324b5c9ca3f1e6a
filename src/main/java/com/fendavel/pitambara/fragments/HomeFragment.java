/*
 * Builds the home screen. It greets the user by the name saved in the "UserData" preferences, then
 * wires each card to one of three things: a "Coming Soon" toast, a ConnectActivity launch carrying
 * an astrologer and a problem, or a fragment swap. It also pulses the floating button. Both swaps
 * replace the nav_host_fragment container and add to the back stack, so back returns here. The
 * pulse animators are fields because onCreateView starts them and onDestroyView cancels them;
 * leaving and coming back rebuilds the view and starts a fresh pair.
 */
package com.fendavel.pitambara.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fendavel.pitambara.ConnectActivity;
import com.fendavel.pitambara.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HomeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Kept public and empty so the framework can recreate the fragment; pass any data through
     * newInstance's Bundle instead.
     */
    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance (String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the fragment with no arguments leaves getArguments null, and then both fields
        // stay null; nothing below reads them.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Assigned in onCreateView before startHeartbeatAnimation runs, because the animators are
     * bound to this button when they are created.
     */
    private FloatingActionButton connectAstrologerBtn;

    /**
     * The pulse's animators, kept so onDestroyView can cancel them. onCreateView starts new ones.
     */
    private ObjectAnimator scaleX;
    private ObjectAnimator scaleY;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // 1. Initialize SharedPreferences
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("UserData", Context.MODE_PRIVATE);

        // 2. Retrieve the saved user name
        String name = sharedPreferences.getString("name", "Not set");

        // 3. Find the views by their IDs
        TextView greeting = view.findViewById(R.id.greeting);
        TextView dailyCardGreeting = view.findViewById(R.id.dailyCardGreeting);
        // The thought text view is looked up but given no text here, so it shows whatever the
        // layout sets.
        TextView dailyCardThoughtTxt = view.findViewById(R.id.dailyCardThoughtTxt);
        ImageButton dailyCardShareBtn = view.findViewById(R.id.dailyCardShareBtn);

        // 4. SetText
        greeting.setText("Namaskar, "+name+" \ud83d\ude4f");
        // With no saved name the default fills in, giving for example "Namaskar, Not set" above
        // and "Not set" between the two symbols here. The name is read once per view, so a change
        // made elsewhere shows only after the view is rebuilt.
        dailyCardGreeting.setText("\u2666\ufe0f "+name+" \u2666\ufe0f");

        // The share button and the three quick-navigation cards below do nothing but show a short
        // "Coming Soon" toast.
        dailyCardShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
            }
        });

        CardView linearNavPujaCard = view.findViewById(R.id.linearNavPujaCard);
        CardView linearNavHoroscopeCard = view.findViewById(R.id.linearNavHoroscopeCard);
        CardView linearNavCalenderCard = view.findViewById(R.id.linearNavCalenderCard);

        linearNavPujaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
            }
        });

        linearNavHoroscopeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
            }
        });

        linearNavCalenderCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
            }
        });

        // This button must be assigned before the animation starts, and that start must happen
        // before onDestroyView, which cancels both animators and so relies on them existing.
        connectAstrologerBtn = view.findViewById(R.id.whatsappFab);
        startHeartbeatAnimation();
        // Unlike the banners, this button launches no activity. It swaps AstrologerFragment into
        // the shared container, which destroys this fragment's view and, through onDestroyView,
        // stops the pulse.
        connectAstrologerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replace the current fragment with a new instance of AstrologerFragment.
                AstrologerFragment astrologerFragment = new AstrologerFragment();

                // Get the FragmentManager.
                FragmentManager fragmentManager = getFragmentManager();

                // Begin a Fragment Transaction.
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // Replace the content of the nav host container with the new AstrologerFragment.
                transaction.replace(R.id.nav_host_fragment, astrologerFragment);

                // Add the transaction to the back stack so the user can press back to return.
                transaction.addToBackStack(null);

                // Commit the transaction.
                transaction.commit();
            }
        });

        CardView vedicWisdomAartiCard = view.findViewById(R.id.vedicWisdomAartiCard);
        CardView vedicWisdomBhajanCard = view.findViewById(R.id.vedicWisdomBhajanCard);
        CardView vedicWisdomRemedyCard = view.findViewById(R.id.vedicWisdomRemedyCard);
        CardView vedicWisdomPujaCard = view.findViewById(R.id.vedicWisdomPujaCard);
        CardView vedicWisdomSessionCard = view.findViewById(R.id.vedicWisdomSessionCard);

        // Each card passes its own lowercase category string, which navigateToMediaFragment hands
        // to MediaFragment in its arguments.
        vedicWisdomAartiCard.setOnClickListener(v -> navigateToMediaFragment("aarti"));
        vedicWisdomBhajanCard.setOnClickListener(v -> navigateToMediaFragment("bhajan"));
        vedicWisdomRemedyCard.setOnClickListener(v -> navigateToMediaFragment("remedy"));
        vedicWisdomPujaCard.setOnClickListener(v -> navigateToMediaFragment("puja"));
        vedicWisdomSessionCard.setOnClickListener(v -> navigateToMediaFragment("session"));

        // The live banner is looked up but gets no listener here. The other three open
        // ConnectActivity with the same astrologer name and a problem phrase that differs per
        // banner.
        CardView imageBannerLove = view.findViewById(R.id.imageBannerLove);
        CardView imageBannerChild = view.findViewById(R.id.imageBannerChild);
        CardView imageBannerMarriage = view.findViewById(R.id.imageBannerMarriage);
        CardView imageBannerLive = view.findViewById(R.id.imageBannerLive);

        imageBannerLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConnectActivity.class);
                intent.putExtra("astrologer", "Pandit Ramesh Verma");
                intent.putExtra("problem", "my love life");
                startActivity(intent);
            }
        });
        imageBannerChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConnectActivity.class);
                intent.putExtra("astrologer", "Pandit Ramesh Verma");
                intent.putExtra("problem", "child and pregnancy.");
                startActivity(intent);
            }
        });
        imageBannerMarriage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConnectActivity.class);
                intent.putExtra("astrologer", "Pandit Ramesh Verma");
                intent.putExtra("problem", "daughter's marriage");
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // The pulse repeats forever, so it stops with the view it animates
        scaleX.cancel();
        scaleY.cancel();
    }

    /**
     * Builds a fresh MediaFragment on each tap with a one-key Bundle; for example, the bhajan card
     * yields category "bhajan".
     */
    private void navigateToMediaFragment (String category) {
        MediaFragment mediaFragment = new MediaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category); // Pass the category
        mediaFragment.setArguments(bundle);

        // Uses the manager this fragment belongs to, so the replace acts on the container hosting
        // it. Commit schedules the swap rather than running it at once.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.nav_host_fragment, mediaFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void startHeartbeatAnimation () {
        // Each animator runs the scale 1 → 1.2 → 1, so over the 1000 ms cycle the button grows to
        // 120% at about 500 ms and is back to normal size at the end. Giving X and Y equal
        // settings keeps the pulse uniform.
        scaleX = ObjectAnimator.ofFloat(connectAstrologerBtn, "scaleX", 1f, 1.2f, 1f);
        scaleY = ObjectAnimator.ofFloat(connectAstrologerBtn, "scaleY", 1f, 1.2f, 1f);

        scaleX.setDuration(1000); // 1 second per beat cycle
        scaleY.setDuration(1000);

        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator());

        // With the default restart mode each repeat begins again at scale 1, and the count never
        // runs out, so only a cancel stops it.
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        scaleX.start();
        scaleY.start();
    }
}
