// Stand-in for Firebase's component factory (R8 name u6.e_2): builds a component from the container.
package u6;

public interface e_2 {
	Object b(c_2 container);
}
