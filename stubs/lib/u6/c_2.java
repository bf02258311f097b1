// Stand-in for Firebase's component container (R8 name u6.c_2): hands out registered components.
package u6;

public interface c_2 {
	Object get(Class<?> type);
}
