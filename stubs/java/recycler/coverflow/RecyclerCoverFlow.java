/*
 * Stand-in for RecyclerCoverFlow (recycler.coverflow), written for this project from the app's
 * calls; it is not the library's code. The app only binds it as a view; it is a RecyclerView that
 * lays its items out in a horizontal row.
 */
package recycler.coverflow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerCoverFlow extends RecyclerView {

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub lays items out as a plain row, where the library's view shows them as an
        // overlapping, scaled cover flow.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
