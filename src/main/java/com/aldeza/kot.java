/*
 * Shows one joke at a time from the string array R.array.kot, with Next and Prev buttons that wrap
 * around both ends. The current array index is saved to default SharedPreferences under "kot" on
 * every step, so the activity reopens on the same joke. The field i carries the position between
 * onCreate and both listeners. Every fifteenth Next press tries to show an interstitial ad. Other
 * buttons save the shown text to the favourites database or share it as plain text.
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

public class kot extends Activity {
	 DBAdapter db = new DBAdapter(this);
	TextView tv;
	ImageButton btN;
	ImageButton btP;
	ImageButton btAd;
	private String[] myString;

    /**
     * One-based position of the shown joke, so it is always its array index plus one; both
     * listeners depend on this offset.
     */
    int i=0;
    String q;
    int length;
    int current;
    int font;
    /**
     * Counts Next presses since the last interstitial attempt; Prev presses are not counted.
     */
    int click=0;
    private InterstitialAd interstitial; 
    /**
     * One request reused for every interstitial load, both at start and after each attempt to
     * show.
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
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitial.loadAd(adRequesti);
		
		myString = getResources().getStringArray(R.array.kot);
		length=myString.length;
		
		SharedPreferences mainPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Saved array index, or 0 on first launch, so the first joke is shown.
		current = mainPref.getInt("kot", 0);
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
		categ.setText("Про котов("+(current+1)+"/"+length+")");
		// Turns the saved index into the one-based position the listeners expect.
		i=current+1;
		
		SharedPreferences main = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    font = main.getInt("font_size", 0);
		// A stored size of 0 means none was saved, so 15 is used.
		if (font==0){tv.setTextSize(15);}
		else {tv.setTextSize(font);}
			

		ImageButton share = (ImageButton) findViewById(R.id.share2);
        share.setOnClickListener(new OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
               shareIt();
            }
        });
		}
	


	
	private OnClickListener mNextListener = new OnClickListener() {
		public void onClick(View v) {
			SharedPreferences mainPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor ed = mainPref.edit();
			// Wraps past the last joke: with length 10 and i 10, i becomes 0, index 0 is shown and
			// i ends at 1, label "1/10".
			if (i == length) {
				i=0;

				// The index stored is the one about to be shown, matching what onCreate reads
				// back.
				ed.putInt("kot", i);
				ed.commit();
			} else {
				ed.putInt("kot", i);
				ed.commit();
			}
			// Reads index i, then increments, which restores the one-based offset.
			q = myString[i++];
			
			click++;
			// After the attempt the counter resets and a new ad is requested, so a loaded ad is
			// ready for the next fifteen presses.
			if (click==15){
			 displayInterstitial();
			 click=0;
			 interstitial.loadAd(adRequesti);
			}
			tv = (TextView) findViewById(R.id.text);
			tv.setText(q); 
			
			TextView categ = (TextView) findViewById(R.id.category);
			categ.setText("Про котов("+i+"/"+length+")");
		}
	};
	private OnClickListener mPrevListener = new OnClickListener() {
		public void onClick(View v) {
			
			
			// Wraps before the first joke: with length 10, i becomes 11, then 10 below, showing
			// index 9, label "10/10".
			if (i == 1) {
				i = length + 1;
				
			}
				
			// Pre-decrement moves back one position; subtracting one more turns it into an array
			// index.
			q = myString[--i - 1];
			SharedPreferences mainPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor ed = mainPref.edit();
			ed.putInt("kot", i - 1);
			ed.commit();
			tv = (TextView) findViewById(R.id.text);
			tv.setText(q); 
			TextView categ = (TextView) findViewById(R.id.category);
			categ.setText("Про котов("+i+"/"+length+")");
		}
	};
	private OnClickListener mAddListener = new OnClickListener() {
	      public void onClick(View v) {
	    	  long id  = 0;

	    		   // The database is opened for this one insert and closed after the try, whether
	    		   // the insert succeeded or the catch showed the error.
	    		   db.open();
	    		   try{
	    		    tv = (TextView) findViewById(R.id.text);
	    		    db.insertQuote(tv.getText().toString());
	    		    Toast toast = Toast.makeText(getApplicationContext(),"Добавлено в избранное!",Toast.LENGTH_LONG);
	    		    toast.show();
	    		   }
	    		   catch(Exception ex){
	    		    Toast toast2 = Toast.makeText(getApplicationContext(), ex.toString()+"ID = "+id,Toast.LENGTH_LONG);
	    		    toast2.show();
	    		   }
	    		   db.close();
	    		  }
	    		 };	
	    		 private void shareIt() {
	    			 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	    			 sharingIntent.setType("text/plain");
	    		 	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Анекдот из категории 'Про котов'");
	    			
	    			 // The shared text is the current joke, q, followed by a download line and
	    			 // MainActivity.url.
	    			 sharingIntent.putExtra(Intent.EXTRA_TEXT, q+"\n\nСкачать полный сборник анекдотов вы можете здесь\n"+MainActivity.url);
	    			 startActivity(Intent.createChooser(sharingIntent, "Поделись через"));
	    			}	
	    		
	    		
	    	    public void displayInterstitial() {
	    	        // Shows the ad only if loading has finished; otherwise this turn passes
	    	        // without an ad.
	    	        if (interstitial.isLoaded()) {
	    	        	
	    	            interstitial.show();
	    	        }
	    	    }	    		 
	}
