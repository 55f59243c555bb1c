/*
 * Pages through a list of Model entries, with one inflated detail view per entry showing its name
 * and meaning. Each page's favourite button appends that entry to the list stored by
 * SharedPrefConfig. Its share buttons send "Name:…|Meaning:…" text through a chooser, either to
 * any app or to WhatsApp only. Because each page's view is its own key object, adding, matching
 * and removing pages all work on the same view.
 */
package com.sylalor.babynames;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageSlideAdapter extends PagerAdapter {
    private Context context;
    LayoutInflater layoutInflater;
    List<Model> list;
    Button favBtn;
    ArrayList<Model> favList;
    private Button shareButton; // for share to other
    private Button whatsAppShare; //for direct share to whatsapp

    /**
     * The context must be an AppCompatActivity, because the share helpers cast it to start
     * activities.
     */
    ImageSlideAdapter(List<Model> list, Context context, String option) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Not attached here, because it is added to the container explicitly before returning.
        View vw = layoutInflater.inflate(R.layout.fragment_detail, container, false);
        TextView name = vw.findViewById(R.id.name);
        TextView meaning = vw.findViewById(R.id.meaning);
        name.setText(list.get(position).getName());
        meaning.setText(list.get(position).getMeaning());

        // The field is overwritten for every page. Each listener captures its own position and
        // list, not the field.
        favBtn = vw.findViewById(R.id.fav);
        favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Name", list.get(position).getName());
                bundle.putString("Meaning", list.get(position).getMeaning());


                // The list is read fresh on every tap, so changes from other pages or from
                // FavouriteFragment are kept. It comes back null when nothing has been stored yet.
                favList = SharedPrefConfig.readListFromPref(context);

                if (favList == null) {
                    favList = new ArrayList<>();
                }
                // There is no duplicate check, so tapping twice stores the same name twice.
                favList.add(new Model(list.get(position).getName(), list.get(position).getMeaning()));
                SharedPrefConfig.writeListInPref(context,favList);
                Toast.makeText(context,"Added to Favourite", Toast.LENGTH_LONG).show();

            }
        });

        container.addView(vw);

        // Handle share button
        shareButton =  vw.findViewById(R.id.share);
        whatsAppShare=vw.findViewById(R.id.whatsapp);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //checking for Marshmallow
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // For example, this produces "Name:X | Meaning:Y". The WhatsApp variant below
                    // has no space before the bar.
                    String option = "Name:"+list.get(position).getName()+" | Meaning:"+list.get(position).getMeaning();

                    filePicker(option);
                }

            }
        });

        whatsAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //checking for Marshmallow
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    String option = "Name:"+list.get(position).getName()+"| Meaning:"+list.get(position).getMeaning();

                    whatsAppFilePicker(option);
                }

            }
        });
        return vw;

    }

    private void filePicker(String option) {
        //opens a chooser to share the text with another app
        AppCompatActivity activity = (AppCompatActivity) context;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, option);
        // Wrapping the intent in a chooser asks the user to pick the receiving app each time.
        activity.startActivity(Intent.createChooser(intent, "Share using"));

    }

    private void whatsAppFilePicker(String option) {
        //shares the text directly with WhatsApp
        AppCompatActivity activity = (AppCompatActivity) context;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The package is restricted so only WhatsApp can receive the share.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, option);
        activity.startActivity(Intent.createChooser(intent, "Share using"));

    }

}
