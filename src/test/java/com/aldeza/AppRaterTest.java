/*
 * Tests the rating prompt that MainActivity raises at launch. No prompt appears in the first four
 * launches and one appears on the fifth. The positive button opens MainActivity.url and ends
 * prompting; the neutral button asks again on the next launch; the negative button stops it. Each
 * launch builds a new activity, and dialogs() counts every dialog shown during the test.
 */
package com.aldeza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Running the main looper lets work posted by the click finish before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int dialogs() {
		return ShadowDialog.getShownDialogs().size();
	}

	@Test
	public void asksAtTheFifthLaunchAndRateOpensTheStore() {
		for (int n = 1; n < 5; n++) {
			launch();
		}
		assertEquals(0, dialogs());
		MainActivity main = launch();
		assertEquals(1, dialogs());
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(MainActivity.url, view.getData());
		launch();
		// The count stays at 1, so no prompt follows Rate.
		assertEquals(1, dialogs());
	}

	@Test
	public void laterAsksAgainAndNoThanksStopsIt() {
		for (int n = 1; n <= 5; n++) {
			launch();
		}
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
		launch();
		// The sixth launch after Later brings a second prompt.
		assertEquals(2, dialogs());
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		launch();
		// Still 2, so after No thanks the next launch does not prompt.
		assertEquals(2, dialogs());
	}
}
