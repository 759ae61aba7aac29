/*
 * Checks PrayerDatabaseHelper's catalogue against the app's assets in Robolectric. For each
 * category code, the title and id lists must have the same length, and each id must map back to
 * that category and name a PDF that exists under books/. The favourite flag must set and clear for
 * one prayer and show up in the favourite id and title lists. A prayer's file name and category
 * must read the same by integer or string id.
 */
package com.sybetor.prayer.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.ArrayList;

/** The catalogue rules that the category lists and favourites rest on. */
@RunWith(RobolectricTestRunner.class)
public class PrayerDatabaseHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A helper on the test application, built anew for each test because JUnit creates a new
     * instance for every test method.
     */
    private final PrayerDatabaseHelper database = new PrayerDatabaseHelper(app);

    @Test
    public void titlesAndIdsOfACategoryStayParallelAndEveryFileShips() throws Exception {
        for (String name : new String[] {"J", "N", "P", "M", "K"}) {
            ArrayList titles = database.getPrayerTitlesByCategoryName(name);
            ArrayList ids = database.getPrayerIdsByCategoryName(name);
            assertEquals(titles.size(), ids.size());
            for (Object id : ids) {
                assertEquals(database.getCategoryIdByName(name), database.findCategoryIdForPrayer((Integer) id));
                try (InputStream pdf = app.getAssets().open("books/" + database.getPrayerFileName((Integer) id))) {
                    // A first byte that is not -1 shows the named file exists and is not empty.
                    assertTrue(pdf.read() >= 0);
                }
            }
        }
        // Id 14's title sits at the same index in P's title list as the id does in P's id list.
        assertEquals(" പ്രഭാതപ്രാർത്ഥന ", database.getPrayerTitlesByCategoryName("P").get(
                database.getPrayerIdsByCategoryName("P").indexOf(14)));
    }

    @Test
    public void aFavouriteFlagRoundTrips() {
        assertFalse(database.isFavorite(14));
        // The first argument is the flag, 1 to mark and 0 to clear.
        database.setFavorite(1, 14);
        assertTrue(database.isFavorite(14));
        assertTrue(database.isFavoriteInCategory(14));
        // Favourite ids come back as strings, so id 14 reads "14".
        assertEquals("14", database.getFavoritePrayerIds().get(0));
        assertEquals(" പ്രഭാതപ്രാർത്ഥന ", database.getFavoritePrayerTitles().get(0));

        database.setFavorite(0, 14);
        assertFalse(database.isFavorite(14));
        assertFalse(database.isFavoriteInCategory(14));
        assertTrue(database.getFavoritePrayerIds().isEmpty());
    }

    @Test
    public void aPrayerStoresItsFileName() {
        assertEquals("mp.pdf", database.getPrayerFileName(14));
        assertEquals("mp.pdf", database.getPrayerFileName("14"));
        // The category id read by string id maps back to the name "P".
        assertEquals("P", database.getCategoryName(database.getPrayerCategoryId("14")));
    }
}
