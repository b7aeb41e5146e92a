/*
 * Gives typed access to the views of the activity_main layout: three TextViews, a Pinview, a
 * nested RelativeLayout, a TabLayout and a ViewPager, with the root RelativeLayout also exposed as
 * mainContent. Both inflate overloads end in bind, which looks up each required child in a fixed
 * order. bind either returns a fully populated instance or throws. Every field is final and is set
 * once in the private constructor, which only bind calls after all lookups succeed.
 */
package com.torletor.ghermez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.goodiebag.pinview.Pinview;
import com.google.android.material.tabs.TabLayout;
import com.torletor.ghermez.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView linkSignup;

  @NonNull
  public final TextView linkSignup2;

  @NonNull
  public final TextView logouttext;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final RelativeLayout pinlyt;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView linkSignup,
      @NonNull TextView linkSignup2, @NonNull TextView logouttext,
      @NonNull RelativeLayout mainContent, @NonNull Pinview pinView,
      @NonNull RelativeLayout pinlyt, @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.linkSignup = linkSignup;
    this.linkSignup2 = linkSignup2;
    this.logouttext = logouttext;
    this.mainContent = mainContent;
    this.pinView = pinView;
    this.pinlyt = pinlyt;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and the root is added manually. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw, with
    // id holding the id that was not found. Checking stops at the first miss, so if both tabs and
    // viewpager are absent, only tabs is reported.
    missingId: {
      TextView linkSignup = ViewBindings.findChildViewById(rootView, R.id.link_signup);
      if (linkSignup == null) {
        id = R.id.link_signup;
        break missingId;
      }

      TextView linkSignup2 = ViewBindings.findChildViewById(rootView, R.id.link_signup2);
      if (linkSignup2 == null) {
        id = R.id.link_signup2;
        break missingId;
      }

      TextView logouttext = ViewBindings.findChildViewById(rootView, R.id.logouttext);
      if (logouttext == null) {
        id = R.id.logouttext;
        break missingId;
      }

      // mainContent is the root itself, cast rather than looked up. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first three lookups have passed.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      Pinview pinView = ViewBindings.findChildViewById(rootView, R.id.pinView);
      if (pinView == null) {
        id = R.id.pinView;
        break missingId;
      }

      RelativeLayout pinlyt = ViewBindings.findChildViewById(rootView, R.id.pinlyt);
      if (pinlyt == null) {
        id = R.id.pinlyt;
        break missingId;
      }

      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }

      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, linkSignup, linkSignup2, logouttext,
          mainContent, pinView, pinlyt, tabs, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // viewpager yields a message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
