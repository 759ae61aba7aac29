/*
 * Shows the prayer names of one category, one row each, with a SparkButton star and a share
 * button. Like FavouritesAdapter, names and ids line up by index, but here ids hold Integers. Each
 * bind creates a database helper and sets the star from the stored favourite flag. It then wires
 * three actions: star events write 1 or 0 as that id's favourite flag, share sends the name with a
 * store link carrying the category, and tapping the name loads the prayer's file name and opens
 * PrayerActivity with it.
 */
package com.sybetor.prayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.prayer.PrayerActivity;
import com.sybetor.prayer.R;
import com.sybetor.prayer.database.PrayerDatabaseHelper;
import com.varunest.sparkbutton.SparkButton;
import com.varunest.sparkbutton.SparkEventListener;

import java.util.ArrayList;

public class PrayerAdapter extends RecyclerView.Adapter {
    Context context;

    ArrayList names;
    String category;
    ArrayList ids;
    Integer categoryId;

    PrayerDatabaseHelper database;

    ArrayList<String> tempList= new ArrayList<>();
    String bookName;

    /**
     * category is a name string; binding turns it into a numeric id with getCategoryIdByName, and
     * the share text ends with it.
     */
    public PrayerAdapter(Context context, ArrayList names, String category, ArrayList ids) {
        Log.e("prayeradpater", "entered here");
        this.context = context;

        this.names = names;

        this.category = category;

        this.ids = ids;


    }

    @Override
    public int getItemCount() {
        // The count comes from names alone, so ids must be at least as long, or ids.get below
        // throws IndexOutOfBoundsException.
        return names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prayer_list, parent, false);
        return new PrayerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        Log.e("adpter", "ids=" + ids);
        Log.e("adapter_id", "pos=" + position);
        Log.e("adapter_id", "id=" + ids.get(position));


        // The listeners below read this field when they fire, so they use the helper from the
        // latest bind.
        database = new PrayerDatabaseHelper(context);


        PrayerViewHolder prayerViewHolder = (PrayerViewHolder) holder;

        categoryId = database.getCategoryIdByName(category);

        Log.e("Prayeradapter", "cat_id" + categoryId);

        Log.e("prayeradpter", "text" + prayerViewHolder.name.getText().toString());


        // The id is cast to Integer, so a list holding strings, as FavouritesAdapter expects,
        // would throw ClassCastException here.
        Boolean isprayerInCategoryFavorite = database.isFavoriteInCategory((Integer)ids.get(position));

        Log.e("Prayeradapter", "category=" + category);


        // In onEvent, the body writes 1 when buttonState is true and 0 otherwise for this row's id;
        // the two animation callbacks only log.
        prayerViewHolder.starButton.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView imageView, boolean buttonState) {
                if (buttonState) {

                    database.setFavorite(1, (Integer)ids.get(position));
                } else {

                    database.setFavorite(0, (Integer)ids.get(position));
                }


            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {
                Log.e("prayeradapter", "event animation");
            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {
                Log.e("prayeradpater", "event animation");
            }
        });


        prayerViewHolder.name.setText((CharSequence) names.get(position));

        Log.e("prayer", "name=" + prayerViewHolder.name.getText());

        // Both branches set the star because holders are recycled; without the else, a row reused
        // from a favourite would still show as checked.
        Boolean isFavorite = database.isFavorite((Integer) ids.get(position));
        Log.e("prayer", "=" + isFavorite);
        if (isFavorite) {
            prayerViewHolder.starButton.setChecked(true);
        } else {
            prayerViewHolder.starButton.setChecked(false);
        }


        bookName = database.getPrayerFileName((Integer) ids.get(position));

        prayerViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Prayer");
                    String shareMessage = names.get(position) + "\nLet me recommend you this application\n\n";
                    // The raw category string goes after the store link, so the shared text ends
                    // with it.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.sybetor.prayer&category=" + category;
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    context.startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        prayerViewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("bookname", ":" + bookName);

                // The file name is looked up again by this row's id when the tap happens, rather than
                // read from bookName, so it matches the tapped row.
                String name = database.getPrayerFileName((Integer) ids.get(position));
                Log.e("adapter", "position=" + position);
                Log.e("adapter", "name click book name=" + name);
                Intent intent = new Intent(context, PrayerActivity.class);
                intent.putExtra("BOOKNAME", name);

                context.startActivity(intent);

            }
        });


    }

    /**
     * Holds the name, star_button1 and share views, found once when the row is inflated and reused
     * on every bind.
     */
    public class PrayerViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        Button shareButton;
        SparkButton starButton;


        public PrayerViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            starButton = itemView.findViewById(R.id.star_button1);
            shareButton = itemView.findViewById(R.id.share);


        }
    }
}
