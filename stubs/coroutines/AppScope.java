// Stand-in for the coroutine scope the Topics client launches in (its shrunk app-wide scope).
package coroutines;

public final class AppScope {
    public static final AppScope INSTANCE = new AppScope();
}
