/*
 * Loads one picture from the app's assets into a WebView, the file name coming from the intent's
 * Exhibit extra.
 */
package itilf;

import android.app.Activity;
import android.webkit.WebView;
import com.branerix.itilf.R;
import mono.android.Runtime;

/** Shows a question's exhibit, a picture from the app's assets named by the "Exhibit" extra. */
public class ExhibitActivity
{
	final Activity activity;

	public ExhibitActivity (Activity activity)
	{
		this.activity = activity;
	}

	public void onCreate (android.os.Bundle savedInstanceState)
	{
		Runtime.callBase (activity, "onCreate", savedInstanceState);
		activity.setContentView (R.layout.exhibit);
		WebView webView = activity.findViewById (R.id.webView1);
		webView.loadUrl ("file:///android_asset/" + activity.getIntent ().getStringExtra ("Exhibit"));
	}
}
