/*
 * Shows favourites stored through DBAdapter, one random entry at a time, under a banner ad.
 * onCreate opens the database, takes a random entry, reads the total from getAllEntries and
 * DBAdapter.entryNumber for the position label, then closes the database. The Next listener
 * repeats the random pick, and the previous and add buttons are hidden.
 */
package com.aldeza;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class favorite extends Activity {
  
  DBAdapter db = new DBAdapter(this);
  private String fav;
  ImageButton btN;
  ImageButton btP;
  ImageButton btAd;
  int font;
  long count=1;
  int i;
  
  
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.text);

      

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

      db.open();
      fav=db.getRandomEntry();
      TextView tv = (TextView)findViewById(R.id.text);
      tv.setText(fav);
      // Read only here; Next reuses this total without querying again.
      count=db.getAllEntries();
      i=DBAdapter.entryNumber;
      db.close();
      
      btN = (ImageButton) findViewById(R.id.next);
      btN.setOnClickListener(mNextListener);
      
      btP = (ImageButton) findViewById(R.id.prev);
       // Only Next is active on this screen, so previous and add stay hidden.
       btP.setVisibility(View.INVISIBLE);
      
      btAd = (ImageButton) findViewById(R.id.add);
       btAd.setVisibility(View.INVISIBLE);
      
      TextView categ = (TextView)findViewById(R.id.category);
      categ.setText("Избранное("+i+"/"+count+")");
      
      font=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("font_size", 0);

		// 0 means no font size was saved, so 15 is used.
		if (font==0)
			tv.setTextSize(15);
		else
		{
		tv.setTextSize(font);
		}
      
  }
  
  
  private View.OnClickListener mNextListener = new View.OnClickListener() {       
      public void onClick(View v) {
      	// Each press opens and closes the database around a single random read.
      	db.open();
    	  fav=db.getRandomEntry();
    	  TextView tv = (TextView)findViewById(R.id.text);
  	      tv.setText(fav);
    	  db.close();
    	  i=DBAdapter.entryNumber;
    	  TextView categ = (TextView)findViewById(R.id.category);
    	  categ.setText("Избранное("+i+"/"+count+")");
      }  
};
  
 
  
}
