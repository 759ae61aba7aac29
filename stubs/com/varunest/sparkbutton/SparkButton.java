/*
 * Replacement for the star button library's SparkButton, which no registry serves: a checkable
 * button, amber when checked and grey when not, with a word on it. A tap flips its state, shows it
 * and reports it to the listener's onEvent(image, state); setChecked sets the state without
 * reporting.
 */
package com.varunest.sparkbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class SparkButton extends FrameLayout implements View.OnClickListener {

    private final ImageView image;
    private boolean checked;
    private SparkEventListener listener;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView word = new TextView(context);
        word.setText("Fav");
        word.setTextColor(Color.BLACK);
        addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
        show();
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        show();
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
        if (listener != null) {
            listener.onEvent(image, checked);
        }
    }

    private void show() {
        image.setBackgroundColor(checked ? 0xFFFFC107 : 0xFFBDBDBD);
    }
}
