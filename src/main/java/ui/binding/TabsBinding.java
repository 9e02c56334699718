/*
 * Holds the views of a tabbed screen: a TabLayout and ViewPager under a toolbar with logo and
 * title, plus a content frame. Unlike its sibling bindings, layoutType comes from the caller
 * instead of being fixed per constructor, so its value is whatever the creating code passes.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import holder.ContentHolder;

public final class TabsBinding {
  // Tells which of the layouts sharing this class the fields were bound from.
  public final int layoutType;

  public final LinearLayout container;

  public final FrameLayout content;

  public final ImageView logo;

  public final RelativeLayout toolbar;

  public final TabLayout tabs;

  public final ViewPager pager;

  public final TextView title;

  public final ContentHolder itemData;

  public TabsBinding(LinearLayout container, FrameLayout content, ImageView logo,
      RelativeLayout toolbar, TabLayout tabs, ViewPager pager, TextView title,
      ContentHolder itemData, int layoutType) {
    // Stored as given; no range is checked.
    this.layoutType = layoutType;
    this.container = container;
    this.content = content;
    this.logo = logo;
    this.toolbar = toolbar;
    this.tabs = tabs;
    this.pager = pager;
    this.title = title;
    this.itemData = itemData;
  }
}
