/*
 * Collects the views of four different form layouts in one class; each constructor binds one
 * layout and sets layoutType to 0, 1, 2 or 3. The same field holds different widget types
 * depending on the layout, so fields are declared as View, ViewGroup or Object and callers must
 * cast according to layoutType. For example, fab is a LoginButton in layout 0, a ContentHolder in
 * layout 1 and an ImageButton in layouts 2 and 3. getRoot returns root for every layout.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.appx.core.youtube.YTubePlayerView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import holder.ContentHolder;
import include.IncludedLayout;

public final class FormBinding {
  // Tells which of the layouts sharing this class the fields were bound from.
  public final int layoutType;

  public final LinearLayout root;

  public final TextView label;

  public final LinearLayout contentLayout;

  public final ImageView logo;

  /**
   * A LinearLayout in layout 0, an ImageView in layout 1 and a TextView in layouts 2 and 3.
   */
  public final View hint;

  public final ViewGroup actionBar;

  public final View bottomBar;

  /**
   * An EditText in layouts 0 and 1, an ImageView in layouts 2 and 3.
   */
  public final View scrollTarget;

  /**
   * Object because layout 1 stores an IncludedFormBinding here; the other layouts store a
   * LinearLayout (0), an ImageView (2) or a TextView (3).
   */
  public final Object search;

  public final TextView tabTitle;

  public final TextView tabSubtitle;

  public final View section;

  public final View divider;

  /**
   * A RelativeLayout in layouts 0 and 1, a CardView in layouts 2 and 3.
   */
  public final ViewGroup card;

  public final View checkbox;

  public final TextView hintText;

  public final TextView heading;

  public final View panel;

  /**
   * Object because layout 1 stores an IncludedPanelBinding; layout 0 stores an EditText and
   * layouts 2 and 3 an ImageView.
   */
  public final Object sliderView;

  public final TextView status;

  public final View badge;

  public final Object fab;

  public final View toolbar;

  /**
   * Object: a ProgressBar in layout 0, an IncludedLayout in layout 1 and an ImageView in layouts 2
   * and 3.
   */
  public final Object progress;

  public final View fabMenu;

  /**
   * Layout 3: the root is a LinearLayout and most slots are TextViews, with card a CardView and
   * fab an ImageButton.
   */
  public FormBinding(LinearLayout root, TextView heading, CardView card, TextView tabTitle,
      TextView tabSubtitle, TextView checkbox, TextView hintText, ImageView logo,
      TextView section, TextView divider, TextView panel, TextView hint, TextView bottomBar,
      LinearLayout contentLayout, TextView search, ImageView scrollTarget, ImageView sliderView,
      TextView status, TextView badge, ImageButton fab, LinearLayout actionBar, TextView toolbar,
      ImageView progress, TextView label, TextView fabMenu) {
    layoutType = 3;
    this.root = root;
    this.heading = heading;
    this.card = card;
    this.tabTitle = tabTitle;
    this.tabSubtitle = tabSubtitle;
    this.checkbox = checkbox;
    this.hintText = hintText;
    this.logo = logo;
    this.section = section;
    this.divider = divider;
    this.panel = panel;
    this.hint = hint;
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.search = search;
    this.scrollTarget = scrollTarget;
    this.sliderView = sliderView;
    this.status = status;
    this.badge = badge;
    this.fab = fab;
    this.actionBar = actionBar;
    this.toolbar = toolbar;
    this.progress = progress;
    this.label = label;
    this.fabMenu = fabMenu;
  }

  /**
   * Both branches return root, so the result is the same for every layoutType.
   */
  public final LinearLayout getRoot() {
    switch (layoutType) {
      case 1:
        return root;
      default:
        return root;
    }
  }

  /**
   * Layout 2: card and actionBar are both CardViews, and root is the LinearLayout passed
   * fifteenth.
   */
  public FormBinding(CardView card, TextView heading, CardView actionBar, TextView tabTitle,
      TextView tabSubtitle, TextView checkbox, ImageView logo, TextView hintText,
      TextView section, TextView divider, TextView panel, TextView hint, TextView bottomBar,
      ImageView search, LinearLayout root, ImageView scrollTarget, ImageView sliderView,
      TextView status, ImageView badge, ImageButton fab, LinearLayout contentLayout,
      TextView toolbar, ImageView progress, TextView label, TextView fabMenu) {
    layoutType = 2;
    this.card = card;
    this.heading = heading;
    this.actionBar = actionBar;
    this.tabTitle = tabTitle;
    this.tabSubtitle = tabSubtitle;
    this.checkbox = checkbox;
    this.logo = logo;
    this.hintText = hintText;
    this.section = section;
    this.divider = divider;
    this.panel = panel;
    this.hint = hint;
    this.bottomBar = bottomBar;
    this.search = search;
    this.root = root;
    this.scrollTarget = scrollTarget;
    this.sliderView = sliderView;
    this.status = status;
    this.badge = badge;
    this.fab = fab;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.progress = progress;
    this.label = label;
    this.fabMenu = fabMenu;
  }

  /**
   * Layout 1: search, sliderView, fab and progress hold nested bindings or custom views rather
   * than plain widgets, and fabMenu is a YTubePlayerView.
   */
  public FormBinding(LinearLayout root, Button label, LinearLayout contentLayout, ImageView logo,
      ImageView hint, LinearLayout actionBar, ScrollView bottomBar, EditText scrollTarget,
      IncludedFormBinding search, Button tabTitle, Button tabSubtitle, LinearLayout section,
      LinearLayout divider, RelativeLayout card, RelativeLayout checkbox, Button hintText,
      TextView heading, LinearLayout panel, IncludedPanelBinding sliderView, Button status,
      Button badge, ContentHolder fab, ImageView toolbar, IncludedLayout progress,
      YTubePlayerView fabMenu) {
    layoutType = 1;
    this.root = root;
    this.label = label;
    this.contentLayout = contentLayout;
    this.logo = logo;
    this.hint = hint;
    this.actionBar = actionBar;
    this.bottomBar = bottomBar;
    this.scrollTarget = scrollTarget;
    this.search = search;
    this.tabTitle = tabTitle;
    this.tabSubtitle = tabSubtitle;
    this.section = section;
    this.divider = divider;
    this.card = card;
    this.checkbox = checkbox;
    this.hintText = hintText;
    this.heading = heading;
    this.panel = panel;
    this.sliderView = sliderView;
    this.status = status;
    this.badge = badge;
    this.fab = fab;
    this.toolbar = toolbar;
    this.progress = progress;
    this.fabMenu = fabMenu;
  }

  /**
   * Layout 0: text inputs land in scrollTarget, sliderView, status, badge and toolbar, fab is a
   * LoginButton and fabMenu a Spinner.
   */
  public FormBinding(RelativeLayout card, LinearLayout root, TextView heading,
      EditText scrollTarget, LinearLayout contentLayout, EditText sliderView,
      LinearLayout actionBar, LinearLayout section, LoginButton fab, LinearLayout divider,
      ImageView logo, TextView tabTitle, EditText status, LinearLayout panel, EditText badge,
      TextView tabSubtitle, TextInputEditText toolbar, LinearLayout hint, LinearLayout bottomBar,
      ProgressBar progress, Button label, LinearLayout search, Spinner fabMenu,
      TextView checkbox, TextView hintText) {
    layoutType = 0;
    this.card = card;
    this.root = root;
    this.heading = heading;
    this.scrollTarget = scrollTarget;
    this.contentLayout = contentLayout;
    this.sliderView = sliderView;
    this.actionBar = actionBar;
    this.section = section;
    this.fab = fab;
    this.divider = divider;
    this.logo = logo;
    this.tabTitle = tabTitle;
    this.status = status;
    this.panel = panel;
    this.badge = badge;
    this.tabSubtitle = tabSubtitle;
    this.toolbar = toolbar;
    this.hint = hint;
    this.bottomBar = bottomBar;
    this.progress = progress;
    this.label = label;
    this.search = search;
    this.fabMenu = fabMenu;
    this.checkbox = checkbox;
    this.hintText = hintText;
  }
}
