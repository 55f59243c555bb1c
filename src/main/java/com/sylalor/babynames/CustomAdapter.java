/*
 * Shows the names from a Firebase query as rows in a list, using FirebaseRecyclerAdapter to keep
 * the rows in step with the query in the options. Tapping a name opens ViewPagerFragment in the
 * container view, passing the name, meaning, dbName, row position and cs as string arguments. The
 * progress bar handed in is hidden once any row binds or the data changes.
 */
package com.sylalor.babynames;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class CustomAdapter extends FirebaseRecyclerAdapter<Model, MyViewHolder> {
    Context context;
    private FirebaseRecyclerOptions<Model> data;
    String dbName;
    ProgressBar progressBar;
    String cs;


    /**
     * The options go to the superclass, which runs the query. The progress bar must already be on
     * screen, because the adapter only ever hides it.
     */
    public CustomAdapter(@NonNull FirebaseRecyclerOptions<Model> options, Context context, String dbName, String cs, ProgressBar progressBar) {
        super(options);
        this.context = context;
        this.data = options;
        this.dbName = dbName;
        this.cs = cs;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Attaching it here as
        // well would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull Model model) {
        holder.getName().setText(model.getName());
        holder.getName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("Name",model.getName());
                bundle.putString("Meaning",model.getMeaning());
                bundle.putString("dbName",dbName);
                // The position is sent as text, so the receiver must parse it back to an int. For
                // example, the third row sends "2".
                bundle.putString("position",String.valueOf(position));
                bundle.putString("cs",cs);

                ViewPagerFragment viewPagerFragment=new ViewPagerFragment();
                viewPagerFragment.setArguments(bundle);

                // The context must be an AppCompatActivity, or the cast throws. Adding the
                // transaction to the back stack lets Back return to this list.
                final FragmentTransaction ft = ((AppCompatActivity)view.getContext()).getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, viewPagerFragment).addToBackStack(null).commit();
            }
        });
        // Runs on every bind, so the bar is hidden as soon as the first row appears.
        progressBar.setVisibility(View.GONE);


    }

    // Called once the query's rows are loaded, so the bar is hidden when there are none too.
    @Override
    public void onDataChanged() {
        progressBar.setVisibility(View.GONE);
    }

}
