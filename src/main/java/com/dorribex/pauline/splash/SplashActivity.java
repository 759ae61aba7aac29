/*
 * Shows a full-screen splash locked to portrait. If write access to external storage is not yet
 * granted, it asks for both storage permissions. If write access is already held, it creates a
 * PrayerBooks folder at the root of external storage. A background thread then waits three
 * seconds, starts the menu activity by its class name and finishes the splash, so the splash is
 * not left behind the next screen. If the splash is destroyed first, as by Back, the wait is
 * interrupted and no menu opens.
 */
package com.dorribex.pauline.splash;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import java.io.File;

public class SplashActivity extends AppCompatActivity {

    /**
     * Both permissions are requested in one prompt under request code 1.
     */
    private static String[] permissions = new String[]
            {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String TAG = "splash";
    private Thread splashTread;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(SplashResources.Layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //hide notification bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The permission state is read only once, here, before any prompt, so the folder below is
        // created only on a launch where write access was already held.
        int writePermission= ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,permissions
                    ,
                    1
            );
        }


        if (writePermission == PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "entered");
            // If the folder already exists, the code only logs. mkdir creates just this one level,
            // and a false result is only logged, so startup goes on whether or not the folder was
            // made.
            File folder = new File(Environment.getExternalStorageDirectory(), "PrayerBooks");

            if ( folder.exists() ) {
               Log.e("already exists","exists");
            } else if(folder.mkdir()){
                Log.e("local","directory created");
            }else{
                Log.e("local","directory  not created");
            }
        }else{
            Log.e("splash","permission not allowed");
        }

        // The sleep and the hand-off run off the main thread so onCreate returns at once and the
        // splash layout can be drawn during the wait.
        splashTread = new Thread() {
            @Override
            public void run() {
                // onDestroy interrupts the sleep, and the catch then skips both startActivity and
                // finish.
                try {
                    sleep(3000);
                    // The target is named by a string, so renaming or moving the menu class breaks
                    // this only at run time, when startActivity cannot resolve it.
                    ComponentName cn = new ComponentName(SplashActivity.this, "com.sybetor.prayer.menu");
                    Intent startMainActivity = new Intent().setComponent(cn);
                    startActivity(startMainActivity);
                    // Finishing here means pressing Back from the menu leaves the app instead of
                    // returning to the splash.
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        splashTread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashTread.interrupt();
    }


    }
