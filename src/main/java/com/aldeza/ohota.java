/*
 * Shows one entry at a time from the ohota string array and lets the user step forward and back
 * with wraparound, share the shown text, or save it through DBAdapter. The position is kept in two
 * forms. The field i is the 1-based position of the shown entry, and the "ohota" preference holds
 * its 0-based index, which onCreate reads back so the screen reopens on the same entry. Every
 * fifteenth Next press shows an interstitial ad if one has loaded, then requests a new one.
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

public class ohota extends Activity{
	TextView tv;
	DBAdapter db = new DBAdapter(this); 
	ImageButton btN, btP, btAd;
	private String[] myString;
	int i=0, current, click=0, font, length;
	String q;
	/**
	 * Kept as a field so the same request can be reused each time the interstitial is reloaded
	 * after being shown.
	 */
	AdRequest adRequesti = new AdRequest.Builder().build();
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.text);

    	AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts here so an ad can be ready by the fifteenth Next press; until loading
        // finishes, displayInterstitial shows nothing.
        interstitial.loadAd(adRequesti);
		
		myString = getResources().getStringArray(R.array.ohota);
		length = myString.length;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The stored value is a 0-based index; with nothing saved this opens the first entry.
		current = settings.getInt("ohota", 0);
		q = myString[current];
		
		tv = (TextView)this.findViewById(R.id.text); 
		tv.setText(q);
		
		btN = (ImageButton) findViewById(R.id.next);
		btN.setOnClickListener(mNextListener);
		btP = (ImageButton) findViewById(R.id.prev);
		btP.setOnClickListener(mPrevListener);
		btAd = (ImageButton) findViewById(R.id.add);
		btAd.setOnClickListener(mAddListener);

		TextView categ = (TextView)this.findViewById(R.id.category); 
		categ.setText("Про охоту и рыбалку("+ (current+1)+"/"+length+")");
		
		// Converts to the 1-based position the listeners work with, e.g. saved index 4 gives i =
		// 5.
		i = current + 1;
		
    	font = settings.getInt("font_size", 0);
	    // A stored size of 0, which is also the default when none is saved, falls back to 15.
	    if(font == 0){
	    	tv.setTextSize(15);
	    }else {
	    	tv.setTextSize(font);
	    }
	    
	    ImageButton share = (ImageButton)findViewById(R.id.share2);
		share.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) 
		    {
		    	shareIt();
		    }
		});
	}
	
	//Share
	private void shareIt() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Анекдот из категории 'Про охоту и рыбалку'");
		// The shared body is the current entry, followed by a fixed message and MainActivity.url.
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, q + "\n\nСкачать полный сборник анекдотов вы можете здесь\n"+MainActivity.url);
		startActivity(Intent.createChooser(sharingIntent, "Поделись через"));
	}
	
	//Next button
	private View.OnClickListener mNextListener = new View.OnClickListener() {
		 public void onClick(View v) {
			 SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			 SharedPreferences.Editor editor = settings.edit();
			 
			 // When the last entry is shown (i equals length), the index wraps to 0. Both branches
			 // store i before its increment, which is the 0-based index of the entry about to be
			 // shown. With length 10 and i = 3, index 3 is saved and shown, and i becomes 4.
			 if(i == length){
				 i=0;
				 editor.putInt("ohota", i);
				 editor.commit();
			 }else{
				 editor.putInt("ohota", i);
				 editor.commit();
			 }
			 q = myString[i++];
			 
				click++;
				// Only Next presses count. On the fifteenth, the ad is shown if it has loaded, the
				// counter resets, and a new ad is requested for the next round.
				if(click == 15){
					displayInterstitial();
					click=0;
					interstitial.loadAd(adRequesti);
				}
			 
			 tv = (TextView)findViewById(R.id.text); 
			 tv.setText(q);
			 TextView categ = (TextView)findViewById(R.id.category);
			 categ.setText("Про охоту и рыбалку("+i+"/"+length+")");
		 }
	};
	
	//prev button
	private View.OnClickListener mPrevListener = new View.OnClickListener() {
		 public void onClick(View v) {
			 // On the first entry, i is set one past the end so the pre-decrement below lands on
			 // the last entry. With length 10, i goes 1 → 11 → 10 and myString[9] is shown.
			 if(i == 1){
				 i=length+1;
			 }
			 q = myString[--i-1];
			 
			 SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			 SharedPreferences.Editor editor = settings.edit();
			 // After the decrement, i-1 is the 0-based index just displayed, the same form Next
			 // stores.
			 editor.putInt("ohota", i-1);
			 editor.commit();
			 
			 tv = (TextView)findViewById(R.id.text); 
			 tv.setText(q);
			 TextView categ = (TextView)findViewById(R.id.category);
			 categ.setText("Про охоту и рыбалку("+i+"/"+length+")");
		 }
	};
	
	//Add button
	private View.OnClickListener mAddListener = new View.OnClickListener() {
		 public void onClick(View v) {
			 db.open(); 
			 long id = 0;
			 try {
				 tv = (TextView)findViewById(R.id.text); 
				 // Any exception from the insert is caught and its text shown in a toast instead
				 // of propagating, and the database is closed afterwards on both paths.
				 db.insertQuote(tv.getText().toString());
				 Toast toast = Toast.makeText(getApplicationContext(), 
			       		   "Добавлено в избранное!", Toast.LENGTH_LONG);
				 toast.show();
			 } catch (Exception ex) {
				 Toast toast = Toast.makeText(getApplicationContext(), 
						   ex.toString() + "ID = " + id, Toast.LENGTH_LONG);
				 toast.show();
			 }
			 db.close();
		 }
	};
   public void displayInterstitial(){
		// If the ad has not finished loading, this press shows nothing.
		if(interstitial.isLoaded()){
			interstitial.show();
		}
	}
}
