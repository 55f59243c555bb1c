/*
 * Lists the favourite names held in the ArrayList it is given, which it stores as that same object
 * without copying. The delete icon does not change the list itself. It posts a "deleteFavData"
 * fragment result with the row position, and FavouriteFragment listens for that key to remove the
 * entry. Tapping a name opens FavDetailFragment with that entry's name, meaning and position.
 */
package com.sylalor.babynames;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FavAdapter extends RecyclerView.Adapter<FavHolder> {

    public ArrayList<Model> favArray;


    public FavAdapter(Context context, ArrayList<Model> favArray) {
        this.favArray=favArray;
    }

    @NonNull
    @Override
    public FavHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_row_item, parent, false);
        return new FavHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavHolder holder, int position) {

        // Each row reads favArray at bind time, so changes made by the caller show only after a
        // rebind.
        holder.getName().setText(favArray.get(position).getName());

        holder.getDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // The position is captured when the row is bound and sent as text. The listener
                // parses it and removes that index.
                bundle.putString("position",String.valueOf(position));

                AppCompatActivity activity = (AppCompatActivity) view.getContext();
                // Delivered to whatever listener is registered under "deleteFavData" on the
                // activity's fragment manager. With no listener, nothing is removed.
                activity.getSupportFragmentManager().setFragmentResult("deleteFavData",bundle);

                Toast.makeText(activity,"Deleted from Favourites", Toast.LENGTH_LONG).show();


            }
        });


        holder.getName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle=new Bundle();
                // The name and meaning are read again at tap time using the bound position.
                bundle.putString("Name",favArray.get(position).getName());
                bundle.putString("Meaning",favArray.get(position).getMeaning());
                bundle.putString("position",String.valueOf(position));

                FavDetailFragment favDetailFragment=new FavDetailFragment();
                favDetailFragment.setArguments(bundle);

                final FragmentTransaction ft = ((AppCompatActivity) view.getContext()).getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, favDetailFragment).addToBackStack(null).commit();

            }
        });

    }

    @Override
    public int getItemCount() {
        return favArray.size();
    }


}
