// Stand-in for the B4A runtime's List (outside code that no registry serves).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public Object Get(int index) {
		return getObject().get(index);
	}
}
