/*
 * Checks that row 20 of the main list opens the alkash screen, and that next steps through every
 * joke in array order with a matching n/total label.
 */
package com.aldeza;

import static com.aldeza.CategoryScreenTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlkashTest {

	@Test
	public void rowOpensTheScreenAndNextWalksTheAlkashArray() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Activity screen = Robolectric.buildActivity(alkash.class, MainListTest.clickRow(main, 20)).setup().get();
		String[] jokes = screen.getResources().getStringArray(R.array.alkash);
		// The loop makes one click per joke; the state after the final click, which wraps past the
		// end, is not checked.
		for (int n = 1; n <= jokes.length; n++) {
			assertEquals(jokes[n - 1], text(screen, R.id.text));
			assertEquals("Про алкашей(" + n + "/" + jokes.length + ")", text(screen, R.id.category));
			screen.findViewById(R.id.next).performClick();
		}
	}
}
