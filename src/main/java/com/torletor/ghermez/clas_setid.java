/*
 * Posts a token and an id as the form fields "token" and "id" in the background through
 * clas_login.post; with no onPostExecute, the answer goes unused.
 */
package com.torletor.ghermez;

import android.os.AsyncTask;

public class clas_setid extends AsyncTask<Void, Void, String> {

    private final String url, token, id;

    public clas_setid(String url, String token, String id) {
        this.url = url;
        this.token = token;
        this.id = id;
    }

    @Override
    protected String doInBackground(Void... params) {
        return clas_login.post(url, "token", token, "id", id);
    }
}
