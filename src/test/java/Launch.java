/*
 * Runs one screen under Robolectric from the command line and prints what it shows. The activity
 * system property picks the screen by simple name, which is matched against the manifest's
 * activities. example adds the extras that screen expects, and print walks the view tree, writing
 * each text and each web page URL with its view's resource name.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: mvn -q test -Dtest=Launch -Dactivity=ExamConfiguration (any screen's simple name). */
@RunWith (RobolectricTestRunner.class)
public class Launch
{
	@Test
	@SuppressWarnings ("unchecked")
	public void launch () throws Exception
	{
		// Defaults to the settings screen when no property is given.
		String name = System.getProperty ("activity", "ExamConfiguration");
		Context context = RuntimeEnvironment.getApplication ();
		// A name matches only after a dot, so "Feedback" matches "a.b.Feedback" but not
		// "a.b.MyFeedback"; the first match wins.
		for (ActivityInfo info : context.getPackageManager ().getPackageInfo (context.getPackageName (), PackageManager.GET_ACTIVITIES).activities)
			if (info.name.endsWith ("." + name))
			{
				// An explicit intent naming the matched class, to which example then adds extras.
				Intent intent = new Intent ().setClassName (context, info.name);
				example (name, intent);
				// setup takes the activity through create, start and resume, so all views exist
				// before printing.
				Activity screen = Robolectric.buildActivity ((Class<Activity>) Class.forName (info.name), intent).setup ().get ();
				print (screen.findViewById (android.R.id.content));
				return;
			}
		// Reached only when no activity in the manifest ends with the given name.
		throw new IllegalArgumentException ("No screen named " + name + " in the manifest");
	}

	/** The extras that the screen's caller would send. */
	static void example (String name, Intent intent)
	{
		// Screens with no case here, such as ExamConfiguration and Feedback, read no extras and
		// get none.
		switch (name)
		{
		case "ExhibitActivity":
			intent.putExtra ("Exhibit", "exhibit1.png");
			break;
		case "ExamReviewQues":
			intent.putExtra ("ExamName", "Practice exam 1")
				.putExtra ("Question", "Which practice restores normal service as quickly as possible?")
				.putExtra ("Options", new String[] { "Incident management", "Problem management", "Change enablement" })
				.putExtra ("Answer", 0).putExtra ("Selected", 1)
				.putExtra ("Explanation", "Incident management restores service; problem management finds causes.");
			break;
		case "DragNDropActivity":
			intent.putExtra ("Question", "Put the steps in order.")
				.putExtra ("Choices", new String[] { "Close", "Log", "Diagnose" })
				.putExtra ("Answers", new String[] { "Log", "Diagnose", "Close" });
			break;
		}
	}

	static void print (View view)
	{
		// App resource ids have 0x7f in the top byte; framework ids and NO_ID, which is -1 with
		// top byte 0xff, print as "-".
		String id = (view.getId () & 0xff000000) == 0x7f000000 ? view.getResources ().getResourceEntryName (view.getId ()) : "-";
		// EditTexts and Buttons are TextViews and print their text. WebView is a ViewGroup, so it
		// must be tested before the ViewGroup case or it would be walked instead of printing its
		// URL.
		if (view instanceof TextView text)
			System.out.println (id + ": " + text.getText ());
		else if (view instanceof WebView web)
			System.out.println (id + ": " + web.getUrl ());
		else if (view instanceof ViewGroup group)
			for (int i = 0; i < group.getChildCount (); i++)
				print (group.getChildAt (i));
	}
}
