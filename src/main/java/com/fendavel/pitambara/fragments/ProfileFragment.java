/*
 * Lets the user view and edit five personal details kept in the private "UserData" shared
 * preferences. When the view is built, each field is filled from its stored value, or left empty
 * for a key never saved. The save button writes all five back in one edit, under the same keys
 * that other screens read, so the key names must match everywhere.
 */
package com.fendavel.pitambara.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fendavel.pitambara.R;

/**
 * The user's details. Saves name, phone, date, time and place of birth to "UserData", which
 * HomeFragment and ConnectActivity read.
 */
public class ProfileFragment extends Fragment {

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // MODE_PRIVATE limits the file to this app. The name "UserData" must match the name the
        // readers use, or they will see nothing.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("UserData", Context.MODE_PRIVATE);

        EditText nameEditText = view.findViewById(R.id.nameEditText);
        EditText phoneEditText = view.findViewById(R.id.phoneEditText);
        EditText dobEditText = view.findViewById(R.id.dobEditText);
        EditText timeEditText = view.findViewById(R.id.timeEditText);
        EditText placeEditText = view.findViewById(R.id.placeEditText);
        Button saveButton = view.findViewById(R.id.saveButton);

        // Show what was saved before
        nameEditText.setText(sharedPreferences.getString("name", ""));
        phoneEditText.setText(sharedPreferences.getString("phone", ""));
        dobEditText.setText(sharedPreferences.getString("dob", ""));
        timeEditText.setText(sharedPreferences.getString("time", ""));
        placeEditText.setText(sharedPreferences.getString("place", ""));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five keys are written every time. A field left blank therefore overwrites
                // its stored value with "". apply updates the in-memory values at once and writes
                // to disk in the background, so a read right after this already sees the new text.
                sharedPreferences.edit()
                        .putString("name", nameEditText.getText().toString())
                        .putString("phone", phoneEditText.getText().toString())
                        .putString("dob", dobEditText.getText().toString())
                        .putString("time", timeEditText.getText().toString())
                        .putString("place", placeEditText.getText().toString())
                        .apply();
                // The toast does not wait for the disk write that apply started.
                Toast.makeText(getContext(), "Saved", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
}
