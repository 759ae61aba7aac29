/*
 * Lists the prayers of one category in a RecyclerView. The category comes in one of two ways. An
 * ACTION_VIEW intent carries it as a category query parameter in its data URI, and it is
 * upper-cased. An explicit launch from the menu carries it as the categoryname extra, along with a
 * name extra that also sets the heading. The category then drives two database queries, one for
 * titles and one for ids, and both lists go to PrayerAdapter with the category.
 */
package com.sybetor.prayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybetor.prayer.adapter.PrayerAdapter;
import com.sybetor.prayer.database.PrayerDatabaseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class Prayers_list extends AppCompatActivity {
    PrayerDatabaseHelper database;
    ArrayList defaultNames = new ArrayList<>(Arrays.asList("Prayer 1", "Prayer 2", "Prayer 3",
            "Prayer 4", "Prayer 5", "Prayer 6", "Prayer 7"));
    ArrayList<String> prayerNames = new ArrayList<>();
    ArrayList<Integer> prayerIds = new ArrayList<>();

    String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayers_list);

        //hide notification bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        database = new PrayerDatabaseHelper(this);
        TextView prayerHead = findViewById(R.id.textView6);

        Intent i = getIntent();
        // The VIEW branch reads the category from the URI; a URI without one gives an empty
        // category, which lists nothing. As an example, a URI ending in ?category=j yields "J",
        // the same one-letter form the menu sends.
        if (i.getAction() != null && i.getAction().equals(Intent.ACTION_VIEW)) {
            if (i.getData() != null) {

                Uri data = i.getData();
                String categoryParameter = data.getQueryParameter("category");
                if (categoryParameter == null) {
                    categoryParameter = "";
                }
                Log.e("Log", ":" + categoryParameter.toUpperCase());
                category = categoryParameter.toUpperCase();

            }

        } else {
            Log.e("Log", ":launch");
            Bundle extras = getIntent().getExtras();

            File file = new File(Environment.getExternalStorageDirectory().toString()+"/testmal.epub");

            if (file.exists()){
                Log.e("payer","success");
            }else{
                Log.e("prayer","not created");
            }

            // This branch expects the extras the menu puts in: categoryname and name. The heading
            // text is set only here, so a VIEW launch keeps whatever text the layout gives
            // textView6.
            category = extras.getString("categoryname");
            prayerHead.setText(extras.getString("name"));
        }
        // Titles and ids are fetched by separate queries on the same category and passed on as
        // parallel lists, so an edit to one query has to keep its row order matching the other.
        prayerNames= database.getPrayerTitlesByCategoryName(category);
        Log.e("Prayers_list","list="+prayerNames);

        // After this line defaultNames names the database list, not the seven initial strings, and
        // that database list is what the adapter receives.
        defaultNames = prayerNames;
        prayerIds=database.getPrayerIdsByCategoryName(category);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));



        Log.e("payerlist","prayernames="+defaultNames);
        Log.e("prayerlist","categoryname="+category);
        Log.e("prayerlist","prayer id="+prayerIds);
        // The category goes to the adapter as well as the two lists, so it is available there
        // after this activity's own use of it.
        PrayerAdapter adapter=new PrayerAdapter(this, defaultNames, category,prayerIds);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

    }



    @Override
    protected void onStop() {
        super.onStop();

    }

    LinearLayout containerLayout = null;
    LinearLayout headerLayout = null;
    RelativeLayout relativeLayout = null;
    View view = null;
    boolean active = false;
    private final String format = "EPub";
    Timer timer = null;
    final String reloadAction = "com.skytree.android.intent.action.RELOAD";
    final String reloadBookAction = "com.skytree.android.intent.action.RELOADBOOK";
    final String progressAction = "com.skytree.android.intent.action.PROGRESS";
    boolean loaded = false;
    int sortOrder = 1;
}
