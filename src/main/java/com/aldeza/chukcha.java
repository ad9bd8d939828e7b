/*
 * Presents the chukcha string array one joke at a time, with next and previous buttons that wrap
 * around at either end. The shown array index is written to default shared preferences under
 * "chukcha" on each step, and onCreate restores it on the next launch. The add button inserts the
 * displayed text into favourites through DBAdapter, and the share button offers it to other apps
 * through a chooser. A banner is loaded once, while the interstitial is loaded at start and
 * reloaded after each attempt to show it every fifteenth next click. onCreate prepares the array,
 * its length and i before any listener can run.
 */
package com.aldeza;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class chukcha extends Activity {
	int current;
	TextView tv;
	ImageButton btN, btP, btAd;
	/**
	 * Holds the index of the shown joke plus one. The previous listener subtracts 1 to index the
	 * array, and both listeners print it as is.
	 */
	int i = 0;
	String q;
	int length;
	int font;
	/**
	 * Next-button presses counted toward the fifteen-click interstitial cycle.
	 */
	int click = 0;
	private InterstitialAd interstitial;
	private String[] myString;
	DBAdapter db = new DBAdapter(this);
	/**
	 * Request object passed to every interstitial load in this activity.
	 */
	AdRequest adRequesti = new AdRequest.Builder().build();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.text);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitial.loadAd(adRequesti);
		myString = this.getResources().getStringArray(R.array.chukcha);
		length = myString.length;
		// Defaults to 0 when nothing has been saved, opening the first joke.
		current  = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getInt("chukcha", 0);
		q = myString[current];

		tv = (TextView) findViewById(R.id.text);
		tv.setText(q);
		btN = (ImageButton) findViewById(R.id.next);
		btN.setOnClickListener(mNextListener);
		btP = (ImageButton) findViewById(R.id.prev);
		btP.setOnClickListener(mPrevListener);
		btAd = (ImageButton) findViewById(R.id.add);
		btAd.setOnClickListener(mAddListener);
		TextView categ = (TextView) findViewById(R.id.category);
		categ.setText("Про чукчу(" + (current + 1) + "/" + length +")");
		// Shift to the one-based form used by the listeners and the label.
		i = current + 1;
		font = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getInt("font_size", 0);
		// A saved value of 0 means unset; text size falls back to 15.
		if (font == 0) tv.setTextSize(15); else
		tv.setTextSize(font);
		ImageButton share_bt = (ImageButton) findViewById(R.id.share2);
		share_bt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shareIt();
			}
		});

	}
	private OnClickListener mNextListener = new OnClickListener() {
		@Override
		public void onClick(View v) {



			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = settings.edit();
			// Wraparound check: at the final joke the next index resets to 0. The index is
			// persisted before it is shown, so it matches what is displayed.
			if(i == length){
				i = 0;
				editor.putInt("chukcha", i);
				editor.commit();
			} else
			{
				editor.putInt("chukcha", i);
				editor.commit();
			}


			// Post-increment shows index i, then makes i one-based again. With length 8 and i 8, i
			// wraps to 0, myString[0] is shown, and the label reads 1/8.
			q = myString[i++];
			click++;
			if(click == 15){
				displayInterstitial();
				click = 0;
				// Load a new interstitial after each attempt, whether or not one was shown.
				interstitial.loadAd(adRequesti);
			}
			tv = (TextView)findViewById(R.id.text);
			tv.setText(q);
			TextView categ = (TextView) findViewById(R.id.category);
			categ.setText("Про чукчу(" + i + "/" + length +")");
		}
	};
	private OnClickListener mPrevListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Wrap backwards from the first joke: with length 8, i goes 1 → 9 → 8, and index 7 is
			// both shown and saved.
			if (i==1) i = length+1;
			q = myString[--i-1];
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("chukcha", i-1);editor.commit();
			tv = (TextView)findViewById(R.id.text);
			tv.setText(q);
			TextView categ = (TextView) findViewById(R.id.category);
			categ.setText("Про чукчу(" + i + "/" + length +")");
		}
	};
	private OnClickListener mAddListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Open and close bracket the insert; the close runs after both the success and the
			// exception paths.
			db.open();
			long id = 0L;
			try {
				tv = (TextView) findViewById(R.id.text);
				// The text view's content is inserted, which is the current joke after any step.
				db.insertQuote(tv.getText().toString());
				Toast toast = Toast.makeText(getApplicationContext(), "Добавлено в избранное!" , Toast.LENGTH_LONG);
				toast.show();
			} catch (Exception ex) {
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(getApplicationContext(), ex.toString() + "ID = " + id, duration);
				toast.show();
			}
			db.close();

		}
	};

	/**
	 * Guarded by isLoaded, so a slow or failed load just skips this show.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	private void shareIt() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareSub = "Анекдот из категории 'Про чукчу'";
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
		// Sends q with an appended download note and MainActivity.url as the message body.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, q+"\n\nСкачать полный сборник анекдотов вы можете здесь\n"+MainActivity.url);
		startActivity(Intent.createChooser(sharingIntent, "Поделись через"));
	}
}
