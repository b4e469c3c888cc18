// Stand-in for Xamarin.Android's mono.android.IGCUserPeer: the interface that every Java
// callable wrapper implements, and by which the Agent knows whose natives to bind.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
