/*
 * Displays the jokes of this category one by one with wraparound in both directions. The shown
 * joke's 0-based position is persisted under the "rzevsky" preference key, so the activity resumes
 * where it was left. The forward and back listeners both update the shared index and quote fields,
 * then refresh the joke text and the "(n/total)" label. The add button saves the visible text
 * through DBAdapter, and each fifteenth forward step may show an interstitial ad.
 */
package com.aldeza;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

public class rzevsky extends Activity {
	
	private InterstitialAd interstitialAd;
	
	private String[] quotes;
	int quoteCount, fontSize, savedIndex;
	TextView quoteView;
	ImageButton nextButton, prevButton, addButton;
	String quote;	
	
	DBAdapter db = new DBAdapter(this);
	/**
	 * Holds the 1-based number of the visible quote, always one above the saved slot.
	 */
	int index = 0;
	/**
	 * Incremented only by forward steps.
	 */
	int clickCount = 0;
	/**
	 * One request object serves every interstitial load in this activity.
	 */
	AdRequest reloadAdRequest  = new AdRequest.Builder().build();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {				
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
			
			AdView adView = (AdView)findViewById(R.id.adView); 
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest); 
			
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			interstitialAd.loadAd(reloadAdRequest);		
		
		quotes = getResources().getStringArray(R.array.rzevsky);	
		quoteCount = quotes.length;		
		savedIndex = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("rzevsky", 0);	
		// Assumes the saved slot is within the array's bounds.
		quote = quotes[savedIndex];
		quoteView = (TextView)findViewById(R.id.text);
		quoteView.setText(quote);
	    nextButton = (ImageButton)findViewById(R.id.next);
	    nextButton.setOnClickListener(nextListener);
	    prevButton = (ImageButton)findViewById(R.id.prev);
	    prevButton.setOnClickListener(prevListener);
	    addButton = (ImageButton)findViewById(R.id.add);
	    addButton.setOnClickListener(addListener);
	    
	    TextView categoryView = (TextView)findViewById(R.id.category);
	    categoryView.setText("Про поручика Ржевского" + "(" + (savedIndex + 1) + "/" + quoteCount + ")");
	    index = savedIndex + 1;
	    
		fontSize = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("font_size", 0);
		// When no font size was stored, the default 0 selects 15 sp.
		if (fontSize == 0) { // set default font size
			quoteView.setTextSize(15);
		} else { //set saved size
			quoteView.setTextSize(fontSize);
    	}
		    
		final ImageButton shareButton = (ImageButton)findViewById(R.id.share2);
		shareButton.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
					shareIt();
					
			}
		});			
    }
	
	private void shareIt() {
		// The shared text is the current quote followed by a download line and MainActivity.url,
		// offered through a chooser.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody =  quote + "\n\nСкачать полный сборник анекдотов вы можете здесь\n" + MainActivity.url;
		String shareSub = "Анекдот из категории 'Про поручика Ржевского'";
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Поделись через"));
		
	}

	private OnClickListener nextListener = new OnClickListener() {
	    public void onClick(View v) {	    		    		    	
	    	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor edit = pref.edit();
	    	// Wraps to slot 0 after the last quote; the saved value is the slot of the quote about
	    	// to appear.
	    	if (index == quoteCount){ 
	    		index = 0;
	    		edit.putInt("rzevsky", index);
				edit.commit(); 
	    	} else {
	    			edit.putInt("rzevsky", index);
	    			edit.commit();
	    	}
	    	
	    	// Post-increment shows quotes[index] and leaves index 1-based: with 5 quotes, index 2
	    	// shows quotes[2] and becomes 3, and index 5 wraps to quotes[0] and becomes 1.
	    	quote = quotes[index++];
	    	clickCount++;
	    	
	    	// The ad shows only if loaded; the counter resets and another ad loads regardless.
	    	if (clickCount == 15) {

				displayInterstitial();
				clickCount = 0;
				interstitialAd.loadAd(reloadAdRequest);
	    	}
	    	
	    	quoteView = (TextView)findViewById(R.id.text);
	    	quoteView.setText(quote);
	    	TextView categoryView = (TextView)findViewById(R.id.category);
	        categoryView.setText("Про поручика Ржевского" + "(" + index + "/" + quoteCount + ")");	    	
	    }
	};
	
	private OnClickListener prevListener = new OnClickListener() {
	    public void onClick(View v) {	    	
	        if (index == 1){ 
	        	index = quoteCount + 1;	    		
	    	}
	        // With 5 quotes, index 3 shows quotes[1] and becomes 2; index 1 is first set to 6, so
	        // quotes[4] appears and index becomes 5.
	        quote = quotes[--index - 1];
	        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor edit = pref.edit();
			// Saves the 0-based slot of the quote now shown.
			edit.putInt("rzevsky", index - 1);
			edit.commit();
	        quoteView = (TextView)findViewById(R.id.text);
	    	quoteView.setText(quote);
	    	TextView categoryView = (TextView)findViewById(R.id.category);
	        categoryView.setText("Про поручика Ржевского" + "(" + index + "/" + quoteCount + ")");
	    }
	};

	private OnClickListener addListener = new OnClickListener() {
	    public void onClick(View v) {
	    	// The close after the try/catch runs on both the success and the failure path.
	    	db.open();
	    	// add a quote
	    	long id = 0;
	    	try {
	    	quoteView = (TextView)findViewById(R.id.text);
	    	db.insertQuote(quoteView.getText().toString());
	    	Toast toast = Toast.makeText(getApplicationContext(), "Добавлено в избранное!", Toast.LENGTH_LONG);
	    	toast.show();
	    	} catch (Exception e) {
	    		Toast toast = Toast.makeText(getApplicationContext(), e.toString() + "ID = " + id, Toast.LENGTH_LONG);
	    		toast.show();    			
	    	}
	    	db.close();
    	  }
	};
	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}

	}
}
