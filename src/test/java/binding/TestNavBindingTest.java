/*
 * Checks under Robolectric that TestNavBinding's factory methods fill each slot with the right
 * object for the inflated layout. For test_nav, those objects are nested bindings rooted at the
 * test_nav_2 and test_nav_4 views. For the dialog and ebook layouts, they are plain views or a
 * view holder located by id.
 */
package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.binding.BindingsTest;

@RunWith(RobolectricTestRunner.class)
public class TestNavBindingTest {
    @Test
    public void bindTestNavKeepsEachPanelsViews() {
        View root = BindingsTest.inflate(R.layout.test_nav);
        TestNavBinding nav = TestNavBinding.bindTestNav(root);
        TestNavCountsBinding second = (TestNavCountsBinding) nav.second;
        // assertSame checks that the nested binding wraps the very view inflated under root, not
        // merely an equal one.
        assertSame(root.findViewById(R.id.test_nav_2), second.root);
        assertEquals(R.id.tv_not_visit_count, second.tvNotVisitCount.getId());
        assertSame(root.findViewById(R.id.test_nav_4), ((TestNavPanelBinding) nav.fourth).root);
        assertEquals(1, ((TestHeaderBinding) nav.third).variant);
    }

    @Test
    public void otherLayoutsBindTheirViews() {
        assertEquals(com.razorpay.R.id.title, ((View) TestNavBinding.inflateDialog(BindingsTest.inflater()).fourth).getId());
        TestNavBinding ebook = TestNavBinding.inflateEbook(BindingsTest.inflater());
        assertEquals(R.id.eBook_rcv, ((View) ebook.first).getId());
        assertSame(ebook.root.findViewById(R.id.no_data_layout), ((holder.FacultyViewHolder) ebook.third).root);
    }
}
