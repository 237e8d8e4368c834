package u6;

public abstract class i_2 {
	
	/**
	 * Builds a new c_2 on every call; nothing is cached.
	 */
	public static c_2 a(Class<?> clazz) {
        return new c_2(clazz);
    }


    public static final j_2 a;

    // Uses the full reflection factory when it is on the classpath, else the plain one.
    static {
        j_2 reflectionFactory = null;
        try {
            reflectionFactory = (j_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        if (reflectionFactory == null) {
            reflectionFactory = new j_2();
        }
        a = reflectionFactory;
    }
}
