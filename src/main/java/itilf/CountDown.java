/*
 * Turns a CountDownTimer's ticks into a minutes:seconds display in time, then shows 00:00 and runs
 * finished; both fields must be set before the first tick, and the constructor ignores its
 * arguments.
 */
package itilf;

import android.os.CountDownTimer;
import android.widget.TextView;

/** The exam's timer: shows the time left as mm:ss and runs finished when it is up. */
public class CountDown
{
	public TextView time;
	public Runnable finished;

	public CountDown (CountDownTimer timer, long millisInFuture, long countDownInterval)
	{
	}

	public void onTick (long millisUntilFinished)
	{
		// Integer division drops the part of a second, so 65 500 ms gives 65 s and "01:05";
		// minutes are not wrapped at 59, so 90 minutes shows as "90:00".
		long seconds = millisUntilFinished / 1000;
		time.setText (String.format ("%02d:%02d", seconds / 60, seconds % 60));
	}

	public void onFinish ()
	{
		time.setText ("00:00");
		finished.run ();
	}
}
