/*
 * Shows the stored favourites in a single-column list, with an empty-state image that is hidden
 * once the list has entries. The same favList object is given to FavAdapter and is changed by two
 * result listeners: "deleteFavData" removes an index and "favData" appends a name. Both write the
 * whole list back through SharedPrefConfig. After a delete, the fragment replaces itself with a
 * fresh instance, which reads the saved list again to redraw.
 */
package com.sylalor.babynames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FavouriteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FavouriteFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recyclerView;
    CustomAdapter customAdapter;
    FavAdapter favAdapter;
    ArrayList<Model> favList;
    ImageView imageView;
    /**
     * Static, so it is shared by every instance and survives the self-replacement after each
     * delete. Only the first delete in the process adds a back-stack entry.
     */
    static int deleteCount;

    private String mParam1;
    private String mParam2;

    public FavouriteFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FavouriteFragment.
     */
    public static FavouriteFragment newInstance(String param1, String param2) {
        // Arguments stored here are read back in onCreate.
        FavouriteFragment fragment = new FavouriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instances made with the plain constructor, like the one built after a delete, have no
        // arguments and skip this.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_favourite, container, false);

        recyclerView=view.findViewById(R.id.rv);
        // readListFromPref returns null when nothing has been stored. The list then starts empty,
        // and the empty-state image stays visible while the list is empty.
        favList=SharedPrefConfig.readListFromPref(getContext());
        imageView=view.findViewById(R.id.iv);
        if (favList==null){
            favList=new ArrayList<>();

        }
        else if (!favList.isEmpty()) {
            imageView.setVisibility(View.INVISIBLE);
        }


        // A span count of 1 gives one column, so the grid behaves like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);

        recyclerView.setLayoutManager(gridLayoutManager);
        favAdapter = new FavAdapter(getContext(), favList);
        recyclerView.setAdapter(favAdapter);




            // Registered with this fragment as lifecycle owner, so results arrive only while it is
            // started. Each onCreateView registers again under the same key.
            getParentFragmentManager().setFragmentResultListener("deleteFavData", this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                    String deletePosition=result.getString("position");
                    // Parses the position that FavAdapter sent as text; "2" removes the third
                    // entry. A stale or out-of-range position makes remove throw.
                    int delPos=Integer.valueOf(deletePosition);
                    favList.remove(delPos);
                    // The list is saved before the new instance is made, because that instance
                    // rebuilds from storage.
                    SharedPrefConfig.writeListInPref(getContext(), favList);

                    deleteCount++;
                    FavouriteFragment favouriteFragment=new FavouriteFragment();
                    AppCompatActivity activity = (AppCompatActivity) view.getContext();
                    // For example, on the first delete deleteCount goes from 0 to 1 and the
                    // replace is added to the back stack. From the second delete on, it replaces
                    // without adding, so repeated deletes add no further Back steps.
                    if (deleteCount == 1) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, favouriteFragment).addToBackStack(null).commit();
                    } else {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, favouriteFragment).commit();
                    }


                }
            });

            // Appends the received name and meaning and saves at once. The shown adapter is not
            // notified, so the new row appears when the list is next rebuilt.
            getParentFragmentManager().setFragmentResultListener("favData", this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                    String name = result.getString("Name");
                    String meaning = result.getString("Meaning");
                    favList.add(new Model(name, meaning));
                    SharedPrefConfig.writeListInPref(getContext(), favList);
                }
            });




        return view;
    }


}
