// Stand-in for IndustrialCraft 2's SideGateway (host not served by any registry): one JVM holds both sides.
package ic2.core.util;

public class SideGateway<T> {
	private final T instance;

	public SideGateway(T instance) {
		this.instance = instance;
	}

	public T get() {
		return instance;
	}
}
