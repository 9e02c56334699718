/*
 * Inflates the app's layouts under the app theme and checks that their binding classes reach the
 * right views, both view bindings and data bindings. It also checks that three library view
 * classes load and build as Views. Other tests reuse the static inflater and inflate helpers, as
 * TestNavBindingTest does.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    public static LayoutInflater inflater() {
        // Wrapping the application in AppTheme makes theme attributes used by the layouts resolve
        // against that style.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    public static View inflate(int layout) {
        // With a null parent and attachToRoot false, this returns the layout's own root view,
        // unattached to anything.
        return inflater().inflate(layout, null, false);
    }

    static void assertId(int id, View view) {
        // The expected id's resource name is the failure message, so a mismatch reports the id by
        // name rather than only by number.
        assertEquals(view.getResources().getResourceName(id), id, view.getId());
    }

    @Test
    public void bindFindTheirViews() {
        TickRowBinding tick = TickRowBinding.bind(inflate(R.layout.tick_row));
        assertId(R.id.tick, tick.tickView);
        assertId(R.id.value, tick.valueView);
        assertId(com.razorpay.R.id.title, TitleBarBinding.bind(inflate(R.layout.title_bar)).title);
    }

    @Test
    public void dataBindingsWriteTheirModels() {
        DownloadBinding download = new DownloadBinding(inflate(R.layout.layout_download));
        download.setStatusLabel("Downloaded");
        // Runs the pending bindings now instead of leaving them to a rebind posted to the main
        // looper.
        download.executePendingBindings();
        assertEquals("Downloaded", download.statusText.getText().toString());
        assertId(R.id.btn_download, download.btnDownload);
        EmptyStateBinding empty = new EmptyStateBinding(inflate(R.layout.layout_empty_state));
        assertId(R.id.no_data_image, empty.icon);
        assertSame(empty, empty.getRoot().getTag(R.id.dataBinding));
    }

    @Test
    public void servedLibraryViewsLoad() throws Exception {
        Context context = inflater().getContext();
        for (String name : new String[] {"com.mikhaellopez.circularprogressbar.CircularProgressBar",
                "com.github.clans.fab.FloatingActionMenu", "com.facebook.login.widget.LoginButton"}) {
            // Each class needs the (Context, AttributeSet) constructor that layout inflation
            // calls; null attributes build it with its defaults.
            assertTrue(Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, null)
                    instanceof View);
        }
    }
}
