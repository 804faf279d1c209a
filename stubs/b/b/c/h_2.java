// Stand-in for the AppCompat activity.
package b.b.c;

public class h_2 extends android.app.Activity {
}
