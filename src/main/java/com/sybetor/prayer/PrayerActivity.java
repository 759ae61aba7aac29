/*
 * Shows the book named by the BOOKNAME extra in a PDFView, loading it from the path books/
 * followed by that name and applying one chain of calls that ends in a().
 */
package com.sybetor.prayer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class PrayerActivity extends AppCompatActivity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer);
        Bundle b=getIntent().getExtras();


            // The activity must be started with a BOOKNAME extra. If there are no extras, b is
            // null and this line throws.
            String bookname = b.getString("BOOKNAME");
            PDFView mPdfView = (PDFView)findViewById(R.id.pdfView);
            mPdfView.a("books/"+bookname).a(true).d(false).b(true).a(0).c(false)
                    .a((String) null).a((com.github.barteksc.pdfviewer.d.a) null).e(true).b(0).c(-1).a();




    }


}
