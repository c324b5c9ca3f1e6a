/*
 * Shows a grid of videos from the "ytvideos_all" collection, narrowed to a single category when
 * the fragment's arguments carry one. The view builds an empty list, gives it to a ReviewsAdapter
 * that keeps that same list, and then starts an asynchronous query. When the query completes, the
 * list is filled and the adapter is told to redraw, so the grid stays empty until then. A failed
 * query leaves the list empty and shows a short toast.
 */
package com.fendavel.pitambara.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fendavel.pitambara.R;
import com.fendavel.pitambara.ReviewsAdapter;
import com.fendavel.pitambara.VideoItem;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Video list. HomeFragment passes a "category" argument and only that category shows; the Media
 * tab passes none and every video shows.
 */
public class MediaFragment extends Fragment {

    /**
     * The fragment manager recreates fragments through this constructor, so a category can only
     * arrive through the arguments bundle, never through a parameter.
     */
    public MediaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_media, container, false);

        GridView gridView = view.findViewById(R.id.gridView);
        List<VideoItem> videoList = new ArrayList<>();
        // The adapter reads this same list object, so rows added later in the completion listener
        // appear once notifyDataSetChanged runs.
        ReviewsAdapter reviewsAdapter = new ReviewsAdapter(requireContext(), videoList);
        gridView.setAdapter(reviewsAdapter);

        // A missing bundle and a bundle without a "category" key both give null, and null means no
        // filter.
        String category = getArguments() != null ? getArguments().getString("category") : null;

        // Same collection as ConnectActivity. Without a category the whole collection is read.
        Query query = FirebaseFirestore.getInstance().collection("ytvideos_all");
        if (category != null) {
            query = query.whereEqualTo("category", category);
        }
        query.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                videoList.clear();
                for (DocumentSnapshot document : task.getResult()) {
                    // The constructor takes its fields in this order: name, ytUrl, thumbnailUrl,
                    // desc, category. A field missing from a document comes back as null and is
                    // stored as null.
                    videoList.add(new VideoItem(document.getString("name"), document.getString("ytUrl"),
                            document.getString("thumbnailUrl"), document.getString("desc"), document.getString("category")));
                }
                // This is called once, after the whole result has been added, so the grid redraws
                // a single time.
                reviewsAdapter.notifyDataSetChanged();
            } else {
                // On failure the list is left empty, and this toast is the only report.
                Toast.makeText(getContext(), "Error getting data", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
}
