/*
 * Shows one entry at a time from the raznoe16 string array and remembers the shown entry's index
 * across launches under the preference key "raznoe16". onCreate restores and displays that entry
 * and wires the buttons. The next and previous listeners step through the array with wraparound,
 * keeping the 1-based position i, the text q and the saved index in step. Every twentieth next tap
 * offers an interstitial ad, and the add button passes the shown text to DBAdapter.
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

public class raznoe16 extends Activity
{
    TextView tv;
    ImageButton btN;
    ImageButton btP;
    ImageButton btAd;
    int length;
    String q;
    int current;
    int font;
    /**
     * One-based position of the shown entry, so its array index is i-1.
     */
    int i = 0;
    int click = 0;
	private InterstitialAd interstitial;
	  AdRequest adRequesti = new AdRequest.Builder().build();
    private String[] myString;
    DBAdapter db = new DBAdapter(this);
    
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        
        interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitial.loadAd(adRequesti);
		
		
        myString = getResources().getStringArray(R.array.raznoe16);
       length = myString.length;
       // The saved zero-based index is used as is, so it must lie in 0..length-1; first launch
       // gives 0.
       current = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("raznoe16", 0);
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
		categ.setText("Разное 2016("+(current+1)+"/"+(length)+")");
		i=current+1;
		font = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("font_size", 0);
		// A stored size of 0 means none was chosen, so 15 is used.
		if(font == 0){ tv.setTextSize(15);} else {tv.setTextSize(font);}
		ImageButton share = (ImageButton) findViewById(R.id.share2);
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareIt();
				
			}
		});
		
    }
   
    private void shareIt() {
    	
    	 Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
         sharingIntent.setType("text/plain");
         sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Анекдот из категории 'Разное 2016'");
         sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, q+"\n\nСкачать полный сборник анекдотов вы можете здесь\n"+MainActivity.url);
         startActivity(Intent.createChooser(sharingIntent, "Поделись через"));
		
	}

    private View.OnClickListener mNextListener = new View.OnClickListener() {
		public void onClick(View v) {

			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = settings.edit();
			// The index about to be shown is saved before i advances. At i == length the last
			// entry is on screen, so it wraps: length 50, i 50 saves 0, shows myString[0] and
			// leaves i at 1.
			if (i==length) {i=0;editor.putInt("raznoe16", i);editor.commit();} else {editor.putInt("raznoe16", i);editor.commit();}
			 q = myString[i++];
			 click++;
			// The counter is reset and a fresh ad is loaded whether or not one was shown.
			if(click==20){
				displayInterstitial();
				click=0;
				interstitial.loadAd(adRequesti);
			}
			 
			tv = (TextView) findViewById(R.id.text);
			tv.setText(q);
			TextView categ = (TextView) findViewById(R.id.category);
			categ.setText("Разное 2016("+(i)+"/"+(length)+")");
		}
	};

    private View.OnClickListener mPrevListener = new View.OnClickListener() {
		public void onClick(View v) {
			
			// From the first entry, i jumps past the end so the pre-decrement lands on the last:
			// length 50 gives i 51, then 50, index 49.
			if (i==1) { i = (length+1);}
			q = myString[--i-1];

			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			 SharedPreferences.Editor editor = settings.edit();
			 // Saves the zero-based index now shown, as the next listener does.
			 editor.putInt("raznoe16", i-1);
			 editor.commit();
			
			tv = (TextView) findViewById(R.id.text);
			tv.setText(q);
			TextView categ = (TextView) findViewById(R.id.category);
			 categ.setText("Разное 2016("+(i)+"/"+(length)+")");
			 
		}
	};
    private View.OnClickListener mAddListener = new View.OnClickListener() {
		public void onClick(View v) {
			
			// Close still runs when the insert throws, because the catch reports the exception in
			// a toast and does not rethrow.
			db.open();
	         long id = 0;
	         
			try {
				
				tv = (TextView) findViewById(R.id.text);
				db.insertQuote(tv.getText().toString());
				Toast toast = Toast.makeText(
						getApplicationContext(),
						"Добавлено в избранное!", Toast.LENGTH_LONG);
				toast.show();
				}
	            catch (Exception ex) {
	            	
	            	Toast toast2 = Toast.makeText(
							getApplicationContext(),
							ex.toString()+"ID = "+id, Toast.LENGTH_LONG);
					toast2.show();
	         
		         }
	         db.close();
          
		}
	}; 
       
public void displayInterstitial() {
    // When no ad has finished loading, nothing is shown.
    if (interstitial.isLoaded()) {
        interstitial.show();
    }
}


}
