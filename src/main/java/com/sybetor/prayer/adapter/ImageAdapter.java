/*
 * Supplies three fixed drawables as ImageViews, one per position, and reuses a recycled view when
 * one is passed in.
 */
package com.sybetor.prayer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sybetor.prayer.R;

public class ImageAdapter extends BaseAdapter {

    /**
     * getView indexes this array directly by position, so the number and order of items follow it.
     */
    public Integer[] images={R.drawable.sr,R.drawable.et,R.drawable.vt};
    private Context context;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // No item data or stable ids are given: every position returns null here and 0 from
        // getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;

        // Only a new view gets its layout params, FIT_XY scaling and padding; a recycled view
        // keeps those settings and only has its image replaced below.
        if (convertView==null)
        {
            imageView=new ImageView(context) ;
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(50,80,100,50);
        }
        else
        {
            imageView=(ImageView)convertView;

        }

        imageView.setImageResource(images[position]);
        return imageView;
    }

}
