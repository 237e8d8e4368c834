// Stand-in for androidx.recyclerview's ItemAnimator.ItemHolderInfo as shrunk.
package A4;

public class p_2 {
}
