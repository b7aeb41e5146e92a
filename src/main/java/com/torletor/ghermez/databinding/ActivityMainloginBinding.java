/*
 * Binds the activity_mainlogin layout under a RelativeLayout root: two Buttons, two WebViews
 * (forget and settoken), two EditTexts (inputMobile and inputPassword), four TextViews and a
 * ScrollView. inflate builds the view tree and hands it to bind. bind resolves the eleven children
 * in declaration order and builds the binding, or throws for the first id it cannot find. The root
 * is kept private and reached only through getRoot, not through a public field.
 */
package com.torletor.ghermez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.ghermez.R;

public final class ActivityMainloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final WebView forget;

  @NonNull
  public final TextView forgetlink;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView linkSignup;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ScrollView rback;

  @NonNull
  public final WebView settoken;

  @NonNull
  public final TextView telegram;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * holds a view for the binding's whole lifetime.
   */
  private ActivityMainloginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSignup, @NonNull WebView forget, @NonNull TextView forgetlink,
      @NonNull EditText inputMobile, @NonNull EditText inputPassword, @NonNull TextView linkSignup,
      @NonNull TextView privacy, @NonNull ScrollView rback, @NonNull WebView settoken,
      @NonNull TextView telegram) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.forget = forget;
    this.forgetlink = forgetlink;
    this.inputMobile = inputMobile;
    this.inputPassword = inputPassword;
    this.linkSignup = linkSignup;
    this.privacy = privacy;
    this.rback = rback;
    this.settoken = settoken;
    this.telegram = telegram;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params during inflation. Attaching happens below, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mainlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainloginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check stores the id it was looking for and breaks out of this block, skipping
    // the return and reaching the throw. Only the first missing id in declaration order is
    // reported. For example, if forget and telegram are both absent, the message names forget.
    missingId: {
      // ViewBindings.findChildViewById returns null rather than throwing when no view under the
      // root has the id, and that null drives each check below.
      Button btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (btnLogin == null) {
        id = R.id.btn_login;
        break missingId;
      }

      Button btnSignup = ViewBindings.findChildViewById(rootView, R.id.btn_signup);
      if (btnSignup == null) {
        id = R.id.btn_signup;
        break missingId;
      }

      WebView forget = ViewBindings.findChildViewById(rootView, R.id.forget);
      if (forget == null) {
        id = R.id.forget;
        break missingId;
      }

      TextView forgetlink = ViewBindings.findChildViewById(rootView, R.id.forgetlink);
      if (forgetlink == null) {
        id = R.id.forgetlink;
        break missingId;
      }

      EditText inputMobile = ViewBindings.findChildViewById(rootView, R.id.input_mobile);
      if (inputMobile == null) {
        id = R.id.input_mobile;
        break missingId;
      }

      EditText inputPassword = ViewBindings.findChildViewById(rootView, R.id.input_password);
      if (inputPassword == null) {
        id = R.id.input_password;
        break missingId;
      }

      TextView linkSignup = ViewBindings.findChildViewById(rootView, R.id.link_signup);
      if (linkSignup == null) {
        id = R.id.link_signup;
        break missingId;
      }

      TextView privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
        id = R.id.privacy;
        break missingId;
      }

      ScrollView rback = ViewBindings.findChildViewById(rootView, R.id.rback);
      if (rback == null) {
        id = R.id.rback;
        break missingId;
      }

      WebView settoken = ViewBindings.findChildViewById(rootView, R.id.settoken);
      if (settoken == null) {
        id = R.id.settoken;
        break missingId;
      }

      TextView telegram = ViewBindings.findChildViewById(rootView, R.id.telegram);
      if (telegram == null) {
        id = R.id.telegram;
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching getRoot's return type. Any
      // other root type throws ClassCastException here, even after all lookups have passed.
      return new ActivityMainloginBinding((RelativeLayout) rootView, btnLogin, btnSignup, forget,
          forgetlink, inputMobile, inputPassword, linkSignup, privacy, rback, settoken, telegram);
    }
    // The id is converted to its resource name, so a missing settoken produces a message ending in
    // id/settoken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
