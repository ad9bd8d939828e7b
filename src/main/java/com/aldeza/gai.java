/*
 * Shows one joke at a time from the gai string array and saves the shown index under the
 * preference key gai, so the screen reopens at the same item. The field i is the 1-based position:
 * onCreate sets it from the saved index, and the next and previous listeners move it with
 * wraparound. Every fifteenth Next press may show an interstitial ad, and the add and share
 * buttons act on the shown text.
 */
package com.aldeza;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class gai extends Activity {

	ImageButton btN, btP, btAd;
	String q;
	TextView tv;
	private String[] myString;
	DBAdapter db = new DBAdapter(this);
	/**
	 * i is the 1-based position of the shown item, whose array index is i-1. click counts Next
	 * presses toward the interstitial and starts again from zero in each new activity instance.
	 */
	int i = 0, click = 0, current, length, font;
	private InterstitialAd interstitial;
	AdRequest adRequesti = new AdRequest.Builder().build();

	  @Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.text);
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitial.loadAd(adRequesti);
		myString = this.getResources().getStringArray(R.array.gai);
		length = myString.length;
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The saved value is used directly as an array index, so it must stay below the array
		// length. It is 0 on first launch.
		current = sharedPref.getInt("gai", 0);
	    q = myString[current];
	    tv = (TextView) findViewById(R.id.text);
		tv.setText(q);
		btN = (ImageButton) findViewById(R.id.next);
		btN.setOnClickListener(mNextListener);
		btP = (ImageButton) findViewById(R.id.prev);
		btP.setOnClickListener(mPrevListener);
		btAd = (ImageButton) this.findViewById(R.id.add);
		btAd.setOnClickListener(mAddListener);
		TextView categ = (TextView) findViewById(R.id.category); 
		categ.setText("Про ГАИ и дорогу(" + (current + 1) + "/" + length + ")");
		i = current + 1;
		font = sharedPref.getInt("font_size", 0);
		// A stored size of zero means none was chosen, so the text falls back to 15 scaled pixels.
		if (font == 0) tv.setTextSize(15); else tv.setTextSize(font);
		ImageButton share = (ImageButton) this.findViewById(R.id.share2);
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				shareIt();
			}
		});
	}
	    
	private View.OnClickListener mNextListener = new View.OnClickListener() {
		public void onClick(View v) {
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = sharedPref.edit();
			// Saves the index of the item about to be shown. With 5 items and i = 5, the last item
			// is on screen, so i wraps to 0. Index 0 is then saved and shown, and i ends at 1,
			// labelled 1/5.
			if (i == length){
				i=0;
				editor.putInt("gai", i);
				editor.commit();
			}
			else {
				editor.putInt("gai", i);
				editor.commit();
			}
			q = myString[i++];
			click++;
			// Only Next presses count. A fresh ad is requested after each fifteenth press, even
			// when none was ready to show.
			if (click == 15) {
				displayInterstitial();
				click = 0;
				interstitial.loadAd(adRequesti);
			}
			tv = (TextView) findViewById(R.id.text); 
			tv.setText(q);
			TextView categ = (TextView) findViewById(R.id.category); 
			categ.setText("Про ГАИ и дорогу(" + i + "/" + length + ")"); 
		}
	};

	private View.OnClickListener mPrevListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Wraps backwards. With 5 items, i = 1 becomes 6 and the predecrement leaves 5, so
			// index 4 is shown and saved and the label reads 5/5.
			if (i == 1) i=length+1;
			q = myString[--i-1];
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putInt("gai", i-1);
			editor.commit();
			tv = (TextView) findViewById(R.id.text); 
			tv.setText(q);
			TextView categ = (TextView) findViewById(R.id.category); 
			categ.setText("Про ГАИ и дорогу(" + i + "/" + length + ")"); 
		}
	};

	private View.OnClickListener mAddListener = new View.OnClickListener() {
    	
		public void onClick(View v) {
			db.open();
			long id = 0;
			// Exceptions are caught and shown in a toast, so db.close below runs after either
			// outcome.
			try {
				tv = (TextView) findViewById(R.id.text); 
				db.insertQuote(tv.getText().toString());
				Toast toast = Toast.makeText(getApplicationContext(), "Добавлено в избранное!", Toast.LENGTH_LONG);
				toast.show();
			}
			catch(Exception ex){
				Toast toast = Toast.makeText(getApplicationContext(), ex.toString()+"ID = "+id, Toast.LENGTH_LONG);
				toast.show(); 
			}
			db.close();
		}
	};
	
	/**
	 * Shares q, which every navigation step keeps equal to the shown text, plus a trailer ending
	 * in MainActivity.url, through a system chooser.
	 */
	private void shareIt() {  
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);  
		sharingIntent.setType("text/plain");  
		String shareSub = "Анекдот из категории 'Про ГАИ и дорогу'";  
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);  
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, q + "\n\nСкачать полный сборник анекдотов вы можете здесь\n" + MainActivity.url);  
		startActivity(Intent.createChooser(sharingIntent, "Поделись через"));  
	}
	
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	}
}
