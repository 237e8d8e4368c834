package x4;

public final class a_2 implements j6.a_2 {
  /**
   * Sentinel for "not computed yet", so null can still be cached as a real result.
   */
  public static final Object c = new Object();

  public volatile j6.a_2 a;
  public volatile Object b;

  public a_2() {

  }

  public static j6.a_2 a(j6.a_2 delegate) {
    if ((delegate instanceof a_2)) {
      return delegate;
    } else {
      a_2 provider = new a_2();
      provider.b = c;
      provider.a = delegate;
      return provider;
    }
  }

  // Double-checked locking: the delegate is asked for its value at most once.
  @Override
  public final Object get() {
    Object result = this.b;
    if (result == c) {
      synchronized (this) {

        result = this.b;
        if (result == c) {
          result = this.a.get();

          // The delegate may call back into get() on this thread; a value stored meanwhile is kept
          // only if it is the same object.
          Object currentValue = this.b;
          if ((currentValue != c) && (currentValue != result)) {

            throw new IllegalStateException(
              "Scoped provider was invoked recursively returning different results: "
                + currentValue + " & " + result + ". " + "This is likely due to a circular dependency.");
          }
          this.b = result;
          // The delegate is dropped once the value is stored and is never called again.
          this.a = null;
        }
      }
    }
    return result;
  }
}
