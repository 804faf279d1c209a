// Stand-in for the ads start-up status.
package d.d.b.b.a.y;

public class b_2 {
}
