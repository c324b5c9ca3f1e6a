package com.fendavel.pitambara;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Grid cells for a list of videos: each shows the video's name and description, and a tap opens
 * its YouTube link.
 */
public class ReviewsAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoItem> videoList;

    // The list is shared with the caller, which fills it and then calls notifyDataSetChanged.
    public ReviewsAdapter(Context context, List<VideoItem> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reviews, parent, false);
        }
        VideoItem videoItem = videoList.get(position);

        TextView nameTxt = convertView.findViewById(R.id.nameTxt);
        TextView descTxt = convertView.findViewById(R.id.descTxt);
        nameTxt.setText(videoItem.getName());
        descTxt.setText(videoItem.getDesc());

        // The app has no player of its own, so the link goes to whatever opens it
        convertView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoItem.getYtUrl()))));
        return convertView;
    }
}
