/*
 * Main category screen, locked to portrait and full screen. Five image buttons each start
 * Prayers_list with a one-letter category code and a heading string. The favourite button and any
 * options-menu item open Favourites. Another image opens a dialog of app icons backed by
 * ImageAdapter, where tapping an icon opens a store page. onPrepareOptionsMenu saves the Menu into
 * optionsMenu and hides one item, and onOptionsItemSelected later reads that saved field.
 */
package com.sybetor.prayer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sybetor.prayer.adapter.ImageAdapter;
import com.sybetor.prayer.database.PrayerDatabaseHelper;

public class menu extends AppCompatActivity {
    /**
     * The image views are looked up once in onCreate and are used only to attach click listeners.
     */
    ImageView jImage;
    ImageView nImage;
    ImageView pImage;
    ImageView mImage;
    ImageView kImage;
    ImageView appsImage;
    PrayerDatabaseHelper database;

    ImageView favouriteButton;
    ImageView moreAppButton;
    /**
     * Set in onPrepareOptionsMenu, which the framework calls before the menu is shown, so the
     * field is filled by the time onOptionsItemSelected reads it.
     */
    Menu optionsMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //hide notification bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        database = new PrayerDatabaseHelper(this);


        //category view
        jImage = findViewById(R.id.circleImageView1);
        nImage = findViewById(R.id.circleImageView11);
        pImage = findViewById(R.id.circleImageView3);
        mImage = findViewById(R.id.circleImageView4);
        kImage = findViewById(R.id.circleImageView5);
        appsImage=findViewById(R.id.circleImageView6);
        favouriteButton=findViewById(R.id.fav_btn);
        moreAppButton=findViewById(R.id.moreapp) ;

           // The category letter has to match the category values the database queries in
           // Prayers_list look up, and the name extra becomes that screen's heading. The intent
           // names its target class directly, so it needs no intent filter.
           jImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                   Bundle extras=new Bundle();
                extras.putString("categoryname","J");
                extras.putString("name","ജപമാലകൾ");
                Intent intent = new Intent(getApplicationContext(),Prayers_list.class);
                intent.putExtras(extras);
                startActivity(intent);

            }

        });



        // This handler and the three after it follow the same pattern as the first one; only the
        // category letter and the heading string change.
        nImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle extras=new Bundle();
                extras.putString("categoryname","N");
                extras.putString("name","അനുദിന ടീം പ്രെയർ ");
                Intent intent = new Intent(getApplicationContext(),Prayers_list.class);
                intent.putExtras(extras);
                startActivity(intent);
            }

        });


        pImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle extras=new Bundle();
                extras.putString("categoryname","P");
                extras.putString("name","പ്രാർത്ഥനകൾ");
                Intent intent = new Intent(getApplicationContext(),Prayers_list.class);
                intent.putExtras(extras);
                startActivity(intent);
            }

        });
        mImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle extras=new Bundle();
                extras.putString("categoryname","M");
                extras.putString("name","മധ്യസ്ഥ പ്രാർത്ഥനകൾ");
                Intent intent = new Intent(getApplicationContext(),Prayers_list.class);
                intent.putExtras(extras);
                startActivity(intent);
            }

        });
        kImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle extras=new Bundle();
                extras.putString("categoryname","K");
                extras.putString("name","കുരിശിന്റെ വഴി");
                Intent intent = new Intent(getApplicationContext(),Prayers_list.class);
                intent.putExtras(extras);
                startActivity(intent);
            }

        });

    // Favourites opens the same way from this button and from any options-menu item.
    favouriteButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Log.e("menu","enter fav click");
            Intent intent = new Intent(menu.this, Favourites.class);
            startActivity(intent);
        }

    });

        appsImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new ImageAdapter is created on every click, so each dialog gets its own
                // adapter. The adapter, the header layout and the item listener are passed into
                // the chain that starts at DialogPlus.newDialog.
                ImageAdapter adapter;
                adapter = new ImageAdapter(menu.this);
                //alert dialog to show a list of appicons
                DialogPlus.newDialog(menu.this)
                        .setAdapter(adapter)
                        .setGravity(Gravity.CENTER)
                        .setHeader(R.layout.header)
                        .setContentHolder(new GridHolder(2))
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                // Positions 0, 1 and 2 each open one app's store listing, and any
                                // other position does nothing. Each branch first tries a market:
                                // URI; if no installed activity handles it, startActivity throws
                                // ActivityNotFoundException and the catch opens the same listing
                                // as a web URL.
                                if(position==0) {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorribex.sehionradio")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorribex.sehionradio")));

                                    }

                                }else if(position==1) {

                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorribex.event")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorribex.event")));

                                    }
                                }

                                else if(position==2) {

                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dreamline.movies&hl=en")));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=dreamline.movies&hl=en")));

                                    }
                                }

                            }

                        })
                        .setExpanded(false)


                        .create()
                        .show();



            }

        });




    }

    /**
     * Returning true is what lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }







    /**
     * Every selected item opens Favourites, because the item argument is never examined. Returning
     * true tells the framework the selection was handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        MenuItem visible = optionsMenu.findItem(R.id.favourite_icon);
        MenuItem invisible = optionsMenu.findItem(R.id.fav2);

   {
        Intent intent = new Intent(menu.this, Favourites.class);
        startActivity(intent);
    }
        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
              // The framework calls this each time before the menu is shown, so the favourite_icon
              // item is hidden again every time and the saved reference stays current.
              optionsMenu = menu;
        MenuItem visible = optionsMenu.findItem(R.id.favourite_icon);
        MenuItem invisible = optionsMenu.findItem(R.id.fav2);

        visible.setVisible(false);
        return true;
    }




}
