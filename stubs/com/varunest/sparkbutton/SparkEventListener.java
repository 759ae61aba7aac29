/*
 * Replacement for the star button library's listener, which no registry serves: onEvent(image,
 * state) reports the state a tap has set. SparkButton calls only onEvent; the animation callbacks
 * are there for PrayerAdapter, which implements them.
 */
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void onEvent(ImageView button, boolean buttonState);

    void onEventAnimationEnd(ImageView button, boolean buttonState);

    void onEventAnimationStart(ImageView button, boolean buttonState);
}
