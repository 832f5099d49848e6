/* Stand-in for the B4A runtime's AbsObjectWrapper: a wrapper that holds the object it wraps. */
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
