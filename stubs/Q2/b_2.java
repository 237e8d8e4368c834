// Stand-in for play-services-base's internal parcel helper; a is its unused state word.
package Q2;

public final class b_2 {
    public static int a;
}
