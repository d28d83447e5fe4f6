// Stand-in for konfetti's KonfettiView (the konfetti library is not served here). A renderer is not
// rebuilt: the view keeps the party systems that the app starts and draws nothing.
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Confetti view; the app adds party systems to {@link #systems} and invalidates it. */
public class KonfettiView extends View {
    /** The running party systems. */
    public final List<Object> systems = new ArrayList<>();

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
