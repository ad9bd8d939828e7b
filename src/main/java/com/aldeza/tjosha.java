/*
 * Shows jokes from the string array tjosha one at a time and saves the 0-based index of the
 * current one in default preferences under "tjosha". onCreate restores that index, sets the header
 * and text size and wires the buttons. Next and Prev move with wrap-around and store the new index
 * each time. Next also counts taps and tries an interstitial on the fifteenth, while add and share
 * act on the text on screen.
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

public class tjosha extends Activity{
	DBAdapter db = new DBAdapter(this);	
	String q;
	TextView tv;
    ImageButton btAd,btN,btP;
	private String[] myString;  
	/**
	 * i is the 1-based position of the shown joke, so index i-1; font is the saved text size or 0.
	 */
	int i=0, click=0, current, length, font;
	/**
	 * One request object serves the first interstitial load and every reload.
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
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.loadAd(adRequesti);
		myString = getResources().getStringArray(R.array.tjosha);
		length=myString.length;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    // With no saved value the first joke is shown; a saved index must be below length.
	    current = prefs.getInt("tjosha", 0);
	    q = myString[current];
		tv = (TextView)findViewById(R.id.text);
    	tv.setText(q);
		///////////////
		//кнопка вперед
		/////////////
	    btN = (ImageButton)findViewById(R.id.next);
	    btN.setOnClickListener(mNextListener);
	    //кнопка назад
	    btP = (ImageButton)findViewById(R.id.prev);
	    btP.setOnClickListener(mPrevListener);
	    //Кнопка добавить в избранное
	    btAd = (ImageButton)findViewById(R.id.add);
	    btAd.setOnClickListener(mAddListener);
	    //заголовок
	    TextView categ = (TextView)findViewById(R.id.category);
	    categ.setText("Про тёщу("+(current+1)+"/"+length+")");
	    // Bridges the 0-based saved index and the 1-based position: saved 0 means i=1.
	    i=current+1;
	    
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    font = prefs.getInt("font_size", 0);
	    // 0 marks an unset size, so 15 scaled pixels is applied instead.
	    if(font==0){
			tv.setTextSize(15);
	    }
	    else{
			tv.setTextSize(font);
	    }   
		ImageButton share_button = (ImageButton)findViewById(R.id.share2);
		share_button.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
			    shareIt();
			  }
			});	    
	}
	
	
	///////////
	//ФУНЦИИ
	///////////
	 
	private View.OnClickListener mNextListener = new View.OnClickListener() { 
		public void onClick(View v) {

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = prefs.edit();
			// Reaching the end wraps to the start: i=length becomes 0, index 0 is saved, shown,
			// and i ends at 1.
			if (i==length) {
	            i=0;
	            editor.putInt("tjosha", i);
	            editor.commit();
			}
			else{
	            // Saving happens before the increment, so the stored value is the index shown
	            // next.
	            editor.putInt("tjosha", i);
	            editor.commit();
				}
			q=myString[i++];
			click++;
			// The fifteenth Next tap tries the ad, resets the count and requests a new ad.
			if (click==15){
				displayInterstitial();
				click=0;
				interstitial.loadAd(adRequesti);	
			}
	    	tv = (TextView)findViewById(R.id.text);
	    	tv.setText(q);
		    TextView categ = (TextView)findViewById(R.id.category);
		    categ.setText("Про тёщу("+i+"/"+length+")");
			}
		};
		
		private View.OnClickListener mPrevListener = new View.OnClickListener() {
		    public void onClick(View v) {

		    	// Wraps backwards: with length 4 and i=1, i becomes 5, the decrement makes it 4,
		    	// myString[3] is shown and 3 saved.
		    	if(i==1){
		    		i=length+1;
			    	}

		    	q=myString[--i-1];
		    	 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	              SharedPreferences.Editor editor = prefs.edit();
                  // i-1 is the index just shown.
                  editor.putInt("tjosha", i-1);
                  editor.commit();

		    	tv = (TextView)findViewById(R.id.text);
		    	tv.setText(q);
		    	
			    TextView categ = (TextView)findViewById(R.id.category);
			    categ.setText("Про тёщу("+i+"/"+length+")");
		   	}
		    };
		    
		    
	public void displayInterstitial() {
                      if (interstitial.isLoaded()) {
                           interstitial.show();
                         }
	                }
	
	private InterstitialAd interstitial;
  

	private View.OnClickListener mAddListener = new View.OnClickListener() { 
				public void onClick(View v) {
					  // Opened for this tap only and closed after either branch.
					  db.open();
					  long id = 0;
					  try { 
						  tv = (TextView)findViewById(R.id.text);
						  db.insertQuote(tv.getText().toString());
						  Toast toast = Toast.makeText(getApplicationContext(), "Добавлено в избранное!", Toast.LENGTH_LONG);
                          toast.show();					  
					  } catch (Exception ex) { 
					  Toast toast = Toast.makeText(getApplicationContext(), ex.toString()+
					  "ID = "+id, Toast.LENGTH_LONG); 
					  toast.show(); } 
					  db.close(); 
					  } 
					
				};
				 
				 private void shareIt() { 
					    Intent sharingIntent = new Intent(Intent.ACTION_SEND); 
					    sharingIntent.setType("text/plain"); 
					    // q is the text last shown, so the shared joke matches the screen.
					    String shareBody = q + "\n" + "\n" + "Скачать полный сборник анекдотов вы можете здесь\n"+MainActivity.url; 
					    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Анекдот из категории 'Про тёщу'"); 
					    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody); 
					    startActivity(Intent.createChooser(sharingIntent, "Поделись через")); 
					}

					}
