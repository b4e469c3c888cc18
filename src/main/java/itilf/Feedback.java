/*
 * Collects an address, a subject and a message, and on Send hands them to an email app picked by
 * the user. Send needs a non-empty address and body; otherwise it shows a toast and keeps the
 * screen open. A successful Send and Cancel both close the screen.
 */
package itilf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;
import com.branerix.itilf.R;
import mono.android.Runtime;

/** Sends the user's feedback through an email app of their choice. */
public class Feedback
{
	final Activity activity;

	public Feedback (Activity activity)
	{
		this.activity = activity;
	}

	public void onCreate (android.os.Bundle savedInstanceState)
	{
		Runtime.callBase (activity, "onCreate", savedInstanceState);
		activity.setContentView (R.layout.feedback);
		EditText toEmail = activity.findViewById (R.id.toEmail), subject = activity.findViewById (R.id.subject), emailBody = activity.findViewById (R.id.emailBody);
		activity.findViewById (R.id.butSend).setOnClickListener (v -> {
			// The subject is not checked, so an empty subject is sent as an empty string.
			if (toEmail.length () == 0 || emailBody.length () == 0)
			{
				Toast.makeText (activity, "Enter an address and your feedback", Toast.LENGTH_SHORT).show ();
				return;
			}
			// The message/rfc822 type limits the chooser to apps that handle email.
			Intent email = new Intent (Intent.ACTION_SEND).setType ("message/rfc822")
				.putExtra (Intent.EXTRA_EMAIL, new String[] { toEmail.getText ().toString () })
				.putExtra (Intent.EXTRA_SUBJECT, subject.getText ().toString ())
				.putExtra (Intent.EXTRA_TEXT, emailBody.getText ().toString ());
			activity.startActivity (Intent.createChooser (email, "Send feedback"));
			// The screen closes as soon as the chooser starts, whether or not a message is
			// actually sent.
			activity.finish ();
		});
		activity.findViewById (R.id.butCancel).setOnClickListener (v -> activity.finish ());
	}
}
