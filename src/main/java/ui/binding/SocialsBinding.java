/*
 * Immutable holder for the social links section. The constructor stores views that the caller has
 * already found, and getRoot returns the top LinearLayout. The section holds both ten fixed icon
 * views and a RecyclerView for a list of links.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of the included social links section (home_socials): the icon row and the list of links. */
public final class SocialsBinding {
    private final LinearLayout root;
    public final ImageView facebook, instagram, linkedin, socialEmail, telegram, telephone, twitter, web, whatsapp, youtube;
    public final TextView followUsText;
    /**
     * Two LinearLayouts separate from root; they are told apart only by constructor position.
     */
    public final LinearLayout socialLayout, socials;
    public final RecyclerView socialsRecycler;

    /**
     * Parameters run in alphabetical order of name. Ten of them are ImageViews, so two swapped
     * icon arguments still compile and end up in the wrong fields.
     */
    public SocialsBinding(LinearLayout root, ImageView facebook, TextView followUsText, ImageView instagram, ImageView linkedin,
                          ImageView socialEmail, LinearLayout socialLayout, LinearLayout socials, RecyclerView socialsRecycler,
                          ImageView telegram, ImageView telephone, ImageView twitter, ImageView web, ImageView whatsapp,
                          ImageView youtube) {
        this.root = root;
        this.facebook = facebook;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socials = socials;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
