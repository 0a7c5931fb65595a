/*
 * Starts the launcher under Robolectric on a fixed 360 by 800 dp screen. It prints every category
 * row as "name | count" to standard output, then draws the whole window into a bitmap and saves it
 * as a PNG.
 */
package com.brivetix.lovesms;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README: mvn -B test -Dtest=Launch): opens the launcher under Robolectric, the host,
 * prints each category row it shows and saves the screen as target/screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class Launch {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so onCreate has already attached the adapter when
        // findViewById runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView catlist = (ListView) activity.findViewById(R.id.catlist);
        ListAdapter adapter = catlist.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row, so every position prints,
            // not just the rows laid out on screen.
            View row = adapter.getView(i, null, catlist);
            System.out.println(((TextView) row.findViewById(R.id.textVsecitemnew)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txtcountcat)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap needs a non-zero size. The layout pass done by setup under the configured
        // qualifiers gives the decor view its size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The stream is closed even if compress
        // fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
