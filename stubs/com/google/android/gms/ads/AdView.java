// Stand-in for the Google Mobile Ads library, which no registry here serves: an empty banner view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This does nothing. The library's AdView requests and shows an ad here.
	 */
	public void loadAd(AdRequest request) {
	}
}
