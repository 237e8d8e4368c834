// Stand-in for androidx.recyclerview's ItemAnimator.ItemHolderInfo.
package recyclerview;

public class ItemHolderInfo {
}
