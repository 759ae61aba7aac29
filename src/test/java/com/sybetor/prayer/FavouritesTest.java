/*
 * Checks the favourites screen in Robolectric. Prayers are marked with the star on rows opened
 * through CategoryListTest's helpers, and Favourites is then opened from the menu's button or
 * options item. The tests check the rows it lists and their titles, the PDF that a title opens,
 * and the text that share sends. They also check that the link in that text resolves to
 * Prayers_list and opens the right category. A link without a category gives an empty list.
 */
package com.sybetor.prayer;

import static com.sybetor.prayer.CategoryListTest.openCategory;
import static com.sybetor.prayer.CategoryListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favourites: the list, its rows, and the link that they share. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static Favourites openFavourites(Intent intent) {
        Favourites favourites = Robolectric.buildActivity(Favourites.class, intent).setup().get();
        // The looper is idled so that the favourites recycler has bound its rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return favourites;
    }

    private static RecyclerView list(Favourites favourites) {
        return favourites.findViewById(R.id.fav_recyclerView);
    }

    private static View markAndOpenFirstFavourite() {
        // Stars row 0 of category J, the only mark in the test, so it becomes the first favourite.
        row(openCategory(R.id.circleImageView1), 0).findViewById(R.id.star_button1).performClick();
        menu menu = Robolectric.buildActivity(menu.class).setup().get();
        menu.findViewById(R.id.fav_btn).performClick();
        Favourites favourites = openFavourites(shadowOf(menu).getNextStartedActivity());
        return list(favourites).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theFavouriteButtonAndTheOptionsMenuOpenTheMarkedPrayers() {
        menu menu = Robolectric.buildActivity(menu.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // optionsMenu is the menu's own field, and its favourite icon item must start hidden.
        assertFalse(menu.optionsMenu.findItem(R.id.favourite_icon).isVisible());
        shadowOf(menu).clickMenuItem(R.id.fav2);
        // The list starts empty, so no favourite is stored when a test begins.
        assertEquals(0, list(openFavourites(shadowOf(menu).getNextStartedActivity())).getAdapter().getItemCount());

        // Stars row 2 of P and row 1 of K, so two favourites are expected, P's title listed before
        // K's.
        row(openCategory(R.id.circleImageView3), 2).findViewById(R.id.star_button1).performClick();
        row(openCategory(R.id.circleImageView5), 1).findViewById(R.id.star_button1).performClick();
        // The same menu is reused, and its button opens a new Favourites that shows the marks made
        // since.
        menu.findViewById(R.id.fav_btn).performClick();
        RecyclerView favourites = list(openFavourites(shadowOf(menu).getNextStartedActivity()));
        assertEquals(2, favourites.getAdapter().getItemCount());
        assertEquals(" പരിശുദ്ധാത്മാവിനോടുള്ള പ്രാർത്ഥന ", ((TextView) favourites.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.fav_name)).getText().toString());
        assertEquals(" കുരിശിൻ്റെ  വഴി (പുതിയത്) ", ((TextView) favourites.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.fav_name)).getText().toString());
    }

    @Test
    public void aFavouriteTitleOpensItsPdf() {
        View row = markAndOpenFirstFavourite();
        row.findViewById(R.id.fav_name).performClick();

        // The start is read from the application's record rather than from one activity's record.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PrayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("samadhna kondha.pdf", intent.getStringExtra("BOOKNAME"));
    }

    @Test
    public void aSharedFavouriteLinkOpensItsCategory() {
        View row = markAndOpenFirstFavourite();
        row.findViewById(R.id.share_fav).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text ends with a link whose category query value is J.
        assertEquals(" AFCM നു വേണ്ടിയുള്ള സമാധാനകൊന്ത \nLet me recommend you this application\n\n"
                + "http://appcloud.example/prayer/?category=J", text);

        // The link comes in lower case, with no extras.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(text.substring(text.indexOf("http")).toLowerCase()))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving a browsable VIEW intent through the package manager checks the manifest, which
        // must send such links to Prayers_list.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(Prayers_list.class.getName(), target.activityInfo.name);
        Prayers_list list = Robolectric.buildActivity(Prayers_list.class, view).setup().get();
        // The list takes its category from the link's query, and J gives the same 4 rows as the
        // menu route.
        assertEquals("J", list.category);
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aLinkWithoutACategoryOpensAnEmptyList() {
        // This link has no category query at all.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://appcloud.example/prayer/"));
        Prayers_list list = Robolectric.buildActivity(Prayers_list.class, view).setup().get();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
