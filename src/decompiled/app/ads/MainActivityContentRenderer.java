/*
 * Adapts a two-argument composable call to MainActivity content. Index 0 renders navigationContent
 * and any other index renders rootContent, each given the activity, the Composer and the
 * changed-flags integer.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import com.alnora.verdadoreto.MainActivity;

import z8.e_2;

public final class MainActivityContentRenderer implements e_2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityContentRenderer(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Composer composer = (Composer) p1;
        // Unboxing throws a NullPointerException if the flags argument is null.
        int changed = (Integer) p2;
        switch (index) {
            case 0:
                return MainActivity.navigationContent(this.activity, composer, changed);
            default:
                return MainActivity.rootContent(this.activity, composer, changed);
        }
    }
}
