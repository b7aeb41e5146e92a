/*
 * Binds the activity_signup layout: a Button, a WebView, two EditTexts, two TextViews, a
 * ScrollView and two MaterialBetterSpinner dropdowns, with the RelativeLayout root also exposed as
 * mainContent. Callers either inflate through inflate or pass an existing root to bind. bind
 * resolves each child id in a fixed order and returns a binding whose fields are all non-null,
 * otherwise it throws naming the first missing id.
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
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final WebView forget;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView linkLogin;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ScrollView rback;

  @NonNull
  public final MaterialBetterSpinner sex;

  @NonNull
  public final MaterialBetterSpinner type;

  /**
   * Private so that bind is the only path to an instance, which guarantees every field was checked
   * non-null before construction.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignup,
      @NonNull WebView forget, @NonNull EditText inputName, @NonNull EditText inputPassword,
      @NonNull TextView linkLogin, @NonNull RelativeLayout mainContent, @NonNull TextView privacy,
      @NonNull ScrollView rback, @NonNull MaterialBetterSpinner sex,
      @NonNull MaterialBetterSpinner type) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.forget = forget;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.linkLogin = linkLogin;
    this.mainContent = mainContent;
    this.privacy = privacy;
    this.rback = rback;
    this.sex = sex;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this block to reach the throw, skipping the
    // return. For example, if inputName is missing, the lookups for inputPassword through type
    // never run.
    missingId: {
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

      EditText inputName = ViewBindings.findChildViewById(rootView, R.id.input_name);
      if (inputName == null) {
        id = R.id.input_name;
        break missingId;
      }

      EditText inputPassword = ViewBindings.findChildViewById(rootView, R.id.input_password);
      if (inputPassword == null) {
        id = R.id.input_password;
        break missingId;
      }

      TextView linkLogin = ViewBindings.findChildViewById(rootView, R.id.link_login);
      if (linkLogin == null) {
        id = R.id.link_login;
        break missingId;
      }

      // mainContent is the root cast, not a looked-up child. A root of another type throws
      // ClassCastException here, after the first five lookups have already succeeded.
      RelativeLayout mainContent = (RelativeLayout) rootView;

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

      MaterialBetterSpinner sex = ViewBindings.findChildViewById(rootView, R.id.sex);
      if (sex == null) {
        id = R.id.sex;
        break missingId;
      }

      MaterialBetterSpinner type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        id = R.id.type;
        break missingId;
      }

      return new ActivitySignupBinding((RelativeLayout) rootView, btnSignup, forget, inputName,
          inputPassword, linkLogin, mainContent, privacy, rback, sex, type);
    }
    // The resource name replaces the bare integer, so a missing sex spinner gives a message ending
    // in id/sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
