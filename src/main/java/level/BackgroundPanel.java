/*
 * Passes the given width and height to g1 for itself and for one image built from X1.b_2.d, which
 * then gets V1.c_2.k and goes to q1.
 */
package level;

public class BackgroundPanel extends o0.e_2
{
    public BackgroundPanel (float width, float height) 
    {
        g1(width, height);

        q0.d_2 backgroundImage = new q0.d_2(X1.b_2.d);
        backgroundImage.g1(width, height);
        backgroundImage.S(V1.c_2.k);
        q1(backgroundImage);
    }
}
