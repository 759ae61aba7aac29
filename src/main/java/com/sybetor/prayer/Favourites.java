/*
 * Lists the user's favourite prayers in a vertical RecyclerView. onCreate runs two database
 * queries, one for the favourite titles and one for the favourite ids. It hands both lists to
 * FavouritesAdapter together with this activity.
 */
package com.sybetor.prayer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sybetor.prayer.adapter.FavouritesAdapter;
import com.sybetor.prayer.database.PrayerDatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class Favourites extends AppCompatActivity {

    /**
     * These initial strings never reach the adapter, because onCreate points this field at the
     * database result before building the adapter.
     */
    ArrayList prayerNames = new ArrayList<>(Arrays.asList(" Fav Prayer 1", " Fav Prayer 2", " Fav Prayer 3",
            " Fav Prayer 4", "Fav Prayer 5", "Fav Prayer 6", "Fav Prayer 7"));
    ArrayList<String> favouriteNames = new ArrayList<>();
    PrayerDatabaseHelper database;
    ArrayList<Integer> prayerIds=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);

        //hide notification bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        database = new PrayerDatabaseHelper(this);

        // Titles and ids come from two separate queries and go to the adapter as two parallel
        // lists. Nothing here checks that their sizes or orders agree.
        favouriteNames = database.getFavoritePrayerTitles();
        Log.e("Fav", String.valueOf(favouriteNames));
        // Only the reference is assigned, so prayerNames and favouriteNames now name the same list
        // object.
        prayerNames = favouriteNames;

        prayerIds=database.getFavoritePrayerIds();

        Log.e("fav","names="+prayerNames);
        Log.e("fav","ids="+prayerIds);

        RecyclerView recyclerView = findViewById(R.id.fav_recyclerView);
        // The layout manager gets the application context, while the adapter gets this activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        recyclerView.setAdapter(new FavouritesAdapter(this, prayerNames, prayerIds));

    }


    LinearLayout contentLayout = null;
    LinearLayout headerLayout = null;
    RelativeLayout relativeLayout = null;
    View view = null;
    boolean active = false;
    private final String format = "EPub";
    Timer timer = null;
    boolean running = false;

}
