// Stand-in for the B4A Reflection library (outside code that no registry serves): calls public
// methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** type names the parameter's class; "java.lang.boolean" is the primitive boolean. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		if (type.equals("java.lang.boolean"))
			return Target.getClass().getMethod(method, boolean.class).invoke(Target, Boolean.parseBoolean(arg));
		return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, arg);
	}
}
