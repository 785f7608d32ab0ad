package com.lantevia.fazail.quran.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantevia.fazail.quran.R;
import com.lantevia.fazail.quran.util.AppConstants;

/**
 * Grid adapter for the home screen: one tile per icon, each titled by the tabNames entry at the
 * same position.
 */
public class HomeAdapter extends BaseAdapter {
	// context used to get the layout inflater; must be an Activity
	private Context context;
	/**
	 * Index i pairs with AppConstants.tabNames[i], so both arrays need the same length and order.
	 */
	private Integer[] iconIds = { R.drawable.for_tiles6, R.drawable.for_tiles9,
			R.drawable.for_tiles12, R.drawable.for_tiles11,
			R.drawable.for_tiles13, R.drawable.for_tiles7 };

	public HomeAdapter(Context context) {
		this.context = context;
	}

	// return the number of home tiles
	public int getCount() {
		return iconIds.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return iconIds.length;
	}

	// get a View that displays the data at the specified position
	// inflate a new row with a title and an icon for each item
	public View getView(int position, View convertView, ViewGroup parent) {

		// The cast needs an Activity context; any other Context throws ClassCastException here.
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		// Every call inflates a fresh row; convertView is never reused.
		View row = inflater.inflate(R.layout.home_row, null);
		// get the title view
		TextView title = (TextView) row.findViewById(R.id.home_textView);
		title.setText(AppConstants.tabNames[position]);
		// get the icon view
		ImageView icon = (ImageView) row.findViewById(R.id.home_imageView);
		icon.setImageResource(iconIds[position]);

		return row;
	}

}
