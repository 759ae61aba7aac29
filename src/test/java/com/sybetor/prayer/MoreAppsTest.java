/*
 * Checks the menu's other-apps dialog in Robolectric. tapEachApp opens the dialog from
 * circleImageView6 and finds its GridView by a depth-first search of the menu window's views. It
 * then checks the grid's shape and heading, taps each of the three items and collects the data
 * string of each started intent. One test expects store-app links by default. The other makes
 * unresolvable starts fail, registers only an https browser, and expects web-page links with the
 * same app ids.
 */
package com.sybetor.prayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The dialog of app images on the menu and the store pages they open. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * The store ids in grid order; the third carries a language parameter that is added to the
     * link unchanged.
     */
    private static final String[] APPS = {"com.dorribex.sehionradio", "com.dorribex.event", "dreamline.movies&hl=en"};

    /**
     * Depth-first search that returns the view itself when it matches, otherwise the first match
     * among its children in child order, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps each app image of the dialog and returns the link that each tap opens. */
    private static String[] tapEachApp() {
        menu menu = Robolectric.buildActivity(menu.class).setup().get();
        menu.findViewById(R.id.circleImageView6).performClick();
        // The dialog is shown only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = menu.getWindow().getDecorView();
        GridView grid = find(decor, GridView.class);
        assertEquals(2, grid.getNumColumns());
        assertEquals(3, grid.getAdapter().getCount());
        // The heading is the first TextView found under the grid's parent.
        assertEquals("Our other apps", find((View) grid.getParent(), TextView.class).getText().toString());
        String[] links = new String[3];
        for (int position = 0; position < 3; position++) {
            // Each item is tapped with its adapter position, and each tap's start is taken off the
            // queue before the next tap.
            grid.performItemClick(grid.getChildAt(position), position, 0);
            links[position] = shadowOf(menu).getNextStartedActivity().getDataString();
        }
        return links;
    }

    @Test
    public void eachAppImageOpensItsStorePage() {
        String[] links = tapEachApp();
        for (int i = 0; i < 3; i++) {
            assertEquals("market://details?id=" + APPS[i], links[i]);
        }
    }

    @Test
    public void withNoStoreAppEachImageOpensTheWebPage() {
        // With activity checks on, starting an intent that no activity resolves throws, so a
        // store-app link has no handler here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // The browser handles only https VIEW intents, so each tap is expected to end on the web
        // page.
        packages.addIntentFilterForActivity(browser, web);

        String[] links = tapEachApp();
        for (int i = 0; i < 3; i++) {
            assertEquals("https://play.google.com/store/apps/details?id=" + APPS[i], links[i]);
        }
    }
}
