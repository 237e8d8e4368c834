package kotlinjvm;

public abstract class Reflection {
	
	/**
	 * Builds a new ClassReference on every call; nothing is cached.
	 */
	public static ClassReference getOrCreateKotlinClass(Class<?> clazz) {
        return new ClassReference(clazz);
    }


    public static final ReflectionFactory factory;

    // Uses the full reflection factory when it is on the classpath, else the plain one.
    static {
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }
}
