/*
 * Drives the path from the menu to a category list to a prayer's PDF in Robolectric. openCategory
 * taps a category image on a fresh menu and builds a Prayers_list from the intent that tap
 * started. It then idles the looper so that the list's RecyclerView has bound rows that row can
 * read. The tests check each category's code, heading, row count and first title against
 * PrayerDatabaseHelper. They also check that a row's title opens the PDF, its star sets and clears
 * a favourite, and share sends the title with a category link.
 */
package com.sybetor.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.sybetor.prayer.database.PrayerDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A category's list, opened from the menu, and what its rows do. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    /** Taps a category image on the menu and opens the list that the tap asks for. */
    static Prayers_list openCategory(int imageId) {
        // A new menu each call, so earlier taps in the same test leave no queued intents behind.
        menu menu = Robolectric.buildActivity(menu.class).setup().get();
        menu.findViewById(imageId).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Prayers_list list = Robolectric.buildActivity(Prayers_list.class, intent).setup().get();
        // Without idling, the recycler has not laid out its rows and row would find no view
        // holder.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static View row(Prayers_list list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // use only the first few positions.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachCategoryImageListsItsPrayersUnderItsHeading() {
        int[] images = {R.id.circleImageView1, R.id.circleImageView11, R.id.circleImageView3,
                R.id.circleImageView4, R.id.circleImageView5};
        // The arrays run in parallel, so index i gives one category: for example, circleImageView3
        // goes with code "P", the third heading and 16 prayers.
        String[] codes = {"J", "N", "P", "M", "K"};
        String[] headings = {"ജപമാലകൾ", "അനുദിന ടീം പ്രെയർ ", "പ്രാർത്ഥനകൾ", "മധ്യസ്ഥ പ്രാർത്ഥനകൾ", "കുരിശിന്റെ വഴി"};
        int[] counts = {4, 1, 16, 6, 2};
        for (int i = 0; i < images.length; i++) {
            Prayers_list list = openCategory(images[i]);
            assertEquals(codes[i], list.getIntent().getStringExtra("categoryname"));
            assertEquals(headings[i], ((TextView) list.findViewById(R.id.textView6)).getText().toString());
            RecyclerView recycler = list.findViewById(R.id.recyclerView);
            assertEquals(counts[i], recycler.getAdapter().getItemCount());
            // The first row's title must equal the first title the helper gives for the code, so
            // rows keep the helper's order.
            assertEquals(new PrayerDatabaseHelper(list).getPrayerTitlesByCategoryName(codes[i]).get(0),
                    ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        }
    }

    @Test
    public void tappingATitleOpensItsPdf() {
        Prayers_list list = openCategory(R.id.circleImageView3);
        // The name on row 0 of category P is the target of the tap.
        row(list, 0).findViewById(R.id.name).performClick();

        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PrayerActivity.class.getName(), intent.getComponent().getClassName());
        // BOOKNAME carries the asset file name that PrayerActivity opens.
        assertEquals("Karunaykk vendiyulla prayer.pdf", intent.getStringExtra("BOOKNAME"));
        PrayerActivity prayer = Robolectric.buildActivity(PrayerActivity.class, intent).setup().get();
        // The file that was read has one page, which shows the named asset exists and was really
        // opened.
        assertEquals(1, ((PDFView) prayer.findViewById(R.id.pdfView)).getPageCount());
    }

    @Test
    public void theStarMarksAndUnmarksAFavourite() {
        Prayers_list list = openCategory(R.id.circleImageView4);
        PrayerDatabaseHelper database = new PrayerDatabaseHelper(list);
        // Row 1 of category M is prayer id 31, so the tap marks that id in the database.
        row(list, 1).findViewById(R.id.star_button1).performClick();
        assertTrue(database.isFavorite(31));

        // A row bound later shows the stored state, so its next tap unmarks.
        Prayers_list again = openCategory(R.id.circleImageView4);
        row(again, 1).findViewById(R.id.star_button1).performClick();
        assertFalse(database.isFavorite(31));
    }

    @Test
    public void shareSendsTheNameAndTheCategoryLink() {
        Prayers_list list = openCategory(R.id.circleImageView5);
        row(list, 0).findViewById(R.id.share).performClick();

        // Share wraps an ACTION_SEND intent in a chooser, and the send intent is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is the row's title, then a recommendation line, then a store link that ends in
        // the category code, which is K here.
        assertEquals(" കുരിശിൻ്റെ  വഴി  (പഴയത്) \nLet me recommend you this application\n\n"
                        + "https://play.google.com/store/apps/details?id=com.sybetor.prayer&category=K",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
