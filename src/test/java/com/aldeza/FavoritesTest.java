/*
 * Saves a joke from two category screens with the add button. It then opens favourites from list
 * row 36 and expects one of those jokes, labelled with its 1-based place among the two. A second
 * test opens favourites with nothing saved and expects an empty joke with a 0/0 label that stays
 * after next.
 */
package com.aldeza;

import static com.aldeza.CategoryScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	private static String add(Class<? extends Activity> screen) {
		Activity a = Robolectric.buildActivity(screen).setup().get();
		a.findViewById(R.id.add).performClick();
		// The confirmation toast only appears when the insert throws nothing.
		assertEquals("Добавлено в избранное!", ShadowToast.getTextOfLatestToast());
		return text(a, R.id.text);
	}

	private static void assertShowsOneOf(List<String> saved, Activity fav) {
		String joke = text(fav, R.id.text);
		assertTrue(joke, saved.contains(joke));
		// The expected number is the joke's place in insertion order, so the kot joke must be 1
		// and the blond joke 2.
		assertEquals("Избранное(" + (saved.indexOf(joke) + 1) + "/2)", text(fav, R.id.category));
	}

	@Test
	public void jokesAddedFromScreensAppearInFavourites() {
		List<String> saved = Arrays.asList(add(kot.class), add(blond.class));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Row 36 is the favourites row, so the clicked intent starts favorite.
		Activity fav = Robolectric.buildActivity(favorite.class, MainListTest.clickRow(main, 36)).setup().get();
		assertShowsOneOf(saved, fav);
		fav.findViewById(R.id.next).performClick();
		// After next, the joke shown may be either one, so only membership and a matching label
		// are checked.
		assertShowsOneOf(saved, fav);
	}

	@Test
	public void emptyFavouritesOpenWithNothingSaved() {
		// Started without an intent from the list, with no jokes added in this test.
		Activity fav = Robolectric.buildActivity(favorite.class).setup().get();
		assertEquals("", text(fav, R.id.text));
		assertEquals("Избранное(0/0)", text(fav, R.id.category));
		fav.findViewById(R.id.next).performClick();
		assertEquals("Избранное(0/0)", text(fav, R.id.category));
	}
}
