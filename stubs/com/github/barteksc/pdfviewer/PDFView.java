/*
 * Stand-in for the PDF viewer library's PDFView, a renderer that no registry serves. It keeps the
 * members PrayerActivity calls. The final load() of the chain really opens the named file from the
 * app's assets and keeps its page count; it renders no page, and shows a blank white page area
 * once a file is read. A missing file is logged and shows nothing.
 * The other calls of the chain take viewer settings that this stand-in does not apply.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts loading the file at this path in the app's assets. */
    public Loader fromAsset(String assetName) {
        return new Loader(assetName);
    }

    /** Pages in the file last opened; 0 when none is open. */
    public int getPageCount() {
        return pageCount;
    }

    public class Loader {
        private final String assetName;

        Loader(String assetName) {
            this.assetName = assetName;
        }

        public Loader enableSwipe(boolean enable) { return this; }
        public Loader swipeHorizontal(boolean horizontal) { return this; }
        public Loader enableDoubletap(boolean enable) { return this; }
        public Loader defaultPage(int page) { return this; }
        public Loader enableAnnotationRendering(boolean enable) { return this; }
        public Loader password(String password) { return this; }
        public Loader scrollHandle(ScrollHandle handle) { return this; }
        public Loader enableAntialiasing(boolean enable) { return this; }
        public Loader spacing(int spacing) { return this; }
        public Loader invalidPageColor(int color) { return this; }

        /** Opens the file and counts its pages. */
        public void load() {
            pageCount = 0;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                Matcher page = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
                while (page.find()) {
                    pageCount++;
                }
                setBackgroundColor(Color.WHITE);
            } catch (IOException e) {
                Log.e("PDFView", "cannot open " + assetName, e);
            }
        }
    }
}
