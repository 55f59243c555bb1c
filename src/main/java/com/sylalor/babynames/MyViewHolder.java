/*
 * Holds the name text view (t1) of a list row. It is found once when the holder is created, and
 * CustomAdapter reuses it on every bind.
 */
package com.sylalor.babynames;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyViewHolder extends RecyclerView.ViewHolder{

    private TextView Name;

    public MyViewHolder(@NonNull View itemView) {
        super(itemView);
        Name=itemView.findViewById(R.id.t1);
    }


    public TextView getName() {
        return Name;
    }

    public void setName(TextView name) {
        Name = name;
    }
}
