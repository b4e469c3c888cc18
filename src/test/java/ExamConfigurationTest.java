/*
 * Drives the settings screen under Robolectric, whose preferences persist between activities
 * within a test. Each open builds a fresh screen, and enter types both fields and presses Save.
 * One test follows defaults, save, reload, Default and Close; the other checks that blank or zero
 * input is refused and leaves nothing stored.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.branerix.itilf.R;
import md547f5a5a98041bfbdecfab4c89c656f5c.ExamConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith (RobolectricTestRunner.class)
public class ExamConfigurationTest
{
	static ExamConfiguration open ()
	{
		// create alone is enough, since the fields are filled in onCreate.
		return Robolectric.buildActivity (ExamConfiguration.class).create ().get ();
	}

	static void enter (ExamConfiguration screen, String questions, String minutes)
	{
		((EditText) screen.findViewById (R.id.NumQPerExam)).setText (questions);
		((EditText) screen.findViewById (R.id.ExamDuration)).setText (minutes);
		screen.findViewById (R.id.cmdSaveConf).performClick ();
	}

	static String field (ExamConfiguration screen, int id)
	{
		return ((EditText) screen.findViewById (id)).getText ().toString ();
	}

	@Test
	public void savedSettingsShowWhenOpenedAgain ()
	{
		ExamConfiguration screen = open ();
		// Activity.onCreate sets mCalled, so true proves the base onCreate really ran.
		assertTrue ("base onCreate ran", ReflectionHelpers.getField (screen, "mCalled"));
		assertEquals ("40", field (screen, R.id.NumQPerExam));
		assertEquals ("60", field (screen, R.id.ExamDuration));
		enter (screen, "25", "30");
		assertEquals ("Configuration saved", ShadowToast.getTextOfLatestToast ());

		// A second instance reads the preferences that the first one saved.
		ExamConfiguration again = open ();
		assertEquals ("25", field (again, R.id.NumQPerExam));
		assertEquals ("30", field (again, R.id.ExamDuration));
		// Default refills the fields but does not save; only its effect on the question field is
		// checked.
		again.findViewById (R.id.cmdDefault).performClick ();
		assertEquals ("40", field (again, R.id.NumQPerExam));
		again.findViewById (R.id.cmdclose).performClick ();
		assertTrue (again.isFinishing ());
	}

	@Test
	public void emptyOrZeroFieldIsRefused ()
	{
		// "" parses to 0 in number, so it is refused just as "0" is below.
		enter (open (), "", "30");
		assertEquals ("Enter the number of questions and the duration", ShadowToast.getTextOfLatestToast ());
		enter (open (), "10", "0");
		assertEquals ("Enter the number of questions and the duration", ShadowToast.getTextOfLatestToast ());
		// A fresh screen still shows the default 40, so neither refused attempt was saved.
		assertEquals ("40", field (open (), R.id.NumQPerExam));
	}
}
