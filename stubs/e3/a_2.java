// Shrinker name of play-services-tasks' Continuation (served), kept under the shrunk name: h = then.
package e3;

public interface a_2 {
    Object h(o_2 task);
}
