// Stand-in for the coroutine scope the Topics client launches in (its shrunk app-wide scope).
package F6;

public final class AppScope {
    public static final AppScope INSTANCE = new AppScope();
}
