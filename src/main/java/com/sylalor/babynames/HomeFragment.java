/*
 * Inflates the home layout and gives its three choice views one shared click listener. The
 * listener picks the next screen by the tapped view's id and replaces the activity's container
 * with it, recording the change so that Back returns here.
 */
package com.sylalor.babynames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The home screen: boys' names, girls' names or the favourites, each opened on the back stack.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment;
                // Any id other than the boys' and girls' choices opens the favourites, which in
                // this layout means cfav.
                if (v.getId() == R.id.cboy) {
                    fragment = NamesFragment.newInstance("boys");
                } else if (v.getId() == R.id.cgirl) {
                    fragment = NamesFragment.newInstance("girls");
                } else {
                    fragment = new FavouriteFragment();
                }
                // addToBackStack(null) lets Back undo this replace and show the home screen again.
                getParentFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
        };
        view.findViewById(R.id.cboy).setOnClickListener(listener);
        view.findViewById(R.id.cgirl).setOnClickListener(listener);
        view.findViewById(R.id.cfav).setOnClickListener(listener);
        return view;
    }
}
