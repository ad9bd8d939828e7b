/*
 * Checks that the main list has 37 rows, one per category screen plus favourites. The first row
 * must show its name and joke count, and each row's click must start the screen class at the same
 * position in SCREENS. clickRow also drives list navigation in the other tests.
 */
package com.aldeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {
	/**
	 * The order matters: the array index equals the list position, so index 20 is alkash and index
	 * 36 is favorite.
	 */
	static final Class<?>[] SCREENS = { vovochka.class, blond.class, gai.class, study.class, sport.class,
			proger.class, army.class, avto.class, doc.class, rus.class, nation.class, family.class,
			chukcha.class, chapaev.class, rzevsky.class, ohota.class, tjosha.class, vibori.class, kot.class,
			nark.class, alkash.class, noviygod.class, korotko.class, best.class, poshlye.class, office.class,
			sud.class, ruvsus.class, russkie.class, izmena.class, pogoda.class, prazdniki.class, eda.class,
			ment.class, raznoe16.class, raznoe15.class, favorite.class };

	static Intent clickRow(MainActivity main, int position) {
		ListView list = (ListView) main.findViewById(R.id.list);
		// Builds a fresh row view for the click and passes the position as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// Returns the intent recorded by the click's startActivity, or null if nothing was
		// started.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void rowsShowEachCategoryWithItsCount() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.list);
		// The list has a height greater than 0 after layout.
		assertTrue("the list has height", list.getHeight() > 0);
		ListAdapter adapter = list.getAdapter();
		assertEquals(37, adapter.getCount());
		Map<?, ?> first = (Map<?, ?>) adapter.getItem(0);
		assertEquals("Про Вовочку", first.get("bookname"));
		// jokecount holds the array length as an integer.
		assertEquals(main.getResources().getStringArray(R.array.vovochka).length, first.get("jokecount"));
		Map<?, ?> alkashRow = (Map<?, ?>) adapter.getItem(20);
		assertEquals("Про алкашей", alkashRow.get("bookname"));
		// The alkash array has three jokes.
		assertEquals(3, alkashRow.get("jokecount"));
		// Only the name of the favourites row is checked, not a count.
		assertEquals("Избранное", ((Map<?, ?>) adapter.getItem(36)).get("bookname"));
	}

	@Test
	public void eachRowStartsItsScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int position = 0; position < SCREENS.length; position++) {
			// Matches the started component's class name against the expected screen's class name.
			assertEquals("row " + position, SCREENS[position].getName(),
					clickRow(main, position).getComponent().getClassName());
		}
	}
}
