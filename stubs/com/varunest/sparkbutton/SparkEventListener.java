/*
 * Replacement for the star button library's listener, which no registry serves: a(image, state)
 * reports the state a tap has set. SparkButton calls only a; b and c are there for PrayerAdapter,
 * which implements them.
 */
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void a(ImageView button, boolean buttonState);

    void b(ImageView button, boolean buttonState);

    void c(ImageView button, boolean buttonState);
}
