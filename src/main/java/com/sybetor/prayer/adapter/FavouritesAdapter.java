/*
 * Shows favourite prayers from two lists that line up by index: row p shows names.get(p), and its
 * clicks look things up with ids.get(p). Tapping the name fetches that prayer's file name from
 * PrayerDatabaseHelper and opens PrayerActivity with it. The share button goes from the prayer id
 * to its category and sends the row's name plus a link ending in the category name.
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
import android.widget.TextView;

import com.sybetor.prayer.PrayerActivity;
import com.sybetor.prayer.R;
import com.sybetor.prayer.database.PrayerDatabaseHelper;

import java.util.ArrayList;

public class FavouritesAdapter extends RecyclerView.Adapter {
    Context context;

    ArrayList names;

    ArrayList ids;

    PrayerDatabaseHelper database;

    /**
     * Both lists are kept by reference, so later changes the caller makes to them show up in the
     * rows after the next rebind.
     */
    public FavouritesAdapter(Context context, ArrayList names,ArrayList ids ) {
        Log.e("prayeradpater", "entered here");
        this.context = context;



        this.names = names;

        this.ids=ids;



    }

    @Override
    public int getItemCount() {
        // The row count comes only from names, but binding also reads ids at the same position, so
        // an ids list shorter than names throws IndexOutOfBoundsException.
        return names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params,
        // and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourites_list, parent, false);
        return new FavouritesViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FavouritesViewHolder favouritesViewHolder = (FavouritesViewHolder) holder;

        favouritesViewHolder.name.setText((CharSequence) names.get(position));


        Log.e("adpter","ids="+ids);
        Log.e("adapter_id","pos="+position);
        Log.e("adapter_id","id="+ids.get(position));

        // The click listeners read this field when they fire, so they use the helper from the most
        // recent bind.
        database = new PrayerDatabaseHelper(context);


        // position is final and captured here, so a click always uses the index the row had when
        // it was bound.
        favouritesViewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("pos=", "pos==" + ids.get(position));
                // The id is cast to String here, so ids must hold strings; the file name returned
                // is what PrayerActivity receives under BOOKNAME.
                String name = database.getPrayerFileName((String)ids.get(position));
                Log.e("adapter", "position=" + position);
                Log.e("adapter", "name click book name=" + name);
                Intent intent = new Intent(context, PrayerActivity.class);
                intent.putExtra("BOOKNAME", name);
                context.startActivity(intent);

            }
        });

        favouritesViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                    // The category name takes two lookups: prayer id to category id, then category
                    // id to name, which becomes the last part of the shared link.
                    String categoryId=database.getPrayerCategoryId((String) ids.get(position));
                    String categoryName= database.getCategoryName(categoryId);
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Prayer");
                    String shareMessage = names.get(position) + "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "http://appcloud.example/prayer/?category=" + categoryName;
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // The chooser asks the user to pick an app on every share; an exception from
                    // the lookups or the launch is caught and printed, and the tap then sends nothing.
                    context.startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Holds the fav_name and share_fav views, found once when the row is inflated, so each bind
     * can reuse them without searching the layout again.
     */
    public class FavouritesViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        Button shareButton;


        public FavouritesViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.fav_name);
            shareButton = itemView.findViewById(R.id.share_fav);



        }
    }
}
