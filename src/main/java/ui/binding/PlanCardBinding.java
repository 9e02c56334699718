/*
 * Binds the views of a plan card that five different layouts share; each constructor stores one
 * layout's widgets and sets layoutType from 0 to 4. Only the layout-1 form is built from a view
 * tree: bind looks up each required child by id, casts it and passes the results to the layout-1
 * constructor, throwing if any is missing. Fields are declared as View, ViewGroup or Object
 * because the same slot holds different widgets per layout, so callers must cast by layoutType;
 * share, for instance, is a TextView, an ImageButton, an ImageView or an IncludedLayout. getRoot
 * returns rootView in every case.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.qjdpzu.vfgxpt.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import include.IncludedLayout;
import util.ViewFinder;

public final class PlanCardBinding {
  // Tells which of the layouts sharing this class the fields were bound from.
  public final int layoutType;

  public final LinearLayout rootView;

  public final View buy;

  public final View expiresOn;

  public final ImageView image;

  public final ViewGroup container;

  public final TextView name;

  public final TextView offerPrice;

  public final View price;

  public final View priceLayout;

  public final Object share;

  public final ViewGroup shareLayout;

  public final View shareTv;

  public final View subtitle;

  public final View viewDemo;

  /**
   * Layout 2: priceLayout and shareLayout are CardViews, and buy, price and expiresOn are
   * TextViews.
   */
  public PlanCardBinding(CardView priceLayout, TextView name, CardView shareLayout,
      TextView offerPrice, ImageView image, ImageView share, ImageView viewDemo, TextView price,
      TextView shareTv, LinearLayout rootView, LinearLayout container, TextView subtitle,
      TextView buy, TextView expiresOn) {
    layoutType = 2;
    this.priceLayout = priceLayout;
    this.name = name;
    this.shareLayout = shareLayout;
    this.offerPrice = offerPrice;
    this.image = image;
    this.share = share;
    this.viewDemo = viewDemo;
    this.price = price;
    this.shareTv = shareTv;
    this.rootView = rootView;
    this.container = container;
    this.subtitle = subtitle;
    this.buy = buy;
    this.expiresOn = expiresOn;
  }

  /**
   * Walks the required children in a fixed order inside a labeled block; each null result breaks
   * out with id still holding the id just tried, so the exception names the first missing view.
   * For example, if every view up to name is found but offer_price is absent, id is
   * R.id.offer_price and the message carries its resource name in package:type/entry form.
   */
  public static PlanCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buy;
      Button buy = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.expires_on;
      MaterialTextView expiresOn = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (expiresOn == null) {
        break missingId;
      }

      id = com.razorpay.R.id.image;
      ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast without a lookup: the root itself must be a LinearLayout, or a ClassCastException is
      // thrown before the remaining children are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.view_demo;
      Button viewDemo = (Button) ViewFinder.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as container, matching the layout-1
      // constructor's parameter order.
      return new PlanCardBinding(root, buy, expiresOn, image, root, name, offerPrice,
          price, priceLayout, share, shareLayout, shareTv, subtitle, viewDemo);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch returns rootView; layoutType does not change the result.
   */
  public final LinearLayout getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Layout 0: share, buy and expiresOn are TextViews and viewDemo is a ProgressBar.
   */
  public PlanCardBinding(LinearLayout rootView, LinearLayout container, TextView name,
      LinearLayout priceLayout, TextView offerPrice, TextView price, ImageView image,
      LinearLayout shareLayout, TextView shareTv, ProgressBar viewDemo, TextView subtitle,
      TextView buy, TextView expiresOn, TextView share) {
    layoutType = 0;
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.priceLayout = priceLayout;
    this.offerPrice = offerPrice;
    this.price = price;
    this.image = image;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.viewDemo = viewDemo;
    this.subtitle = subtitle;
    this.buy = buy;
    this.expiresOn = expiresOn;
    this.share = share;
  }

  /**
   * Layout 1, the form bind builds: buy and viewDemo are Buttons, expiresOn a MaterialTextView and
   * share an ImageButton.
   */
  public PlanCardBinding(LinearLayout rootView, Button buy, MaterialTextView expiresOn,
      ImageView image, LinearLayout container, TextView name, TextView offerPrice,
      TextView price, LinearLayout priceLayout, ImageButton share, LinearLayout shareLayout,
      TextView shareTv, TextView subtitle, Button viewDemo) {
    layoutType = 1;
    this.rootView = rootView;
    this.buy = buy;
    this.expiresOn = expiresOn;
    this.image = image;
    this.container = container;
    this.name = name;
    this.offerPrice = offerPrice;
    this.price = price;
    this.priceLayout = priceLayout;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.subtitle = subtitle;
    this.viewDemo = viewDemo;
  }

  /**
   * Layout 4: price and expiresOn are RelativeLayouts and buy is a CircularProgressBar.
   */
  public PlanCardBinding(LinearLayout rootView, ImageView image, LinearLayout container,
      LinearLayout priceLayout, LinearLayout shareLayout, RelativeLayout price,
      ImageView shareTv, ImageView subtitle, CircularProgressBar buy, RelativeLayout expiresOn,
      ImageView share, TextView name, TextView offerPrice, ImageView viewDemo) {
    layoutType = 4;
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
    this.price = price;
    this.shareTv = shareTv;
    this.subtitle = subtitle;
    this.buy = buy;
    this.expiresOn = expiresOn;
    this.share = share;
    this.name = name;
    this.offerPrice = offerPrice;
    this.viewDemo = viewDemo;
  }

  /**
   * Layout 3: a floating action menu and its buttons fill priceLayout, shareLayout, price,
   * shareTv, subtitle and buy; expiresOn is a PDFView and container a RelativeLayout.
   */
  public PlanCardBinding(RelativeLayout container, ExtendedFloatingActionButton priceLayout,
      LinearLayout rootView, FloatingActionMenu shareLayout, FloatingActionButton price,
      FloatingActionButton shareTv, FloatingActionButton subtitle, FloatingActionButton buy,
      ImageView image, TextView name, TextView offerPrice, PDFView expiresOn,
      ProgressBar viewDemo, IncludedLayout share) {
    layoutType = 3;
    this.container = container;
    this.priceLayout = priceLayout;
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.price = price;
    this.shareTv = shareTv;
    this.subtitle = subtitle;
    this.buy = buy;
    this.image = image;
    this.name = name;
    this.offerPrice = offerPrice;
    this.expiresOn = expiresOn;
    this.viewDemo = viewDemo;
    this.share = share;
  }
}
