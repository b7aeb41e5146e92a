/*
 * Posts a user and password to a server on a background thread and, back on the main thread,
 * places the answer in MainActivity.r. The static post method does the form-encoded POST and is
 * also used by clas_setid. A failed request gives null, which leaves r as it was.
 */
package com.torletor.ghermez;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class clas_login extends AsyncTask<Void, Void, String> {

    private final String url, user, pass;

    public clas_login(String url, String user, String pass) {
        this.url = url;
        this.user = user;
        this.pass = pass;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Fields go as name, value pairs: user=<user>&pass=<pass>.
        return post(url, "user", user, "pass", pass);
    }

    @Override
    protected void onPostExecute(String result) {
        // mainlogin polls MainActivity.r for the answer
        if (result != null) {
            MainActivity.r = result;
        }
    }

    // POSTs name/value pairs as a form and gives the answer's body, or null when there is none.
    // The system property app.server, when set, replaces the url's scheme, host and port.
    static String post(String url, String... fields) {
        try {
            String server = System.getProperty("app.server");
            if (server != null) {
                url = server + new URL(url).getPath();
            }
            StringBuilder form = new StringBuilder();
            // fields must come in pairs; an odd count throws ArrayIndexOutOfBoundsException, which
            // the IOException handler below does not catch.
            for (int i = 0; i < fields.length; i += 2) {
                if (i > 0) {
                    form.append('&');
                }
                // Only values are URL-encoded, names are appended as given: a user of "a b" is
                // sent as user=a+b.
                form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = con.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            // readLine strips line breaks, so a body of several lines is returned joined with no
            // separator.
            while ((line = in.readLine()) != null) {
                body.append(line);
            }
            in.close();
            return body.toString();
        } catch (IOException e) {
            Log.e("clas_login", "request failed", e);
            return null;
        }
    }
}
