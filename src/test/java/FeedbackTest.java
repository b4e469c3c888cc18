/*
 * Drives the feedback screen through a helper that opens it, types the address, subject and body,
 * and presses Send. A full form must start a chooser wrapping an email intent carrying all three
 * values and close the screen. An empty body must start nothing, show a toast, and leave the
 * screen open.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.branerix.itilf.R;
import md547f5a5a98041bfbdecfab4c89c656f5c.Feedback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith (RobolectricTestRunner.class)
public class FeedbackTest
{
	static Feedback send (String address, String subject, String body)
	{
		// create alone is enough, since the buttons are wired in onCreate.
		Feedback screen = Robolectric.buildActivity (Feedback.class).create ().get ();
		((EditText) screen.findViewById (R.id.toEmail)).setText (address);
		((EditText) screen.findViewById (R.id.subject)).setText (subject);
		((EditText) screen.findViewById (R.id.emailBody)).setText (body);
		screen.findViewById (R.id.butSend).performClick ();
		return screen;
	}

	@Test
	public void sendHandsTheMailToAChooser ()
	{
		Feedback screen = send ("me@example.com", "Exam app", "Nice questions");
		// Robolectric records started activities instead of opening them; the first one is the
		// chooser.
		Intent chooser = shadowOf (screen).getNextStartedActivity ();
		assertEquals (Intent.ACTION_CHOOSER, chooser.getAction ());
		// The chooser carries the email intent as its EXTRA_INTENT.
		Intent email = chooser.getParcelableExtra (Intent.EXTRA_INTENT);
		assertEquals (Intent.ACTION_SEND, email.getAction ());
		assertEquals ("message/rfc822", email.getType ());
		assertArrayEquals (new String[] { "me@example.com" }, email.getStringArrayExtra (Intent.EXTRA_EMAIL));
		assertEquals ("Exam app", email.getStringExtra (Intent.EXTRA_SUBJECT));
		assertEquals ("Nice questions", email.getStringExtra (Intent.EXTRA_TEXT));
		// A successful send finishes the screen right after starting the chooser.
		assertTrue (screen.isFinishing ());
	}

	@Test
	public void emptyBodySendsNothing ()
	{
		Feedback screen = send ("me@example.com", "Exam app", "");
		// null means no activity was started at all.
		assertNull (shadowOf (screen).getNextStartedActivity ());
		assertEquals ("Enter an address and your feedback", ShadowToast.getTextOfLatestToast ());
		// A refused send leaves the screen open so the user can fill in the form.
		assertFalse (screen.isFinishing ());
	}
}
