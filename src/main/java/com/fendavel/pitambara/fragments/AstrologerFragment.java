/*
 * Shows the astrologer screen and turns taps on its cards into launches of ConnectActivity. The
 * business banner and each of four astrologer cards start that activity with a fixed astrologer
 * name under the "astrologer" extra, and only the banner also adds a "problem" extra. The two
 * optional string arguments are packed into a Bundle by newInstance and read back in onCreate, but
 * nothing else here uses them.
 */
package com.fendavel.pitambara.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.fendavel.pitambara.ConnectActivity;
import com.fendavel.pitambara.R;

public class AstrologerFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The framework recreates fragments through this no-argument constructor, so data must travel
     * in the arguments Bundle rather than through constructor parameters.
     */
    public AstrologerFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both values under the "param1" and "param2" keys before returning, so they stay with
     * the fragment's arguments when it is recreated; a null value is stored as is.
     */
    public static AstrologerFragment newInstance (String param1, String param2) {
        AstrologerFragment fragment = new AstrologerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor, as HomeFragment does, has no arguments, so
        // both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_astrologer, container, false);

        // These lookups assume fragment_astrologer contains every one of these ids; if one is
        // absent, findViewById returns null and the setOnClickListener call on it throws.
        CardView imageBannerBusiness = view.findViewById(R.id.imageBannerBusiness);
        imageBannerBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConnectActivity.class);
                intent.putExtra("astrologer", "Pandit Ramesh Verma");
                intent.putExtra("problem", "Business");
                startActivity(intent);
            }
        });

        // Each card repeats the same launch with a different name and no "problem" extra, so the
        // started activity finds that key absent; card 2 carries the same name as the business
        // banner.
        CardView astrologerCard1 = view.findViewById(R.id.astrologerCard1);
        CardView astrologerCard2 = view.findViewById(R.id.astrologerCard2);
        CardView astrologerCard3 = view.findViewById(R.id.astrologerCard3);
        CardView astrologerCard4 = view.findViewById(R.id.astrologerCard4);

        astrologerCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConnectActivity.class);
                intent.putExtra("astrologer", "Pandit Arvind Joshi");
                startActivity(intent);
            }
        });
        astrologerCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConnectActivity.class);
                intent.putExtra("astrologer", "Pandit Ramesh Verma");
                startActivity(intent);
            }
        });
        astrologerCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConnectActivity.class);
                intent.putExtra("astrologer", "Pandit Mohan Trivedi");
                startActivity(intent);
            }
        });
        astrologerCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConnectActivity.class);
                intent.putExtra("astrologer", "Pandit Kamal Dubey");
                startActivity(intent);
            }
        });

        return view;
    }
}
