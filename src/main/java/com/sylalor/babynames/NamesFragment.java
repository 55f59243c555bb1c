/*
 * Queries one node's children ordered by their Name child, wraps the query in FirebaseUI options
 * for CustomAdapter, and shows the result in a vertical RecyclerView. Each edit of the search
 * field stops the current adapter, builds a new query and adapter for the new prefix, and starts
 * it. The adapter listens only between onStart and onStop. onCreate must read the node name before
 * onCreateView builds the first query from it.
 */
package com.sylalor.babynames;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

/**
 * Lists the names of one database node, given as the argument "dbName". Typing in the search field
 * lists only the names that start with the text, case-sensitively, as ViewPagerFragment filters
 * them, so that a tapped row opens its own page.
 */
public class NamesFragment extends Fragment {
    private static final String ARG_DB_NAME = "dbName";
    RecyclerView recyclerView;
    ProgressBar progressBar;
    CustomAdapter customAdapter;
    String dbName;

    /**
     * The node name goes into the arguments rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static NamesFragment newInstance(String dbName) {
        NamesFragment fragment = new NamesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DB_NAME, dbName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbName = getArguments().getString(ARG_DB_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_boy, container, false);
        recyclerView = view.findViewById(R.id.rv);
        progressBar = view.findViewById(R.id.pb);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter("");

        EditText searchText = view.findViewById(R.id.searchText);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The old adapter stops listening before it is dropped. The new one is started
                // here because onStart has already run for this fragment.
                customAdapter.stopListening();
                setAdapter(s.toString());
                customAdapter.startListening();
            }
        });
        return view;
    }

    private void setAdapter(String cs) {
        // Names run from cs up to cs followed by the highest common character: those starting with cs.
        Query query = FirebaseDatabase.getInstance().getReference(dbName).orderByChild("Name").startAt(cs).endAt(cs + "\uf8ff");
        FirebaseRecyclerOptions<Model> options = new FirebaseRecyclerOptions.Builder<Model>().setQuery(query, Model.class).build();
        // Each call replaces customAdapter, so onStop stops whichever adapter was built last.
        customAdapter = new CustomAdapter(options, getContext(), dbName, cs, progressBar);
        recyclerView.setAdapter(customAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        customAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        customAdapter.stopListening();
    }
}
