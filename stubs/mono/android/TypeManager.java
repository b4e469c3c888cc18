// Stand-in for Xamarin.Android's mono.android.TypeManager: creates the managed peer of a Java
// callable wrapper and keeps it for as long as the wrapper lives.
package mono.android;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

public final class TypeManager
{
	static final Map<String, Class<?>> types = Map.of ("System.Int64", long.class);
	static final Map<Object, Object> peers = new IdentityHashMap<> ();

	/**
	 * Unlike Xamarin.Android, which activates a .NET peer through native code, this stub
	 * constructs a Java class of that name and knows only System.Int64 arguments.
	 */
	public static void Activate (String typeName, String sig, Object instance, Object[] args)
	{
		Class<?>[] argTypes = Arrays.stream (sig.isEmpty () ? new String[0] : sig.split (":"))
			.map (t -> types.get (t.substring (0, t.indexOf (',')))).toArray (Class<?>[]::new);
		try
		{
			Class<?> peer = Class.forName (typeName.substring (0, typeName.indexOf (',')), true, instance.getClass ().getClassLoader ());
			for (Constructor<?> c : peer.getConstructors ())
			{
				Class<?>[] params = c.getParameterTypes ();
				if (params.length == argTypes.length + 1 && params[0].isInstance (instance)
						&& Arrays.equals (argTypes, Arrays.copyOfRange (params, 1, params.length)))
				{
					Object[] all = new Object[params.length];
					all[0] = instance;
					System.arraycopy (args, 0, all, 1, args.length);
					peers.put (instance, c.newInstance (all));
					return;
				}
			}
			throw new NoSuchMethodException (typeName + " has no activation constructor for " + sig);
		}
		catch (ReflectiveOperationException e)
		{
			throw Runtime.rethrow (e);
		}
	}

	public static Object getObject (Object instance)
	{
		return peers.get (instance);
	}
}
