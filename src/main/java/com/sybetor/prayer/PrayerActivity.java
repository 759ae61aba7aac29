/*
 * Shows the book named by the BOOKNAME extra in a PDFView, loading it from the path books/
 * followed by that name and applying one chain of viewer settings that ends in load().
 */
package com.sybetor.prayer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class PrayerActivity extends AppCompatActivity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer);
        Bundle extras=getIntent().getExtras();


            // The activity must be started with a BOOKNAME extra. If there are no extras,
            // extras is null and this line throws.
            String bookname = extras.getString("BOOKNAME");
            PDFView mPdfView = findViewById(R.id.pdfView);
            mPdfView.fromAsset("books/"+bookname).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true)
                    .defaultPage(0).enableAnnotationRendering(false).password(null).scrollHandle(null)
                    .enableAntialiasing(true).spacing(0).invalidPageColor(Color.WHITE).load();




    }


}
