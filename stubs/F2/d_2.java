// Stand-in for play-services-base's internal telemetry logging client (a BaseGmsClient).
package F2;

public abstract class d_2 extends D2.e_2 {
}
