/*
 * Holds the name text (t1) and delete icon of one favourites row. They are looked up once when the
 * holder is made, so FavAdapter can bind them without searching the view each time.
 */
package com.sylalor.babynames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FavHolder extends RecyclerView.ViewHolder{

    private TextView Name;
    private ImageView delete;

    public FavHolder(@NonNull View itemView) {
        super(itemView);

        Name=itemView.findViewById(R.id.t1);
        delete=itemView.findViewById(R.id.delete);


    }

    public ImageView getDelete() {
        return delete;
    }

    public void setDelete(ImageView delete) {
        this.delete = delete;
    }

    public TextView getName() {
        return Name;
    }

    public void setName(TextView name) {
        Name = name;
    }




}
