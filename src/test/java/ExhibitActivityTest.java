/*
 * Checks that the exhibit screen loads the asset named in its intent into its WebView.
 */
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;
import com.branerix.itilf.R;
import md547f5a5a98041bfbdecfab4c89c656f5c.ExhibitActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class ExhibitActivityTest
{
	@Test
	public void loadsTheExhibitFromTheAssets ()
	{
		Intent intent = new Intent ().putExtra ("Exhibit", "q12.png");
		ExhibitActivity screen = Robolectric.buildActivity (ExhibitActivity.class, intent).setup ().get ();
		// Under Robolectric the WebView reports the URL it was given: the assets prefix followed
		// by the file name.
		assertEquals ("file:///android_asset/q12.png", ((WebView) screen.findViewById (R.id.webView1)).getUrl ());
	}
}
