/*
 * Inflates the detail layout and fills its two text views from this fragment's arguments, so
 * whoever shows it must first set a Bundle with the keys Name and Meaning.
 */
package com.sylalor.babynames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows one favourite: the "Name" and "Meaning" of its arguments.
 */
public class FavDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_detail, container, false);
        TextView name = view.findViewById(R.id.name);
        TextView meaning = view.findViewById(R.id.meaning);
        // A missing key gives null from getString, and TextView shows null text as empty.
        name.setText(getArguments().getString("Name"));
        meaning.setText(getArguments().getString("Meaning"));
        return view;
    }
}
