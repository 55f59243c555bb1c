/*
 * Shows a swipeable pager of name entries read once from a Firebase Realtime Database node,
 * starting at a chosen page, with a banner ad loaded above it. onCreateView takes the node name,
 * start page and name prefix from the arguments, then starts loadNames. Its single-value listener
 * filters the children by prefix and reports through the IFirebaseLoad methods this fragment
 * implements, which attach an ImageSlideAdapter to the pager and move to the start page.
 */
package com.sylalor.babynames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragment extends Fragment implements IFirebaseLoad{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    DatabaseReference db;
    ViewPager viewPager;
    int pos;
    String position;
    ImageSlideAdapter adapter;
    IFirebaseLoad iFirebaseLoad;
    String cs;

    private AdView mAdView;

    private String mParam1, mParam2;


    public ViewPagerFragment() {

    }

    /**
     * These keys only fill mParam1 and mParam2; onCreateView reads dbName, position and cs
     * instead, so the arguments must also carry those.
     */
    public static ViewPagerFragment newInstance(String param1, String param2) {
        ViewPagerFragment fragment = new ViewPagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_view_pager, container, false);
        Bundle bundle = this.getArguments();

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All three keys are required: position must parse as an int or Integer.valueOf throws,
        // and cs must be non-null because loadNames calls cs.length().
        String dbName = bundle.getString("dbName");
        position = bundle.getString("position");
        pos = Integer.valueOf(position);
        cs = bundle.getString("cs");
        db = FirebaseDatabase.getInstance().getReference(dbName);
        // Lets the anonymous listener report back into this fragment.
        iFirebaseLoad = this;
        loadNames();

        viewPager = view.findViewById(R.id.vp);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // The pager has no adapter yet, so onFirebaseLoadSuccess sets this item again once pages
        // exist.
        viewPager.setCurrentItem(pos);

        return view;
    }

    private void loadNames() {

        // One list is shared by the whole callback and grows as children are added.
        final List<Model> nameList=new ArrayList<>();
        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // An empty cs keeps every child; otherwise only names starting with cs are kept,
                // case-sensitively, so "Al" keeps "Alice" but not "alma".
                if (cs.length() != 0){

                    for (DataSnapshot nameSnapshot: dataSnapshot.getChildren()){
                        Model model = nameSnapshot.getValue(Model.class);
                        if (model.getName().startsWith(cs)){
                            nameList.add(nameSnapshot.getValue(Model.class));
                            // This runs after each added item, building a new adapter over the
                            // growing list, so the last call holds all matches; with no matches it
                            // never runs and the pager gets no adapter.
                            iFirebaseLoad.onFirebaseLoadSuccess(nameList);
                        }
                    }
                }else {
                    for (DataSnapshot nameSnapshot: dataSnapshot.getChildren()){
                        nameList.add(nameSnapshot.getValue(Model.class));
                        iFirebaseLoad.onFirebaseLoadSuccess(nameList);
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // The failure handler ignores this message and shows a fixed toast.
                iFirebaseLoad.onFirebaseLoadFailure(databaseError.getMessage());
            }
        });
    }


    @Override
    public void onFirebaseLoadSuccess(List<Model> nameList) {
        adapter=new ImageSlideAdapter(nameList, getContext(), position);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pos);
    }

    @Override
    public void onFirebaseLoadFailure(String message) {
        Toast.makeText(getContext(), "failed", Toast.LENGTH_SHORT).show();
    }
}
