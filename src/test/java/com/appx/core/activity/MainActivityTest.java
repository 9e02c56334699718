package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsBottomNavigation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.bottomNavigationView.isShown());
        assertEquals(R.id.navigation_home, activity.bottomNavigationView.getSelectedItemId());
        assertTrue(activity.findViewById(R.id.content).isShown());
    }
}
