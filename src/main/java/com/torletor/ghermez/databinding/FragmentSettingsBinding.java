/*
 * Gives typed access to the views of the fragment_settings layout, so callers use fields instead
 * of repeated id lookups. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up every required child below the root, then hands all of them to the private
 * constructor. If any child is absent, bind throws NullPointerException naming that child's
 * resource. The result is a binding whose public fields are all set and whose getRoot returns the
 * root it was built from.
 */
package com.torletor.ghermez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.ghermez.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The exact view bind received, held as a RelativeLayout; bind casts it only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is filled once by the private constructor from bind's lookups,
   * so a binding that exists has every field non-null and inside rootView's hierarchy.
   */
  @NonNull
  public final LinearLayout bdglt;

  @NonNull
  public final LinearLayout bloglyt;

  @NonNull
  public final TextView blogtext;

  @NonNull
  public final LinearLayout gtlogout;

  @NonNull
  public final LinearLayout helplyt;

  @NonNull
  public final TextView helptext;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewmarried;

  @NonNull
  public final ImageView imageViewsms;

  @NonNull
  public final LinearLayout infolyt;

  @NonNull
  public final TextView infotext;

  /**
   * Typed as RelativeLayout despite its name; bind assigns the looked-up view to this type, so the
   * layout element must really be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView logouttext;

  @NonNull
  public final LinearLayout maillyt;

  @NonNull
  public final TextView mailtext;

  @NonNull
  public final LinearLayout marriedlyt;

  @NonNull
  public final TextView marriedtext;

  @NonNull
  public final LinearLayout passlyt;

  @NonNull
  public final TextView passtext;

  @NonNull
  public final LinearLayout pinlyt;

  @NonNull
  public final TextView pintext;

  @NonNull
  public final RelativeLayout profpanel;

  @NonNull
  public final WebView profweb;

  @NonNull
  public final LinearLayout ratelyt;

  @NonNull
  public final TextView ratetext;

  @NonNull
  public final TextView rolltext;

  @NonNull
  public final LinearLayout ruleslyt;

  @NonNull
  public final LinearLayout sharelyt;

  @NonNull
  public final TextView sharetext;

  @NonNull
  public final LinearLayout smslyt;

  @NonNull
  public final TextView smstext;

  @NonNull
  public final LinearLayout supportlyt;

  @NonNull
  public final LinearLayout supportlyt2;

  @NonNull
  public final TextView supporttext;

  @NonNull
  public final TextView supporttext2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout ticketlyt;

  @NonNull
  public final TextView tickettext;

  @NonNull
  public final RelativeLayout webpanel;

  /**
   * Private, so instances come only from bind and the non-null guarantee rests on bind's checks.
   * Many parameters share a type, so swapping two arguments in bind's call would still compile and
   * silently put the wrong view in a field; keep this parameter list and that call in the same
   * order.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bdglt,
      @NonNull LinearLayout bloglyt, @NonNull TextView blogtext, @NonNull LinearLayout gtlogout,
      @NonNull LinearLayout helplyt, @NonNull TextView helptext, @NonNull ImageView imageView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView imageViewmarried, @NonNull ImageView imageViewsms,
      @NonNull LinearLayout infolyt, @NonNull TextView infotext,
      @NonNull RelativeLayout linearLayout, @NonNull TextView logouttext,
      @NonNull LinearLayout maillyt, @NonNull TextView mailtext, @NonNull LinearLayout marriedlyt,
      @NonNull TextView marriedtext, @NonNull LinearLayout passlyt, @NonNull TextView passtext,
      @NonNull LinearLayout pinlyt, @NonNull TextView pintext, @NonNull RelativeLayout profpanel,
      @NonNull WebView profweb, @NonNull LinearLayout ratelyt, @NonNull TextView ratetext,
      @NonNull TextView rolltext, @NonNull LinearLayout ruleslyt, @NonNull LinearLayout sharelyt,
      @NonNull TextView sharetext, @NonNull LinearLayout smslyt, @NonNull TextView smstext,
      @NonNull LinearLayout supportlyt, @NonNull LinearLayout supportlyt2,
      @NonNull TextView supporttext, @NonNull TextView supporttext2, @NonNull TextView textView2,
      @NonNull LinearLayout ticketlyt, @NonNull TextView tickettext,
      @NonNull RelativeLayout webpanel) {
    this.rootView = rootView;
    this.bdglt = bdglt;
    this.bloglyt = bloglyt;
    this.blogtext = blogtext;
    this.gtlogout = gtlogout;
    this.helplyt = helplyt;
    this.helptext = helptext;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewmarried = imageViewmarried;
    this.imageViewsms = imageViewsms;
    this.infolyt = infolyt;
    this.infotext = infotext;
    this.linearLayout = linearLayout;
    this.logouttext = logouttext;
    this.maillyt = maillyt;
    this.mailtext = mailtext;
    this.marriedlyt = marriedlyt;
    this.marriedtext = marriedtext;
    this.passlyt = passlyt;
    this.passtext = passtext;
    this.pinlyt = pinlyt;
    this.pintext = pintext;
    this.profpanel = profpanel;
    this.profweb = profweb;
    this.ratelyt = ratelyt;
    this.ratetext = ratetext;
    this.rolltext = rolltext;
    this.ruleslyt = ruleslyt;
    this.sharelyt = sharelyt;
    this.sharetext = sharetext;
    this.smslyt = smslyt;
    this.smstext = smstext;
    this.supportlyt = supportlyt;
    this.supportlyt2 = supportlyt2;
    this.supporttext = supporttext;
    this.supporttext2 = supporttext2;
    this.textView2 = textView2;
    this.ticketlyt = ticketlyt;
    this.tickettext = tickettext;
    this.webpanel = webpanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach, so the root gets no layout params derived from
   * a parent; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot false it returns the layout's
    // own root rather than parent, which is what bind must receive. parent is still passed so the
    // root's layout params can be built for that container type.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout root in both cases.
      parent.addView(root);
    }
    // Binding the freshly inflated root can still throw if the layout file lacks one of the
    // required ids.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all required ids, not only one made by inflate. Throws
   * NullPointerException naming the first missing id, and ClassCastException if a found view or
   * the root has a different class than its field.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block's normal end is the return inside it, so control reaches the statements after the
    // block only through a break, and id then still holds the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported.
      // If both imageView10 and webpanel were absent, the message would name imageView10, because
      // that lookup comes first.
      id = R.id.bdglt;
      // findChildViewById is generic, so assigning its result to the variable's type is an
      // unchecked cast; a view of another class under this id fails here with ClassCastException,
      // not with the missing-view error.
      LinearLayout bdglt = ViewBindings.findChildViewById(rootView, id);
      if (bdglt == null) {
        break missingId;
      }

      id = R.id.bloglyt;
      LinearLayout bloglyt = ViewBindings.findChildViewById(rootView, id);
      if (bloglyt == null) {
        break missingId;
      }

      id = R.id.blogtext;
      TextView blogtext = ViewBindings.findChildViewById(rootView, id);
      if (blogtext == null) {
        break missingId;
      }

      id = R.id.gtlogout;
      LinearLayout gtlogout = ViewBindings.findChildViewById(rootView, id);
      if (gtlogout == null) {
        break missingId;
      }

      id = R.id.helplyt;
      LinearLayout helplyt = ViewBindings.findChildViewById(rootView, id);
      if (helplyt == null) {
        break missingId;
      }

      id = R.id.helptext;
      TextView helptext = ViewBindings.findChildViewById(rootView, id);
      if (helptext == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageViewmarried;
      ImageView imageViewmarried = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmarried == null) {
        break missingId;
      }

      id = R.id.imageViewsms;
      ImageView imageViewsms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewsms == null) {
        break missingId;
      }

      id = R.id.infolyt;
      LinearLayout infolyt = ViewBindings.findChildViewById(rootView, id);
      if (infolyt == null) {
        break missingId;
      }

      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logouttext;
      TextView logouttext = ViewBindings.findChildViewById(rootView, id);
      if (logouttext == null) {
        break missingId;
      }

      id = R.id.maillyt;
      LinearLayout maillyt = ViewBindings.findChildViewById(rootView, id);
      if (maillyt == null) {
        break missingId;
      }

      id = R.id.mailtext;
      TextView mailtext = ViewBindings.findChildViewById(rootView, id);
      if (mailtext == null) {
        break missingId;
      }

      id = R.id.marriedlyt;
      LinearLayout marriedlyt = ViewBindings.findChildViewById(rootView, id);
      if (marriedlyt == null) {
        break missingId;
      }

      id = R.id.marriedtext;
      TextView marriedtext = ViewBindings.findChildViewById(rootView, id);
      if (marriedtext == null) {
        break missingId;
      }

      id = R.id.passlyt;
      LinearLayout passlyt = ViewBindings.findChildViewById(rootView, id);
      if (passlyt == null) {
        break missingId;
      }

      id = R.id.passtext;
      TextView passtext = ViewBindings.findChildViewById(rootView, id);
      if (passtext == null) {
        break missingId;
      }

      id = R.id.pinlyt;
      LinearLayout pinlyt = ViewBindings.findChildViewById(rootView, id);
      if (pinlyt == null) {
        break missingId;
      }

      id = R.id.pintext;
      TextView pintext = ViewBindings.findChildViewById(rootView, id);
      if (pintext == null) {
        break missingId;
      }

      id = R.id.profpanel;
      RelativeLayout profpanel = ViewBindings.findChildViewById(rootView, id);
      if (profpanel == null) {
        break missingId;
      }

      id = R.id.profweb;
      // The only lookup typed as WebView; like the others, it must exist in the layout, or bind
      // fails before any binding is built.
      WebView profweb = ViewBindings.findChildViewById(rootView, id);
      if (profweb == null) {
        break missingId;
      }

      id = R.id.ratelyt;
      LinearLayout ratelyt = ViewBindings.findChildViewById(rootView, id);
      if (ratelyt == null) {
        break missingId;
      }

      id = R.id.ratetext;
      TextView ratetext = ViewBindings.findChildViewById(rootView, id);
      if (ratetext == null) {
        break missingId;
      }

      id = R.id.rolltext;
      TextView rolltext = ViewBindings.findChildViewById(rootView, id);
      if (rolltext == null) {
        break missingId;
      }

      id = R.id.ruleslyt;
      LinearLayout ruleslyt = ViewBindings.findChildViewById(rootView, id);
      if (ruleslyt == null) {
        break missingId;
      }

      id = R.id.sharelyt;
      LinearLayout sharelyt = ViewBindings.findChildViewById(rootView, id);
      if (sharelyt == null) {
        break missingId;
      }

      id = R.id.sharetext;
      TextView sharetext = ViewBindings.findChildViewById(rootView, id);
      if (sharetext == null) {
        break missingId;
      }

      id = R.id.smslyt;
      LinearLayout smslyt = ViewBindings.findChildViewById(rootView, id);
      if (smslyt == null) {
        break missingId;
      }

      id = R.id.smstext;
      TextView smstext = ViewBindings.findChildViewById(rootView, id);
      if (smstext == null) {
        break missingId;
      }

      id = R.id.supportlyt;
      LinearLayout supportlyt = ViewBindings.findChildViewById(rootView, id);
      if (supportlyt == null) {
        break missingId;
      }

      id = R.id.supportlyt2;
      LinearLayout supportlyt2 = ViewBindings.findChildViewById(rootView, id);
      if (supportlyt2 == null) {
        break missingId;
      }

      id = R.id.supporttext;
      TextView supporttext = ViewBindings.findChildViewById(rootView, id);
      if (supporttext == null) {
        break missingId;
      }

      id = R.id.supporttext2;
      TextView supporttext2 = ViewBindings.findChildViewById(rootView, id);
      if (supporttext2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.ticketlyt;
      LinearLayout ticketlyt = ViewBindings.findChildViewById(rootView, id);
      if (ticketlyt == null) {
        break missingId;
      }

      id = R.id.tickettext;
      TextView tickettext = ViewBindings.findChildViewById(rootView, id);
      if (tickettext == null) {
        break missingId;
      }

      id = R.id.webpanel;
      // Getting past this check means every lookup above returned a view, so the constructor below
      // receives no nulls.
      RelativeLayout webpanel = ViewBindings.findChildViewById(rootView, id);
      if (webpanel == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here, while a missing child is always reported
      // first.
      return new FragmentSettingsBinding((RelativeLayout) rootView, bdglt, bloglyt, blogtext,
          gtlogout, helplyt, helptext, imageView, imageView10, imageView11, imageView12, imageView15,
          imageView16, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7,
          imageView8, imageView9, imageViewmarried, imageViewsms, infolyt, infotext, linearLayout,
          logouttext, maillyt, mailtext, marriedlyt, marriedtext, passlyt, passtext, pinlyt,
          pintext, profpanel, profweb, ratelyt, ratetext, rolltext, ruleslyt, sharelyt, sharetext,
          smslyt, smstext, supportlyt, supportlyt2, supporttext, supporttext2, textView2, ticketlyt,
          tickettext, webpanel);
    }
    // Reached only through a break, so id is the failed lookup. getResourceName turns it into the
    // full package:type/name string for the message, which is easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
