/*
 * Bridges an Android CountDownTimer to a managed peer: the static block registers the two native
 * callbacks, the constructor creates the peer, and onTick and onFinish forward to native code.
 */
package md547f5a5a98041bfbdecfab4c89c656f5c;

public class CountDown
	extends android.os.CountDownTimer
	implements
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	static {
		// Entries read name:JNI signature:handler getter, so (J)V takes one long and returns
		// nothing.
		__md_methods = 
			"n_onTick:(J)V:GetOnTick_JHandler\n" +
			"n_onFinish:()V:GetOnFinishHandler\n" +
			"";
		mono.android.Runtime.register ("itilf.CountDown, APlusEssentials, Version=2.0.0.0, Culture=neutral, PublicKeyToken=null", CountDown.class, __md_methods);
	}


	public CountDown (long millisInFuture, long countDownInterval) throws java.lang.Throwable
	{
		super (millisInFuture, countDownInterval);
		// Skipped for subclasses; the two longs are boxed to match the two Int64 types listed.
		if (getClass () == CountDown.class)
			mono.android.TypeManager.Activate ("itilf.CountDown, APlusEssentials, Version=2.0.0.0, Culture=neutral, PublicKeyToken=null", "System.Int64, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e:System.Int64, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new java.lang.Object[] { millisInFuture, countDownInterval });
	}


	public void onTick (long millisUntilFinished)
	{
		n_onTick (millisUntilFinished);
	}

	private native void n_onTick (long millisUntilFinished);


	public void onFinish ()
	{
		n_onFinish ();
	}

	private native void n_onFinish ();

	/**
	 * Keeps objects reachable from Java for the peer; it is created on the first add, and clearing
	 * empties it but keeps the list.
	 */
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
