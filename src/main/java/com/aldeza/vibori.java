/*
 * Shows one entry at a time from the string-array resource vibori and lets the user step forward
 * and back through it with wraparound. The shown position is saved in default SharedPreferences
 * under the key "vibori", so the next launch reopens at the same entry. onCreate loads the array,
 * restores the saved 0-based index, wires the next, previous, add and share buttons, and applies
 * the saved font size. Both navigation listeners share the field i and rewrite the saved index and
 * the counter label after each step, while next taps also count toward a full-screen interstitial
 * ad.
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

public class vibori extends Activity {
	
	/**
	 * Built with this activity as its context when the activity object is created; the add
	 * listener opens it around each insert and closes it afterwards.
	 */
	DBAdapter db = new DBAdapter(this); 
	ImageButton btN, btP, btAd;
	TextView tv;
	String q;
	private String[] myString;
	/**
	 * 1-based position of the entry on screen, so the array index of the shown text is i-1; set
	 * from the saved index in onCreate and moved by both navigation listeners.
	 */
	int i=0;
	/**
	 * Counts only next taps since the last interstitial attempt; reset to 0 when it reaches 15.
	 */
	int click=0;
	int current,length, font;
	private InterstitialAd interstitial;
    /**
     * Reused for every interstitial load: once here in onCreate and again after each show attempt.
     */
    AdRequest adRequesti = new AdRequest.Builder().build();
	
 
	
    @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.text);
    
    AdView adView = (AdView)this.findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder()
  .build();
    adView.loadAd(adRequest);
    
    interstitial = new InterstitialAd(vibori.this);
    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    // Loading starts now so an ad is ready by the fifteenth next tap; displayInterstitial skips
    // showing if it is not loaded.
    interstitial.loadAd(adRequesti);
    
	myString = getResources().getStringArray(R.array.vibori); 
	length=myString.length;
	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); 
		// Saved value is the 0-based index of the last shown entry, 0 on first launch.
		current = sp.getInt("vibori", 0);
	    q = myString[current];
			
	      tv = (TextView)findViewById(R.id.text);
	      tv.setText(q);
	      
	      btN= (ImageButton) findViewById(R.id.next);
	      btN.setOnClickListener(mNextListener);
	      
	      btP= (ImageButton) findViewById(R.id.prev);
	      btP.setOnClickListener(mPrevListener);
	      
	      btAd= (ImageButton) findViewById(R.id.add);
	      btAd.setOnClickListener(mAddListener);
	      
	      TextView categ = (TextView)findViewById(R.id.category);
	      categ.setText("Про выборы("+(current+1)+"/"+length+")");
	      // Converts the 0-based saved index to the 1-based position used by the listeners, e.g.
	      // saved 4 gives i=5 and the label "5/length".
	      i=current+1;
	      
	      
	      SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); 
	      font = sp1.getInt("font_size", 0);
	      
	      // A stored size of 0 means no size was chosen, so 15 is used instead.
	      if (font==0) {tv.setTextSize(15);} else tv.setTextSize(font);
	      
	      ImageButton share1= (ImageButton) findViewById(R.id.share2);
	      share1.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View view) {
	            shareIt();
	            }

		});
	      
	    
	 }
    
    private View.OnClickListener mNextListener = new View.OnClickListener() {
    	public void onClick(View v) {

    		
    		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); 
    		  SharedPreferences.Editor editor = sp.edit();
    		  // i already equals the 0-based index of the next entry; when it equals length the
    		  // last entry is showing, so it wraps to 0. Example with length 10: i=3 stores 3,
    		  // shows myString[3], then i becomes 4; i=10 stores 0, shows myString[0], then i
    		  // becomes 1.
    		  if (i == (length)){i=0; editor.putInt("vibori", i);editor.commit();} else
    		  {editor.putInt("vibori", i);editor.commit();}
    		    
    		    // Post-increment reads the entry before moving i back to a 1-based position, so
    		    // the label below shows i directly.
    		    q = myString[i++];
    		    
    		    click=click+1;
    		    
    				  // show an interstitial every 15 page turns
    				  if (click==15) { displayInterstitial(); click=0; interstitial.loadAd(adRequesti);}
    				
    		  
    		    tv = (TextView)findViewById(R.id.text);
    		    tv.setText(q);
    		    TextView categ = (TextView)findViewById(R.id.category);
    		    categ.setText("Про выборы("+i+"/"+length+")");
    	}
    };
    private View.OnClickListener mPrevListener = new View.OnClickListener() {
    	public void onClick(View v) {
    		// At the first entry, i is set one past the end so the decrement below lands on the
    		// last entry.
    		if (i==1){i=length+1;}
    		
    		    // Pre-decrement moves i back one position, then i-1 is its array index. Example
    		    // with length 10: i=3 becomes 2 and shows myString[1]; i=1 becomes 11, then 10,
    		    // and shows myString[9].
    		    q = myString[--i-1];
    		    
    		    
    		    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); 
      		  SharedPreferences.Editor editor = sp.edit();
      		// Stores the 0-based index of the entry now shown, matching what onCreate expects on
      		// the next launch.
      		editor.putInt("vibori", i-1);editor.commit();
    		    tv = (TextView)findViewById(R.id.text);
    		    tv.setText(q);
    		    TextView categ = (TextView)findViewById(R.id.category);
    		    categ.setText("Про выборы("+i+"/"+length+")");		
    		    
    		    
    		    
    	}
    };
    private View.OnClickListener mAddListener = new View.OnClickListener() {
    	public void onClick(View v) {
    		db.open();
    		long id = 0;
      	  try {
    		  	tv = (TextView)findViewById(R.id.text);
      		  // Saves whatever text the view holds, which is the entry currently shown; a thrown
      		  // exception is reported in a long toast instead of the success message.
      		  db.insertQuote(tv.getText().toString());
      	                  	              
      	Toast toast = Toast.makeText(getApplicationContext(), "Добавлено в избранное!", Toast.LENGTH_LONG);
      	toast.show();
      	    } 
      	    catch (Exception e){
      	  Toast toast = Toast.makeText(getApplicationContext(), e.toString() + "ID = " + id, Toast.LENGTH_LONG);
      	  toast.show();      	    	
      	    }
      	    
      	    // Runs after both the success and the exception path, so each tap opens and closes the
      	    // database once.
      	    db.close();
    		  
      	    
    	}
    };
    
  

    

    private void shareIt() {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody;
        String shareSub;
        
        		
        		
        		
        		
        		shareSub = "Анекдот из категории 'Про выборы'";
        		// Shares q, the entry currently on screen, followed by a fixed message and the
        		// link held in MainActivity.url.
        		shareBody = q +"\n\n"+ "Скачать полный сборник анекдотов вы можете здесь\n" + MainActivity.url;
        
       
        
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // Wraps the plain-text SEND intent in a chooser so the user picks the receiving app each
        // time.
        startActivity(Intent.createChooser(sharingIntent, "Поделись через"));

    }

    public void displayInterstitial() {
        // Showing is skipped when no ad has finished loading, so a tap never waits on the network.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    
 }
