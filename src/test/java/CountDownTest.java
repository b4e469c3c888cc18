/*
 * Checks the timer's display and finish callback under Robolectric's paused main looper, reaching
 * the logic object through TypeManager.getObject on the wrapper. The first test runs a 2-second
 * timer at 1-second ticks, then calls onTick directly to check formatting. The second shows that
 * only the wrapper class itself is given such an object.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import md547f5a5a98041bfbdecfab4c89c656f5c.CountDown;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith (RobolectricTestRunner.class)
public class CountDownTest
{
	@Test
	public void countsDownAndRunsFinishedOnce () throws Throwable
	{
		// 2000 ms in total with a tick every 1000 ms; fields are set on the logic object, since
		// the wrapper only forwards calls to it.
		CountDown timer = new CountDown (2000, 1000);
		itilf.CountDown peer = (itilf.CountDown) TypeManager.getObject (timer);
		peer.time = new TextView (RuntimeEnvironment.getApplication ());
		int[] finished = { 0 };
		peer.finished = () -> finished[0]++;
		timer.start ();
		// start posts its first tick with about 2000 ms left, and idling runs it, giving "00:02".
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals ("00:02", peer.time.getText ().toString ());
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (1));
		assertEquals ("00:01", peer.time.getText ().toString ());
		// Five seconds is more than the 1 s left, so onFinish surely runs; the counter proves it
		// ran once.
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (5));
		assertEquals ("00:00", peer.time.getText ().toString ());
		assertEquals (1, finished[0]);

		// 65 000 ms is 65 s, that is 1 min 5 s; 90 × 60 000 ms is 5400 s, shown as 90 minutes.
		timer.onTick (65_000);
		assertEquals ("01:05", peer.time.getText ().toString ());
		timer.onTick (90 * 60_000);
		assertEquals ("90:00", peer.time.getText ().toString ());
	}

	@Test
	public void onlyTheWrapperItselfGetsAPeer () throws Throwable
	{
		assertNotNull (TypeManager.getObject (new CountDown (1000, 1000)));
		// An anonymous subclass of the wrapper gets no object from TypeManager.
		assertNull (TypeManager.getObject (new CountDown (1000, 1000) { }));
	}
}
