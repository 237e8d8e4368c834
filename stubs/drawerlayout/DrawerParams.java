// androidx.drawerlayout's DrawerLayout.LayoutParams (served) with its package-private fields as the drag
// callback uses them: isPeeking, onScreen.
package drawerlayout;

public class DrawerParams extends androidx.drawerlayout.widget.DrawerLayout.LayoutParams {
    public boolean isPeeking;
    public float onScreen;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
